/*
 * Implements the dialog delegate by forwarding each call to a GenericActionDialogFactory, one
 * injected progress AlertDialog, or Context extension helpers. The progress dialog is a single
 * shared instance, so every show and hide acts on the same window.
 */
package com.gartatro.android.delegates.dialogs

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

class CommonDialogsDelegateImpl(
	private val context: Context,
	private val dialogFactory: GenericActionDialogFactory,
	private val progressDialog: AlertDialog
) : CommonDialogsDelegate {

	override fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>) {
		// Each call builds a new bottom sheet and shows it at once, keeping the factory's no-op
		// dismiss action.
		dialogFactory.buildChannelBottomSheet(bottomSheetItems).show()
	}

	override fun showProgressDialog() {
		progressDialog.show()
	}

	override fun hideProgressDialog() {
		// hide keeps the dialog attached rather than dismissing it, so the next showProgressDialog
		// reuses the same instance.
		progressDialog.hide()
	}

	override fun showAlert(alertTitle: String?, errorMessage: String) {
		// The factory shows this dialog itself, and its dismiss action stays the empty default.
		dialogFactory.showInfoDialog(alertTitle, errorMessage)
	}

	override fun showMessage(message: String) {
		context.toast(message)
	}

	override fun showNoConnectionError() {
		context.showNoConnectionAlert()
	}
}
