/*
 * Groups the feedback a screen can trigger: an action list in a bottom sheet, a progress dialog,
 * alerts, short messages and a no-connection error.
 */
package com.gartatro.android.delegates.dialogs

import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface CommonDialogsDelegate {
	fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>)
	fun showProgressDialog()
	fun hideProgressDialog()
	/**
	 * Because the defaulted title comes before a required parameter, a caller that omits it must
	 * name errorMessage.
	 */
	fun showAlert(alertTitle: String? = null, errorMessage: String)
	fun showMessage(message: String)
	fun showNoConnectionError()
}
