/*
 * Supplies the localized text for channel reporting alerts and for channel share messages.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common_models.ChannelKey

interface ChannelResourceManager {
    val channelReportedTitle: String
    val channelReportedMessage: String

    fun shareChannelMessage(channelKey: ChannelKey): String
}
