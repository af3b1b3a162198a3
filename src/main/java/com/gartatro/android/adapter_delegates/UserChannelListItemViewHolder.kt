/*
 * Binds the older user channel row layout to a UserChannelListItem: an avatar with a freshness
 * frame, an optional role badge, the user names, an actions panel and a progress overlay. Row
 * clicks and action taps are not handled here; they are reported to the shared ViewEventDelegate
 * as view events. When an update changes only the item's actions, bindItemPayload rebinds just the
 * actions panel, and any other change goes to the base class's payload handling.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle

import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.UserChannelListItemBinding
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

@Deprecated("Use [UserChannelListItemViewHolder2]")
class UserChannelListItemViewHolder(
    private val viewBinding: UserChannelListItemBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<UserChannelListItem>(viewBinding.root) {

    /**
     * One avatar adapter per holder, pointed at the avatar view again on every bind, so a recycled
     * row reuses it.
     */
    private var channelAvatarAdapter = ChannelAvatarAdapter(arrayOf(RegularAvatarViewBuilder()))

    override fun bindItemPayload(
        item: UserChannelListItem,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        val newItemPayload = itemPayload.newItemData as UserChannelListItem
        val oldItemPayload = itemPayload.oldItemData as UserChannelListItem
        // Copying the old item with the new actions makes the two equal only when actions are the
        // sole change. Example: only the action list differs, so they are equal and just the panel
        // is rebound; a changed userName makes them unequal and takes the super path.
        if (newItemPayload == oldItemPayload.copy(actions = newItemPayload.actions)) {
            bindActions(item)
        } else {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        }
    }

    override fun bind(item: UserChannelListItem, savedItemViewState: Bundle) {
        // The listener captures this bind's item, so it is set again on every bind; otherwise a
        // recycled holder would report the previous row's channel key.
        viewBinding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(UserChannelListItemClickData(item.channelKey))
        }

        with(viewBinding) {
            channelAvatarAdapter.setViewHolder(viewBinding.userChannelListItemAvatar)

            channelAvatarAdapter.setData(
                RegularChannelAvatarItem(
                    channelKey = item.channelKey,
                    imageUrl = item.channelImageUrl
                )
            )
            // Moments take precedence: an item with both new moments and new posts shows the
            // moments frame.
            if (item.hasNewMoments) {
                channelAvatarAdapter.showHasNewMomentsFrame()
            } else if (item.hasNewPosts) {
                channelAvatarAdapter.showHasNewPostsFrame()
            } else {
                channelAvatarAdapter.showNothingNewFrame()
            }

            // NONE maps to no text, which hides the badge container; text is set only when a
            // resource exists, so a hidden badge may keep older text.
            val badgeTextRes = when (item.badgeType) {
                UserChannelListItemBadgeType.NONE -> null
                UserChannelListItemBadgeType.ADMIN -> R.string.general_action_admin
                UserChannelListItemBadgeType.YOU -> R.string.general_title_you
            }
            userChannelListItemUserNameBadgeContainer.setVisible(badgeTextRes != null)
            badgeTextRes?.let { userChannelListItemUserNameBadge.setText(it) }

            bindActions(item)
            userChannelListItemUserName.text = item.userName
            userChannelListItemUserFullName.setNullableText(item.userFullName)

            userChannelListItemProgressContainer.setVisible(item.isProgressVisible)
            // Disabling the row while progress shows stops taps from reaching the click listener
            // set above.
            root.isEnabled = !item.isProgressVisible
        }
    }

    /**
     * Called from both the full bind and the actions-only payload path; each call replaces the
     * listener, and taps are wrapped in ShowActionData.
     */
    private fun bindActions(item: UserChannelListItem) {
        viewBinding.userChannelListItemActionsPanel.setActions(item.actions)
        viewBinding.userChannelListItemActionsPanel.actionListener = { action ->
            viewEventDelegate.onViewEvent(ShowActionData(action))
        }
    }

    /**
     * Event sent when the row is tapped, carrying the bound item's channel key.
     */
    data class UserChannelListItemClickData(
        val channelKey: ChannelKey
    ) : ViewEventContext
}
