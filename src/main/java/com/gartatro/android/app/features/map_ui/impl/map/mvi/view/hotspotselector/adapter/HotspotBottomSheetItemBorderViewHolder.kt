/*
 * Renders the divider row: bind inflates the border layout straight into the parent, and
 * isForViewType claims only the border singleton, so one holder serves every divider.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.features.map_ui.databinding.MapSelectorDialogHotspotsItemBorderViewBinding
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetInteractor
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder

class HotspotBottomSheetItemBorderViewHolder(
    private val context: Context
) : BottomSheetItemViewHolder<HotspotBottomSheetItemBorder> {

    /**
     * Not read here, because the border row has no click that could dismiss the sheet.
     */
    override var bottomSheetInteractor: BottomSheetInteractor? = null

    override fun bind(item: HotspotBottomSheetItemBorder, parent: ViewGroup) {
        // Passing true attaches the inflated view to parent, so the binding is neither returned
        // nor kept.
        MapSelectorDialogHotspotsItemBorderViewBinding.inflate(
            LayoutInflater.from(context), parent, true
        )
    }

    override fun isForViewType(item: BottomSheetItem): Boolean {
        return item is HotspotBottomSheetItemBorder
    }
}
