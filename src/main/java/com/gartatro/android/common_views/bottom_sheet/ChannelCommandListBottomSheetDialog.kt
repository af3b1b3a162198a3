/*
 * A bottom sheet dialog that lists command views and can show a channel avatar with its name.
 * Callers store commands with setCommands and may set commandClickListener and call setAvatar.
 * They then call createDialog, which builds one view per stored command through the injected
 * CommandViewBuilder, routes each view's clicks to the listener and installs the inflated layout
 * as the dialog content. The avatar adapter is shared by setAvatar and dismiss, which recycles it.
 */
package com.gartatro.android.common_views.bottom_sheet

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartatro.android.app.common_ui.databinding.CommandBottomSheetDialogLayoutBinding
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetInteractor
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.CollectionAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.GroupAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.HashtagAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.LocationAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.delegates.dialogs.BottomSheetChannelInfo

class ChannelCommandListBottomSheetDialog<CONTRACT : CommandContract>(
    context: Context,
    private val commandViewsBuilder: CommandViewBuilder
) : BottomSheetDialog(context),
    BottomSheetInteractor {

    /**
     * Read when a click happens, not when views are built, so it can be assigned or replaced after
     * createDialog; while it is null, clicks do nothing.
     */
    var commandClickListener: ((Command<out CONTRACT>) -> Unit)? = null
    private val channelAvatarAdapter = ChannelAvatarAdapter(
        arrayOf<ChannelAvatarViewBuilder>(
            CollectionAvatarViewBuilder(),
            GroupAvatarViewBuilder(),
            HashtagAvatarViewBuilder(),
            LocationAvatarViewBuilder(),
            RegularAvatarViewBuilder()
        )
    )

    private val binding = CommandBottomSheetDialogLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    /**
     * Only createDialog reads this list, so commands set after that call are not turned into
     * views.
     */
    private var commands: List<Command<out CONTRACT>> = emptyList()

    fun setCommands(commands: List<Command<out CONTRACT>>) {
        this.commands = commands
    }

    fun createDialog(): ChannelCommandListBottomSheetDialog<CONTRACT> {
        commandViewsBuilder
            .createViews(binding.commandsView, commands)
            .forEach { commandView ->
                commandView.view.setOnClickListener { commandClickListener?.invoke(commandView.command) }
                binding.commandsView.addView(commandView.view)
            }
        setContentView(binding.root)

        // Returns the dialog itself so the call can be chained.
        return this
    }

    fun setAvatar(bottomSheetChannelInfo: BottomSheetChannelInfo) {
        // The avatar group is shown even when avatarItem is null. In that case the adapter is
        // neither given a view holder nor data, and only the channel name is filled in.
        binding.avatarGroup.visible()
        bottomSheetChannelInfo.avatarItem?.let {
            channelAvatarAdapter.setViewHolder(binding.channelAvatarView)
            channelAvatarAdapter.setData(it)
        }
        binding.channelName.text = bottomSheetChannelInfo.channelName
    }

    override fun dismiss() {
        // Releases the avatar adapter before the dialog's own dismissal runs.
        channelAvatarAdapter.recycle()
        super.dismiss()
    }
}
