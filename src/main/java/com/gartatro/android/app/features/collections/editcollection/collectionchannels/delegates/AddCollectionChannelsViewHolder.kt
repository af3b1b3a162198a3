/*
 * View holder for the add-channels row, which reports taps as the AddCollectionChannelsClick
 * event.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates

import android.os.Bundle
import android.view.View

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class AddCollectionChannelsViewHolder(
		itemView: View,
		private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<AddCollectionChannelsViewItem>(itemView) {

	public override fun bind(item: AddCollectionChannelsViewItem, savedItemViewState: Bundle) {
		// The listener is set again on each bind; the item and the saved state are unused.
		itemView.setOnClickListener { viewEventDelegate.onViewEvent(AddCollectionChannelsClick) }
	}

	/**
	 * The empty-list view holder sends this same event.
	 */
	object AddCollectionChannelsClick : ViewEventContext

}
