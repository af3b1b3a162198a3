/*
 * A predicate that is true when a channel's key value equals the deleted channel's key value, the
 * same test getSelectedItemByDeleted applies inline.
 */
package com.gartatro.android.app.features.home.channels

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel

internal class ChannelsPresenterImplIsDeletedChannelItem(
        private val deletedChannelKeyValue: String
) : (ChannelFeedModel) -> Boolean {

    override fun invoke(channel: ChannelFeedModel): Boolean {
        return channel.channelKey.value == deletedChannelKeyValue
    }
}
