/*
 * Binds one suggested-user row in the comment editor: the avatar is drawn through a
 * ChannelAvatarAdapter, the name and full name are filled from the item's userView, and a tap
 * sends an OnChannelSelected event carrying the username to the shared ViewEventDelegate.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.adapter_delagate

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.comments.impl.ui.comment_editor.adapter.OnChannelSelected
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.setNullableText
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.databinding.CommentsSuggestedUserViewItemBinding

class SuggestedUserItemViewHolder(
    private val binding: CommentsSuggestedUserViewItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) :
    GenericItemViewHolder<CommentSuggestedUserViewItem>(binding.root) {

    /**
     * Built once per holder with only the regular avatar builder, then pointed at this row's image
     * view on every bind.
     */
    private val channelAvatarAdapter: ChannelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            RegularAvatarViewBuilder()
        )
    )

    override fun bind(item: CommentSuggestedUserViewItem, savedItemViewState: Bundle) {
        with(item.userView) {
            with(binding) {
                channelAvatarAdapter.setViewHolder(userImage)
                channelAvatarAdapter.setData(RegularChannelAvatarItem(item.userView.channelKey, imageUrl))

                userName.populate(item.userView)

                fullname.setNullableText(fullName)
                // The listener is replaced on each bind and captures that bind's item, so a
                // recycled row reports the user it currently shows.
                root.setOnClickListener {
                    // Posting defers the event to a later pass of the view's message queue, after
                    // the click callback has returned.
                    root.post {
                        viewEventDelegate.onViewEvent(OnChannelSelected(item.userView.username))
                    }
                }
            }
        }
    }
}
