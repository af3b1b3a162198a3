/*
 * Item with no data that marks the add-channels row.
 */
package com.gartatro.android.app.features.collections.editcollection.collectionchannels.delegates

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * The item used by [AddCollectionChannelsAdapterDelegate]
 */
class AddCollectionChannelsViewItem : FlexGridItem() {

	/**
	 * Identity and content both depend only on type, so any two instances count as the same
	 * unchanged item.
	 */
	public override fun isTheSame(other: GenericItem): Boolean {
		return other is AddCollectionChannelsViewItem
	}

	override fun isContentTheSame(other: GenericItem): Boolean {
		return other is AddCollectionChannelsViewItem
	}

}
