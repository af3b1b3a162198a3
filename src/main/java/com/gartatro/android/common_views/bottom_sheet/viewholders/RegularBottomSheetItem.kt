/*
 * Bottom-sheet entry that holds a list of dialog rows.
 */
package com.gartatro.android.common_views.bottom_sheet.viewholders

import com.gartatro.android.common_views.bottom_sheet.BottomSheetDialogItem

data class RegularBottomSheetItem(
    val items: List<BottomSheetDialogItem>
) : BottomSheetItem
