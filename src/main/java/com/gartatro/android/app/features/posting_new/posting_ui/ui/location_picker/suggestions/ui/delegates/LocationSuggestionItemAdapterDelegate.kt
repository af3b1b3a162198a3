/*
 * Plugs location suggestions into a flex-grid list. It claims any item that is a
 * LocationSuggestionItem and builds a view holder for it. Every holder gets the same
 * ViewEventDelegate, so all row clicks reach one receiver.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.LocationSuggestionItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.LocationSuggestionItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

/**
 * Adapter delegate for [LocationSuggestionItem].
 */
class LocationSuggestionItemAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<LocationSuggestionItem>() {

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean {
        // Only the item's type decides; the list and the position are ignored.
        return item is LocationSuggestionItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<LocationSuggestionItem> {
        // The row is inflated with attachToRoot false because the RecyclerView attaches the view
        // itself.
        return LocationSuggestionItemViewHolder(
            binding = LocationSuggestionItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            viewEventDelegate = viewEventDelegate
        )
    }
}
