/*
 * Renders one group channel row: an avatar with a new-content frame, the name, a members panel, a
 * commands panel and a progress overlay. Taps on the avatar and the members panel become view
 * events that carry the channel key. bind does the full render. bindItemPayload handles partial
 * updates by rebinding only the commands panel when nothing else differs, and otherwise defers to
 * the base path. The avatar adapter is created once per holder and reattached to the avatar view
 * on every bind.
 */
package com.gartatro.android.adapter_delegates.channels

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_ui.databinding.GroupListViewLayout2Binding
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.recyclerview.ItemPayload
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder

class GroupChannelListItemViewHolder2<CONTRACT : CommandContract>(
    private val binding: GroupListViewLayout2Binding,
    private val viewEventDelegate: ViewEventDelegate,
    private val commandListener: (Command<out CONTRACT>) -> Unit,
    private val commandViewsBuilder: CommandViewBuilder
) : GenericItemViewHolder<GroupChannelListItem2<CONTRACT>>(binding.root) {

    /**
     * These event contexts let the receiver of viewEventDelegate tell an avatar tap from a members
     * tap and know which channel was tapped.
     */
    data class GroupAvatarListViewItemClickData(val channelKey: ChannelKey) : ViewEventContext
    data class GroupMembersListViewItemClickData(val channelKey: ChannelKey) : ViewEventContext

    /**
     * The adapter is built with a single group avatar view builder, so every avatar in this row
     * uses the group style.
     */
    private val channelAvatarAdapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(GroupAvatarViewBuilder()))

    override fun bindItemPayload(item: GroupChannelListItem2<CONTRACT>, savedItemViewState: Bundle, itemPayload: ItemPayload<*>) {
        // The casts are unchecked for the generic argument and assume the payload holds
        // GroupChannelListItem2 values.
        val newItemData = itemPayload.newItemData as GroupChannelListItem2<CONTRACT>
        val oldItemData = itemPayload.oldItemData as GroupChannelListItem2<CONTRACT>
        // When only the commands changed, rebind just the commands panel
        if (newItemData == oldItemData.copy(commands = newItemData.commands)) {
            // The copy equals newItemData only when every field other than commands matches. If,
            // say, hasNewPosts also flipped, the comparison fails and the else branch takes the
            // full base path.
            bindCommands(item)
        } else {
            super.bindItemPayload(item, savedItemViewState, itemPayload)
        }
    }

    /**
     * Click listeners are replaced on each bind, so a recycled holder always reports the channel
     * key of the item bound last.
     */
    override fun bind(item: GroupChannelListItem2<CONTRACT>, savedItemViewState: Bundle) {
        channelAvatarAdapter.setViewHolder(binding.channelAvatarView)
        channelAvatarAdapter.setData(RegularChannelAvatarItem(item.channelKey, item.imageUrl))

        binding.channelAvatarView.setOnClickListener {
            viewEventDelegate.onViewEvent(GroupAvatarListViewItemClickData(item.channelKey))
        }

        when {
            item.hasNewPosts -> channelAvatarAdapter.showHasNewPostsFrame()
            item.hasNewMoments -> channelAvatarAdapter.showHasNewMomentsFrame()
            else -> channelAvatarAdapter.showNothingNewFrame()
        }
        binding.channelName.text = item.name
        (if (item.groupMembers.isEmpty()) null else item.groupMembers).also {
            if (it == null) {
                binding.membersView.gone()
            } else {
                binding.membersView.setOnClickListener {
                    viewEventDelegate.onViewEvent(GroupMembersListViewItemClickData(item.channelKey))
                }
                binding.membersView.populate(it)
            }
        }

        bindCommands(item)

        // The root is disabled exactly while the progress container is shown, so the row ignores
        // input during progress.
        binding.progressContainer.setVisible(item.isProgressVisible)
        binding.root.isEnabled = !item.isProgressVisible
    }

    /**
     * This is shared by bind and the commands-only payload path. An empty command list hides the
     * panel instead of setting zero commands.
     */
    private fun bindCommands(item: GroupChannelListItem2<CONTRACT>) {
        if (item.commands.isNotEmpty()) {
            binding.commandsPanel.visible()
            binding.commandsPanel.setCommands(item.commands, commandViewsBuilder, commandListener)
        } else {
            binding.commandsPanel.gone()
        }
    }
}
