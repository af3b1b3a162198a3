/*
 * Holds the empty-state row; bind does nothing because the item carries no data and the layout
 * never changes.
 */
package com.gartatro.android.app.features.collections.editcollection.addchannelscollection.delegates

import android.os.Bundle
import android.view.View
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class CollectionAddChannelsEmptyViewHolder(itemView: View) : GenericItemViewHolder<EmptyCollectionAddChannelsListItem>(itemView) {
    override fun bind(item: EmptyCollectionAddChannelsListItem, savedItemViewState: Bundle) {
    }
}
