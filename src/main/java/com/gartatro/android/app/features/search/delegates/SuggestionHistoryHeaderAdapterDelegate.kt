/*
 * Adapter delegate that claims every SuggestionHistoryHeader in the list and builds a
 * HistoryHeaderViewHolder over a freshly inflated header layout.
 */
package com.gartatro.android.app.features.search.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.databinding.HeaderSearchHistoryItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestionHistoryHeaderAdapterDelegate :
    GenericItemAdapterDelegate<SuggestionHistoryHeader, GenericItem, HistoryHeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): HistoryHeaderViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself. The parent is
        // passed only so that layout params resolve.
        val binding = HeaderSearchHistoryItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HistoryHeaderViewHolder(binding)
    }

    /**
     * The choice depends on type alone, so the list and position are ignored.
     */
    override fun isForViewType(
        item: GenericItem,
        items: List<GenericItem>,
        position: Int
    ): Boolean = item is SuggestionHistoryHeader

}
