/*
 * Renders one location search result row, showing the place's name and address, and reports a tap
 * through the shared ViewEventDelegate as a LocationSearchListItemClickContext that carries that
 * row's location data.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.ui.delegates

import android.os.Bundle
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.LocationSearchListItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListItemClickContext
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class LocationSearchItemViewHolder(
	private val binding: LocationSearchListItemBinding,
	private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<LocationSearchListItem>(binding.root) {

	override fun bind(item: LocationSearchListItem, savedItemViewState: Bundle) = with(binding) {
		this.placeName.setText(item.data.name)
		this.placeAddress.setText(item.data.address)

		// The listener is replaced on every bind and captures the item just bound, so a recycled
		// row reports its current location, not an earlier one.
		binding.root.setOnClickListener {
			viewEventDelegate.onViewEvent(LocationSearchListItemClickContext(item.data))
		}
	}
}
