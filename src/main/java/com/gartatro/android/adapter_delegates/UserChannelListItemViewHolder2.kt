/*
 * Binds the command-based user channel row to a UserChannelListItem2: avatar frame, role badge,
 * user names, progress overlay and a commands panel. The commands panel is built with the shared
 * CommandViewBuilder. A tapped command goes straight to commandListener, while row clicks still go
 * to the ViewEventDelegate. When an update changes only the item's commands, only that panel is
 * rebuilt; other changes use the base class's payload handling.
 */
package com.gartatro.android.adapter_delegates

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.UserChannelListItem2Binding
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.extensions.setNullableText
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder

class UserChannelListItemViewHolder2<CONTRACT : CommandContract>(
    private val binding: UserChannelListItem2Binding,
    private val viewEventDelegate: ViewEventDelegate,
    private val commandListener: (Command<out CONTRACT>) -> Unit,
    private val commandViewsBuilder: CommandViewBuilder
) : GenericItemViewHolder<UserChannelListItem2<CONTRACT>>(binding.root) {

    /**
     * One avatar adapter per holder, pointed at the avatar view again on every bind, so a recycled
     * row reuses it.
     */
    private var channelAvatarAdapter = ChannelAvatarAdapter(arrayOf(RegularAvatarViewBuilder()))

    override fun bindItemPayload(
        item: UserChannelListItem2<CONTRACT>,
        savedItemViewState: Bundle,
        itemPayload: ItemPayload<*>
    ) {
        val newItemPayload = itemPayload.newItemData as UserChannelListItem2<CONTRACT>
        val oldItemPayload = itemPayload.oldItemData as UserChannelListItem2<CONTRACT>
        // Copying the old item with the new commands makes the two equal only when commands are
        // the sole change. Example: only the command list differs, so just the panel is rebuilt; a
        // new hasNewPosts value makes them unequal and takes the super path.
        if (newItemPayload == oldItemPayload.copy(commands = newItemPayload.commands)) {
            bindCommands(item)
        } else {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        }
    }

    override fun bind(item: UserChannelListItem2<CONTRACT>, savedItemViewState: Bundle) {
        // The listener captures this bind's item, so it is reset on every bind; otherwise a
        // recycled holder would report the previous row's channel key.
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(UserChannelListItemClickData(item.channelKey))
        }

        with(binding) {
            channelAvatarAdapter.setViewHolder(binding.userChannelListItemAvatar)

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

            bindCommands(item)
            userChannelListItemUserName.text = item.userName
            userChannelListItemUserFullName.setNullableText(item.userFullName)

            userChannelListItemProgressContainer.setVisible(item.isProgressVisible)
            // Disabling the row while progress shows stops taps from reaching the click listener
            // set above.
            root.isEnabled = !item.isProgressVisible
        }
    }

    private fun bindCommands(item: UserChannelListItem2<CONTRACT>) {
        // Called from both the full bind and the commands-only payload path; the builder and
        // listener come from the adapter delegate and are the same for every row.
        binding.userChannelListItemCommandsPanel.setCommands(item.commands, commandViewsBuilder, commandListener)
    }

    /**
     * Event sent when the row is tapped, carrying the bound item's channel key.
     */
    data class UserChannelListItemClickData(
        val channelKey: ChannelKey
    ) : ViewEventContext
}
