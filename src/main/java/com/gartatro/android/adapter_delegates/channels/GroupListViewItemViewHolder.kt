/*
 * Binds one channel group row from a ChannelGroupItem, covering the avatar and its new-content
 * frame, the name, the member strip, the action panel and the progress overlay. Every bind sets
 * each of these again, so a reused holder keeps nothing from its earlier item. Taps on the avatar,
 * the member strip or an action are wrapped in ViewEventContext objects and sent to the shared
 * ViewEventDelegate, which handles them instead of this row.
 */
package com.gartatro.android.adapter_delegates.channels

import android.os.Bundle
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.databinding.GroupListViewLayoutBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder

class GroupListViewItemViewHolder(
    private val binding: GroupListViewLayoutBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<ChannelGroupItem>(binding.root) {

    /**
     * One avatar adapter per holder, reused on every bind; GroupAvatarViewBuilder is the only
     * builder it is given.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf(
            GroupAvatarViewBuilder()
        )
    )

    override fun bind(item: ChannelGroupItem, savedItemViewState: Bundle) {
        with(binding) {
            // The adapter is given this row's avatar view first, and only then the key and image
            // URL of the item being bound.
            channelAvatarAdapter.setViewHolder(channelAvatarView)
            channelAvatarAdapter.setData(RegularChannelAvatarItem(item.channelKey, item.imageUrl))
            channelAvatarView.setOnClickListener {
                viewEventDelegate.onViewEvent(GroupAvatarListViewItemClickData(item.channelKey))
            }
            // Only one frame is shown and the checks run in order, so an item with both
            // hasNewPosts and hasNewMomments set gets the new-posts frame.
            if (item.hasNewPosts) channelAvatarAdapter.showHasNewPostsFrame()
            else if (item.hasNewMoments) channelAvatarAdapter.showHasNewMomentsFrame()
            else channelAvatarAdapter.showNothingNewFrame()
            channelName.text = item.name

            // A non-empty member list fills the strip and makes a tap report the channel key; an
            // empty list hides the strip instead.
            item.groupMembers
                .takeIf { it.isNotEmpty() }
                ?.let { membersViewItems ->
                    binding.membersView.setOnClickListener {
                        viewEventDelegate.onViewEvent(
                            GroupMembersListViewItemClickData(
                                item.channelKey
                            )
                        )
                    }
                    binding.membersView.populate(membersViewItems)
                }
                ?: run {
                    membersView.gone()
                }
            // The panel is shown and its actions replaced only when there are actions; a chosen
            // action is sent on wrapped in ShowActionData.
            if (item.actions.isNotEmpty()) {
                actionsPanel.visible()
                actionsPanel.resetActions(item.actions) {
                    viewEventDelegate.onViewEvent(ShowActionData(it))
                }
            } else {
                actionsPanel.gone()
            }
            // While the progress overlay is visible the whole row is disabled, so isEnabled is
            // always the inverse of the overlay's visibility.
            progressContainer.setVisible(item.isProgressVisible)
            root.isEnabled = !item.isProgressVisible
        }
    }

    /**
     * Both payloads carry only the channel key, so the receiver tells an avatar tap from a
     * member-strip tap by the payload type.
     */
    data class GroupAvatarListViewItemClickData(val channelKey: ChannelKey) : ViewEventContext
    data class GroupMembersListViewItemClickData(val channelKey: ChannelKey) : ViewEventContext
}
