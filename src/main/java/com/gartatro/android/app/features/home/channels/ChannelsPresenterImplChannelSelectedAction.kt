package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelsView

internal class ChannelsPresenterImplChannelSelectedAction(
        private val key: ChannelKey,
        private val forceSelect: Boolean
) : (ChannelsView) -> Unit {
    /**
     * Only setSelectedChannelFeed receives forceSelect; the bar highlight and scroll always run
     * first, on every call.
     */
    override fun invoke(view: ChannelsView) {
        // Ensure that the channel item is highlighted in the channel bar.
        view.setSelectedChannelBarItem(key)
        // Ensure that the channel item is visible in the channel bar.
        view.scrollChannelBarTo(key)
        // Ensure that the appropriate content is shown for the channel feed.
        view.setSelectedChannelFeed(key, forceSelect)
    }
}
