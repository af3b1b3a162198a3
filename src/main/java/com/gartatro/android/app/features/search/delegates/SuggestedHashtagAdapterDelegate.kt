/*
 * Adapter delegate for hashtag suggestions. It claims any list entry that is a
 * SuggestionHashtagItem and builds its holder from a freshly inflated binding, without a
 * ViewEventDelegate.
 */
package com.gartatro.android.app.features.search.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.databinding.SuggestedHashtagViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestedHashtagAdapterDelegate :
    GenericItemAdapterDelegate<SuggestionHashtagItem, GenericItem, SuggestionHashtagItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SuggestionHashtagItemViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the view itself.
        val binding = SuggestedHashtagViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SuggestionHashtagItemViewHolder(binding)
    }

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is SuggestionHashtagItem
    }

}
