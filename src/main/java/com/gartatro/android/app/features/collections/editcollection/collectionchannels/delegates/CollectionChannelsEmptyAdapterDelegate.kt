/*
 * Adapter delegate for the empty-list state: it inflates the empty layout through view binding and
 * gives the holder the ViewEventDelegate so its add action can report clicks.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.CollectionChannelsEmptyLayoutBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CollectionChannelsEmptyAdapterDelegate(
	private val viewEventDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<EmptyCollectionChannelsListItem>() {

	/**
	 * Chooses by type alone; the items list and the position are ignored.
	 */
	override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int): Boolean {
		return item is EmptyCollectionChannelsListItem
	}

	override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<EmptyCollectionChannelsListItem> {
		// attachToRoot is false because RecyclerView attaches item views itself; the parent is
		// passed so the layout params are resolved.
		val binding = CollectionChannelsEmptyLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return CollectionChannelsEmptyViewHolder(binding, viewEventDelegate)
	}

}
