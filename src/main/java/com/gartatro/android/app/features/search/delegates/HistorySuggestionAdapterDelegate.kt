/*
 * Plugs history suggestion rows into the delegate-based RecyclerView adapter: the adapter calls
 * isForViewType on each item, and for matching items onCreateViewHolder inflates the row layout
 * into a new view holder.
 */
package com.gartatro.android.app.features.search.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.databinding.SuggestedHistoryViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class HistorySuggestionAdapterDelegate : GenericItemAdapterDelegate<HistorySuggestionItem, GenericItem, HistorySuggestionItemViewHolder>() {
    /**
     * Matching by type alone lets history items sit in the same list as other GenericItem kinds.
     */
    override fun isForViewType(item: GenericItem, items: List<GenericItem>, position: Int): Boolean {
        return item is HistorySuggestionItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): HistorySuggestionItemViewHolder {
        // The view is inflated with attachToRoot false because the RecyclerView adds it to the
        // parent itself.
        return HistorySuggestionItemViewHolder(
            SuggestedHistoryViewItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
