/*
 * Renders one hotspot row and reports its selection. bind inflates the row into the parent and
 * shows the icon string as text beside the label. On tap it sends OnHotspotClicked with the item's
 * key to the delegate and then dismisses the sheet.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.hotspotselector.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.MapSelectorDialogHotspotsItemViewBinding
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetInteractor
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItemViewHolder

class HotspotBottomSheetItemViewHolder(private val context: Context, private val viewEventDelegate: ViewEventDelegate) : BottomSheetItemViewHolder<HotspotBottomSheetItem>  {

    /**
     * Set from outside after construction; while it is null, a tap still sends the event but
     * leaves the sheet open.
     */
    override var bottomSheetInteractor: BottomSheetInteractor? = null

    override fun bind(item: HotspotBottomSheetItem, parent: ViewGroup) {
        val binding = MapSelectorDialogHotspotsItemViewBinding.inflate(
            LayoutInflater.from(context), parent, true
        )
        binding.picture.text = item.icon
        binding.title.text = item.label
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(OnHotspotClicked(item.key))
            bottomSheetInteractor?.dismiss()
        }
    }

    override fun isForViewType(item: BottomSheetItem): Boolean {
        return item is HotspotBottomSheetItem
    }

    /**
     * Carries only the hotspot key, so receivers look the hotspot up by that key.
     */
    data class OnHotspotClicked(
        val hotspotKey: String
    ) : ViewEventContext
}
