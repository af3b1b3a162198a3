/*
 * Holders are picked with isForViewType, bind adds views to a parent, and recycle does nothing by
 * default.
 */
package com.gartatro.android.common_views.bottom_sheet.viewholders

import android.view.ViewGroup

interface BottomSheetItemViewHolder<T : BottomSheetItem> {
    var bottomSheetInteractor: BottomSheetInteractor?

    fun bind(item: T, parent: ViewGroup)

    fun isForViewType(item: BottomSheetItem): Boolean

    fun recycle() = Unit
}
