/*
 * View holder for the empty state that wires its add-channels action to a view event.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates

import android.os.Bundle

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.CollectionChannelsEmptyLayoutBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CollectionChannelsEmptyViewHolder(
	private val binding: CollectionChannelsEmptyLayoutBinding,
	private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<EmptyCollectionChannelsListItem>(binding.root) {

	override fun bind(item: EmptyCollectionChannelsListItem, savedItemViewState: Bundle) {
		// The listener goes on the addChannelsAction view, not on the whole itemView.
		binding.addChannelsAction.setOnClickListener {
			// Reuses the add-row event, so both entry points produce the same event.
			viewEventDelegate.onViewEvent(AddCollectionChannelsViewHolder.AddCollectionChannelsClick)
		}
	}

}
