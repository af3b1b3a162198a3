/*
 * Adapter delegate for SuggestionSectionHeader items. It matches them by type and inflates the
 * search header layout into a SectionHeaderViewHolder.
 */
package com.gartatro.android.app.features.search.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.SearchHeaderItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestionSectionHeaderAdapterDelegate :
    GenericItemAdapterDelegate<SuggestionSectionHeader, GenericItem, SectionHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SectionHeaderViewHolder {
        // Inflating against the parent without attaching lets the layout params resolve while
        // leaving the attach to the list.
        val binding = SearchHeaderItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SectionHeaderViewHolder(binding)
    }

    /**
     * Any position that holds a SuggestionSectionHeader is routed here, whatever its neighbours
     * are.
     */
    override fun isForViewType(
        item: GenericItem,
        items: List<GenericItem>,
        position: Int
    ): Boolean = item is SuggestionSectionHeader

}
