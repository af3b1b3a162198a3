/*
 * Row for one hashtag suggestion: bind points the avatar adapter at the row's image, fills it and
 * the name from the item, and sets a click listener that posts OnHashTagSelected to the shared
 * delegate.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.comments.impl.ui.comment_editor.adapter.OnHashTagSelected
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.HashtagChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.HashtagAvatarViewBuilder
import com.gartatro.android.databinding.CommentsSuggestedHashTagViewItemBinding

internal class SuggestedHashTagItemViewHolder(
    private val binding: CommentsSuggestedHashTagViewItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) :
    GenericItemViewHolder<CommentSuggestedHashTagViewItem>(binding.root) {

    private val channelAvatarAdapter =
        ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(HashtagAvatarViewBuilder()))

    override fun bind(item: CommentSuggestedHashTagViewItem, savedItemViewState: Bundle) {
        with(binding) {
            channelAvatarAdapter.setViewHolder(hashtagImage)
            // The avatar key is the fixed string "noId" for every row, so only the hashtag text
            // differs between items.
            channelAvatarAdapter.setData(HashtagChannelAvatarItem(HashtagChannelKey("noId"), item.hashTag))

            hashtagName.text = item.hashTag
            // Each bind replaces the listener, so a recycled row reports its new item's hashtag.
            root.setOnClickListener {
                // Posting queues the event on the root view, so it runs after the click handling
                // returns rather than inside it.
                root.post {
                    viewEventDelegate.onViewEvent(OnHashTagSelected(item.hashTag))
                }
            }
        }
    }
}
