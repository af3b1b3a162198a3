/*
 * Shows the history header and wires its clear button. Each bind sets the button's click to send
 * ClearHistoryData through the view event delegate, and sets its visibility from the item.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.map_ui.databinding.MapSearchHistoryHeaderItemViewBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

internal class MapSearchHistoryHeaderViewHolder(
    private val binding: MapSearchHistoryHeaderItemViewBinding,
    private val viewDelegate: ViewEventDelegate
) :
    GenericItemViewHolder<MapSearchHistoryHeaderItem>(binding.root) {

    /**
     * The saved state bundle is not used; everything shown comes from the item.
     */
    override fun bind(item: MapSearchHistoryHeaderItem, savedItemViewState: Bundle) {
        binding.clearButton.let {
            // The listener is set again on every bind, which replaces any earlier one on a
            // recycled view.
            it.setOnClickListener {
                viewDelegate.onViewEvent(ClearHistoryData)
            }

            // Visibility is set in both branches, so a recycled holder that hid the button shows
            // it again when the new item has showClearBtn true.
            when (item.showClearBtn) {
                true -> it.visible()
                false -> it.gone()
            }
        }
    }

    /**
     * One shared object tells receivers of onViewEvent that a clear history press happened; it
     * carries no data.
     */
    object ClearHistoryData : ViewEventContext
}
