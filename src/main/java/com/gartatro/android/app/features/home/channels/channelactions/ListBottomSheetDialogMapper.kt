/*
 * Turns list bottom sheet data into the ordered items a bottom sheet shows.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

interface ListBottomSheetDialogMapper {
    fun map(from: ListBottomSheetDialogData): List<BottomSheetItem>
}
