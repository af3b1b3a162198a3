/*
 * Wraps a channel feed model and its presenter as a flex grid item. Rows match by channel key and
 * rebind when the model changes, and neither diff check looks at the presenter.
 */
package com.gartatro.android.app.features.home.channels.channelfeed.delegates

import com.gartatro.android.app.features.home.channels.channelbar.ChannelFeedModel
import com.gartatro.android.app.features.home.channels.channelfeed.ChannelFeedPresenter
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class ChannelFeed(
    val channel: ChannelFeedModel,
    val presenter: ChannelFeedPresenter
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return (other is ChannelFeed && other.channel.channelKey == this.channel.channelKey)
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return ((other is ChannelFeed && other.channel == this.channel))
    }

    fun getItemId(): String {
        // Falls back to the key type's name when the key value is empty.
        return channel.key.value.ifEmpty {
            channel.key.type.name
        }
    }
}
