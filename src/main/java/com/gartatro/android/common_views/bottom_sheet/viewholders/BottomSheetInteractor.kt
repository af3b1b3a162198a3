/*
 * Lets a bottom-sheet view holder ask its host sheet to close.
 */
package com.gartatro.android.common_views.bottom_sheet.viewholders

interface BottomSheetInteractor {
    fun dismiss()
}
