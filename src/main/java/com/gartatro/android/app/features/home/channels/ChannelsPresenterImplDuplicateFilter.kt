/*
 * A predicate that is true when at least one followed channel has the same key as the given
 * suggested channel; an empty followed list always gives false.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel

internal class ChannelsPresenterImplDuplicateFilter(
        private val followedChannels: List<ChannelFeedModel>
) : (ChannelFeedModel) -> Boolean {

    override fun invoke(suggestedChannel: ChannelFeedModel): Boolean {
        return followedChannels.count { it.key == suggestedChannel.key } > 0
    }
}
