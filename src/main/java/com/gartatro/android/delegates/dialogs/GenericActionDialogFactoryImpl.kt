/*
 * Builds and shows the app's standard dialogs, all against the one Context given when the instance
 * is created. It covers a progress dialog, an info alert, three confirmation alerts and two kinds
 * of list bottom sheets. Each confirmation alert only supplies string resources and passes the
 * given action, unchanged, to the caller's callback when the positive button is chosen. The
 * channel-command sheet has two overloads: the one taking a header item reduces it to a
 * BottomSheetChannelInfo and calls the other. That overload builds the dialog and then attaches
 * the click, dismiss and cancel listeners.
 */
package com.gartatro.android.delegates.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showInfoAlert
import com.gartatro.android.common_views.bottom_sheet.ChannelCommandListBottomSheetDialog
import com.gartatro.android.common_views.bottom_sheet.ListBottomSheetDialog
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetViewHolder
import com.gartatro.android.common_views.bottom_sheet.viewholders.RegularItemBottomSheetViewHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Created through the assisted Factory below, so the caller supplies the Context at runtime rather
 * than from the dependency graph.
 */
class GenericActionDialogFactoryImpl @AssistedInject constructor(@Assisted private val context: Context) :
    GenericActionDialogFactory {
    @AssistedFactory
    interface Factory : GenericActionDialogFactory.Factory {
        override fun create(context: Context): GenericActionDialogFactoryImpl
    }

    override fun buildProgressDialog(): AlertDialog {
        // The dialog is returned, not shown. It is not cancelable, so the caller must show it and
        // also dismiss it when the work ends.
        return MaterialAlertDialogBuilder(context)
            .setCancelable(false)
            .setView(R.layout.loading_dialog_layout)
            .create()
    }

    /**
     * The title may be null. The alert has a single button, labelled with the general OK string.
     */
    override fun showInfoDialog(
        title: String?,
        message: String,
        onDismissAction: () -> Unit
    ) {
        context.showInfoAlert(
            title = title,
            message = message,
            positiveButtonLabelId = R.string.general_action_ok,
            dismissAction = { onDismissAction() }
        )
    }

    /**
     * blockAction is not inspected here. It is captured and reaches doBlock only if the positive
     * button is chosen. Nothing is invoked on cancel.
     */
    override fun showConfirmBlockDialog(
        blockAction: GenericAction<*>,
        doBlock: (GenericAction<*>) -> Unit
    ) {
        context.showConfirmAlert(
            titleResId = R.string.main_channel_block_channel_confirmation_title,
            messageResId = R.string.main_channel_block_channel_confirmation_message,
            positiveAction = { doBlock(blockAction) },
            positiveButtonLabelResId = R.string.general_action_block,
            negativeButtonLabelResId = R.string.general_action_cancel,
        )
    }

    override fun showConfirmUnblockDialog(
        unblockAction: GenericAction<*>,
        doUnblock: (GenericAction<*>) -> Unit
    ) {
        // Unlike the block dialog, the title is the generic confirm string, while the message
        // comes from the unblock resource whose name ends in "title".
        context.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.main_channel_unblock_channel_confirmation_title,
            positiveAction = { doUnblock(unblockAction) },
            positiveButtonLabelResId = R.string.general_action_unblock_channel,
            negativeButtonLabelResId = R.string.general_action_cancel,
        )
    }

    /**
     * Has the same shape as the block confirmation, with unfollow strings. The given action
     * reaches doBlock unchanged on confirm.
     */
    override fun showConfirmUnfollowLocationChannelDialog(
        blockAction: GenericAction<*>,
        doBlock: (GenericAction<*>) -> Unit
    ) {
        context.showConfirmAlert(
            titleResId = R.string.main_channel_unfollow_location_channel_confirmation_title,
            messageResId = R.string.main_channel_unfollow_location_channel_confirmation_message,
            positiveAction = { doBlock(blockAction) },
            positiveButtonLabelResId = R.string.main_channel_unfollow_location_channel_confirmation_action,
            negativeButtonLabelResId = R.string.general_action_cancel,
        )
    }

    override fun buildChannelBottomSheet(
        bottomSheetItems: List<BottomSheetItem>,
        onDismissAction: () -> Unit
    ): ListBottomSheetDialog {
        // One holder serves the channel header item and one serves regular items. The cast is
        // unchecked: the compiler does not verify the holders against the types of the items
        // passed in.
        return ListBottomSheetDialog(context)
            .setViewHolders(
                @Suppress("UNCHECKED_CAST")
                (listOf(
                    ChannelHeaderBottomSheetViewHolder(context),
                    RegularItemBottomSheetViewHolder(context)
                ) as List<BottomSheetItemViewHolder<BottomSheetItem>>)
            )
            .setItems(bottomSheetItems)
            .createDialog()
            .apply {
                // The listener goes on the dialog that createDialog returns, not on the builder.
                // This sheet gets a dismiss listener only, with no cancel listener.
                setOnDismissListener { onDismissAction() }
            }
    }

    override fun <CONTRACT : CommandContract> buildChannelCommandsBottomSheet(
        commands: List<Command<out CONTRACT>>,
        commandViewsBuilder: CommandViewBuilder,
        commandClickListener: (Command<out CONTRACT>) -> Unit,
        channelHeaderBottomSheetItem: ChannelHeaderBottomSheetItem?,
        onDismissAction: () -> Unit,
        onCancelAction: () -> Unit
    ): ChannelCommandListBottomSheetDialog<CONTRACT> {
        // A null header gives null info, so the other overload sets no avatar. A header whose
        // channel is null still keeps its avatar item, with channelName left null.
        return buildChannelCommandsBottomSheet(
            commands = commands,
            commandViewsBuilder = commandViewsBuilder,
            commandClickListener = commandClickListener,
            bottomSheetChannelInfo = channelHeaderBottomSheetItem?.run {
                BottomSheetChannelInfo(
                    avatarItem = channelAvatarItem,
                    channelName = channel?.name
                )
            },
            onDismissAction = onDismissAction,
            onCancelAction = onCancelAction
        )
    }

    override fun <CONTRACT : CommandContract> buildChannelCommandsBottomSheet(
        commands: List<Command<out CONTRACT>>,
        commandViewsBuilder: CommandViewBuilder,
        commandClickListener: (Command<out CONTRACT>) -> Unit,
        bottomSheetChannelInfo: BottomSheetChannelInfo?,
        onDismissAction: () -> Unit,
        onCancelAction: () -> Unit
    ): ChannelCommandListBottomSheetDialog<CONTRACT> {
        // The first apply block sets commands and the avatar on the builder before createDialog.
        // The second sets the listeners on the dialog that createDialog returns.
        return ChannelCommandListBottomSheetDialog<CONTRACT>(context, commandViewsBuilder)
            .apply {
                setCommands(commands)
                // setAvatar is called only when channel info was provided.
                bottomSheetChannelInfo?.also { channelInfo -> setAvatar(channelInfo) }
            }
            .createDialog()
            .apply {
                this.commandClickListener = commandClickListener
                setOnDismissListener { onDismissAction() }
                // onCancelAction has its own listener here, separate from onDismissAction.
                setOnCancelListener { onCancelAction() }
            }
    }
}
