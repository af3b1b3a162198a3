/*
 * Binds one collection row in a list and turns taps on it into view events. A new avatar adapter
 * is built on every bind and attached to the avatar image. It gets the collection's key, name,
 * channel count and last channels, then one highlight frame chosen from the post and story
 * timestamps. The name and channel strip are filled, and the row and the strip each get a click
 * listener that sends a different event to viewEventDelegate. The adapter is kept in a field so
 * that onRecycle can release the one made by the latest bind.
 */
package com.gartatro.android.app.features.collections.collectchannel

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelNameImpl
import com.gartatro.android.app.databinding.ItemCollectMultiChannelViewBinding
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.hasNewPosts
import com.gartatro.android.common.utils.hasNewStories
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.CollectionChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.CollectionAvatarViewBuilder

class CollectMultiChannelItemViewHolder(
    private val binding: ItemCollectMultiChannelViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<CollectMultiChannelItemView>(binding.root) {

    /**
     * Null until the first bind, then always the adapter from the most recent bind, which is the
     * one onRecycle releases.
     */
    private var channelAvatarAdapter: ChannelAvatarAdapter? = null

    override fun bind(item: CollectMultiChannelItemView, savedItemViewState: Bundle) {
        val multichannelView = item.multichannelView
        val binding = this.binding
        // The adapter is attached to avatarImageView before setData is called below, so the data
        // and the frame call have a target view.
        channelAvatarAdapter = ChannelAvatarAdapter(
            CollectionAvatarViewBuilder()
        ).also {
            it.setViewHolder(binding.avatarImageView)
        }
        channelAvatarAdapter?.setData(
            CollectionChannelAvatarItem(
                multichannelView.channelKey,
                multichannelView.name,
                multichannelView.channelCount,
                multichannelView.lastChannels
            )
        )
        val hasNewPosts =
            hasNewPosts(multichannelView.lastPostCreatedAt, multichannelView.lastViewedPostCreatedAt)
        val hasNewStories =
            hasNewStories(multichannelView.lastMomentCreatedAt, multichannelView.lastViewedMomentCreatedAt)
        // Only one frame is shown, and new posts win over new stories. For example, if both checks
        // are true, only showHasNewPostsFrame runs, and the nothing-new frame appears only when
        // both are false.
        if (hasNewPosts) {
            channelAvatarAdapter?.showHasNewPostsFrame()
        } else if (hasNewStories) {
            channelAvatarAdapter?.showHasNewMomentsFrame()
        } else {
            channelAvatarAdapter?.showNothingNewFrame()
        }
        binding.channelName.populate(ChannelNameImpl(multichannelView.name, multichannelView.isFavorite))
        binding.channels.populate(item.lastChannels)
        // This listener sits on a child of the root, so taps on the channel strip send
        // ShowChannelsInCollection and do not reach the root listener that sends
        // ChannelCollectedData.
        binding.channels.setOnClickListener {
            viewEventDelegate.onViewEvent(
                ShowChannelsInCollection(
                    multichannelKey = multichannelView.key,
                    name = multichannelView.name
                )
            )
        }
        // The strip is hidden when the collection has no last channels, and its click listener
        // cannot fire while it is hidden.
        binding.channels.setVisible(multichannelView.lastChannels.isNotEmpty())
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(
                ChannelCollectedData(
                    multichannelKey = multichannelView.key,
                    name = multichannelView.name
                )
            )
        }
    }

    /**
     * Event payload for a tap on the row itself, carrying the collection key and name.
     */
    data class ChannelCollectedData(
        val multichannelKey: String,
        val name: String,
    ) : ViewEventContext

    /**
     * Event payload for a tap on the channel strip, with the same fields as the row event.
     */
    data class ShowChannelsInCollection(
        val multichannelKey: String,
        val name: String,
    ) : ViewEventContext

    override fun onRecycle() {
        // The adapter is released before the base recycle logic runs.
        channelAvatarAdapter?.recycle()
        super.onRecycle()
    }
}
