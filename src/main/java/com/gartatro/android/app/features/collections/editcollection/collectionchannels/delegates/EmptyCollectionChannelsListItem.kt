/*
 * Item with no data that marks the empty-list state of the channel grid.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * The item used by [CollectionChannelsEmptyAdapterDelegate]
 */
class EmptyCollectionChannelsListItem : FlexGridItem() {

	/**
	 * Identity and content equality depend on type alone, so successive empty states diff as
	 * unchanged.
	 */
	public override fun isTheSame(other: GenericItem): Boolean {
		return other is EmptyCollectionChannelsListItem
	}

	override fun isContentTheSame(other: GenericItem): Boolean {
		return other is EmptyCollectionChannelsListItem
	}

}
