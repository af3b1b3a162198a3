/*
 * Adapter delegate for place suggestions. It claims any SuggestionPlaceItem entry and gives each
 * new holder the ViewEventDelegate that was passed in at construction.
 */
package com.gartatro.android.app.features.search.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SuggestedPlaceViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestedPlaceAdapterDelegate(private val viewEventDelegate: ViewEventDelegate) :
    GenericItemAdapterDelegate<SuggestedPlaceItem, GenericItem, SuggestedPlaceItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SuggestedPlaceItemViewHolder {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the view itself.
        val binding = SuggestedPlaceViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Every holder shares the same delegate instance.
        return SuggestedPlaceItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is SuggestedPlaceItem
    }
}
