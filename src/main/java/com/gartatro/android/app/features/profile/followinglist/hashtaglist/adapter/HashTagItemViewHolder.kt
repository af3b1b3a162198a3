/*
 * Draws one followed-hashtag row and turns taps into view events. bind points one avatar adapter
 * at the row's avatar view, picks a status frame, sets the title, shows or hides the actions panel
 * and resets the click listener, all from the current item. Each visual state is set in both
 * directions because holders are reused for other items. Row taps send ShowHashtagScreenData, and
 * picked actions go out wrapped in ShowActionData.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.app.databinding.HashtagItemViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.HashtagChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.HashtagAvatarViewBuilder
import com.gartatro.android.core.utils.addHashtagIfNeeded

class HashTagItemViewHolder(
        private val binding: HashtagItemViewBinding,
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<HashTagItem>(binding.root) {

    /**
     * Created once per holder and reused across binds; setViewHolder runs on every bind to point
     * it at this row's view.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(HashtagAvatarViewBuilder()))

    override fun bind(item: HashTagItem, savedItemViewState: Bundle) {
        with(channelAvatarAdapter) {
            setViewHolder(binding.channelAvatarView)
            setData(HashtagChannelAvatarItem(HashtagChannelKey(""), item.hashtag))
            // Frames follow a fixed priority, with new moments ahead of new posts: when both flags
            // are true, the new-moments frame shows.
            if (item.hasNewMoments) {
                showHasNewMomentsFrame()
            } else if (item.hasNewPosts) {
                showHasNewPostsFrame()
            } else {
                showNothingNewFrame()
            }
        }
        binding.channelName.text = item.hashtag.addHashtagIfNeeded()

        if (item.actions.isNotEmpty()) {
            binding.actionsPanel.visible()
            binding.actionsPanel.resetActions(item.actions) {
                viewEventDelegate.onViewEvent(ShowActionData(it))
            }
        } else {
            binding.actionsPanel.gone()
        }

        // Replaced on every bind so a tap reports the hashtag of the item now shown, not one bound
        // earlier.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowHashtagScreenData(item.hashtag))
        }
        binding.progress.setVisible(item.isLoading)
    }

    data class ShowHashtagScreenData(val hashtag: String) : ViewEventContext
}
