/*
 * Adapter delegate for the add-channels row: it inflates the row's layout into an
 * AddCollectionChannelsViewHolder and passes on the ViewEventDelegate through which the row
 * reports clicks.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates

import android.view.ViewGroup

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class AddCollectionChannelsAdapterDelegate(
		private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<AddCollectionChannelsViewItem>() {

	override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<AddCollectionChannelsViewItem> =
			AddCollectionChannelsViewHolder(inflate(R.layout.add_collection_channels_item_view, parent), viewEventDelegate)

	/**
	 * Matches by type only, so any AddCollectionChannelsViewItem at any position uses this
	 * delegate; the items list and the position are unused.
	 */
	override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
		return item is AddCollectionChannelsViewItem
	}

}
