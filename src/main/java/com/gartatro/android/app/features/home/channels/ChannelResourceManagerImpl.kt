/*
 * Reads channel strings from the app context's resources. It combines a share link from
 * ShareLinkManager with the channel key to build the share message.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.contextprovider.AppContextProvider

import javax.inject.Inject

internal class ChannelResourceManagerImpl @Inject constructor(
    private val appContextProvider: AppContextProvider,
    private val shareLinkManager: ShareLinkManager
) : ChannelResourceManager {
    /**
     * This is a getter rather than a stored value, so the string is looked up again from resources
     * on every read.
     */
    override val channelReportedTitle: String
        get() = appContextProvider.appContext.resources.getString(
            R.string.main_channel_report_alert_title_reported_successfully
        )

    override val channelReportedMessage: String
        get() = appContextProvider.appContext.resources.getString(
            R.string.main_channel_report_alert_message_reported_successfully
        )

    /**
     * The format string receives two arguments in this order: first the share link that
     * shareLinkManager maps from the key, then the raw key value.
     */
    override fun shareChannelMessage(channelKey: ChannelKey): String =
        appContextProvider.appContext.resources.getString(
            R.string.main_channel_share_message_channel_profile,
            shareLinkManager.map(channelKey),
            channelKey.value
        )
}
