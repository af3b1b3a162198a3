/*
 * Supplies the flex grid with holders for collection-indicator items. It claims any
 * CollectionIndicatorItem and takes no event delegate, because its holder only sets text.
 */
package com.gartatro.android.app.features.profile.foreignprofile.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.CollectionIndicatorItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class CollectionIndicatorAdapterDelegate : FlexGridItemAdapterDelegate<CollectionIndicatorItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): CollectionIndicatorViewHolder {
        // The false flag inflates without attaching to parent, leaving attachment to the list
        // itself.
        val binding = CollectionIndicatorItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectionIndicatorViewHolder(binding)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean = item is CollectionIndicatorItem
}
