/*
 * Contract for showing a list of bottom sheet items as an action options dialog.
 */
package com.gartatro.android.comments.impl.domain

import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface BottomSheetDialogNavigator {

    fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>)
}
