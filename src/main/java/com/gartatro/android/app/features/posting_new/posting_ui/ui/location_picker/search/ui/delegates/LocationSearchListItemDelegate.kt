/*
 * Adapter delegate that claims every LocationSearchListItem in a flex grid list and builds a
 * LocationSearchItemViewHolder for it. Each holder gets the same ViewEventDelegate, so all row
 * taps reach one receiver.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.LocationSearchListItemBinding
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search.LocationSearchListItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class LocationSearchListItemDelegate(
	private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<LocationSearchListItem>() {

	override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
		return item is LocationSearchListItem
	}

	override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<LocationSearchListItem> {
		// The view is not attached to the parent here because the RecyclerView adds the item view
		// itself. The parent is still passed so its layout params are resolved.
		val binding = LocationSearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return LocationSearchItemViewHolder(binding, viewEventDelegate)
	}
}
