/*
 * Declares how dialogs for generic actions and channel commands are made. Info and confirmation
 * dialogs are shown directly, while bottom sheets and the progress dialog are returned for the
 * caller to show. An instance is obtained per Context through the nested Factory and then used.
 * Every callback with a default defaults to an empty lambda.
 */
package com.gartatro.android.delegates.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.gartatro.android.commands.base.Command
import com.gartatro.android.commands.base.CommandContract
import com.gartatro.android.commands.base.CommandViewBuilder
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common_views.bottom_sheet.ChannelCommandListBottomSheetDialog
import com.gartatro.android.common_views.bottom_sheet.ListBottomSheetDialog
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.ChannelHeaderBottomSheetItem

interface GenericActionDialogFactory {

	fun showInfoDialog(title: String?, message: String, onDismissAction: () -> Unit = {})
	fun buildChannelBottomSheet(
		bottomSheetItems: List<BottomSheetItem>,
		onDismissAction: () -> Unit = {}
	): ListBottomSheetDialog

	/**
	 * These overloads differ only in the header type. Omitting the header selects this one, but
	 * passing a bare null is ambiguous between the two.
	 */
	fun <CONTRACT : CommandContract> buildChannelCommandsBottomSheet(
		commands: List<Command<out CONTRACT>>,
		commandViewsBuilder: CommandViewBuilder,
		commandClickListener: (Command<out CONTRACT>) -> Unit,
		channelHeaderBottomSheetItem: ChannelHeaderBottomSheetItem? = null,
		onDismissAction: () -> Unit = {},
		onCancelAction: () -> Unit = {}
	): ChannelCommandListBottomSheetDialog<CONTRACT>

	/**
	 * Here the header is required as an argument even though it may be null.
	 */
	fun <CONTRACT : CommandContract> buildChannelCommandsBottomSheet(
		commands: List<Command<out CONTRACT>>,
		commandViewsBuilder: CommandViewBuilder,
		commandClickListener: (Command<out CONTRACT>) -> Unit,
		bottomSheetChannelInfo: BottomSheetChannelInfo?,
		onDismissAction: () -> Unit = {},
		onCancelAction: () -> Unit = {}
	): ChannelCommandListBottomSheetDialog<CONTRACT>

	/**
	 * Returns the dialog unshown. CommonDialogsDelegateImpl takes an AlertDialog like this as its
	 * shared progress dialog.
	 */
	fun buildProgressDialog(): AlertDialog

	/**
	 * The callback takes the same GenericAction type as the action passed in, so that action can
	 * be handed back on confirmation.
	 */
	fun showConfirmBlockDialog(
		blockAction: GenericAction<*>,
		doBlock: (GenericAction<*>) -> Unit
	)

	/**
	 * Uses the same parameter shape as the block confirmation, applied to unfollowing a location
	 * channel.
	 */
	fun showConfirmUnfollowLocationChannelDialog(
		blockAction: GenericAction<*>,
		doBlock: (GenericAction<*>) -> Unit
	)

	fun showConfirmUnblockDialog(
		unblockAction: GenericAction<*>,
		doUnblock: (GenericAction<*>) -> Unit
	)

	/**
	 * Creates an instance bound to the given Context.
	 */
	interface Factory {
		fun create(context: Context): GenericActionDialogFactory
	}
}
