/*
 * An adapter delegate for suggested group rows that claims only SuggestedGroupViewItem entries.
 * For those, it builds a SuggestedGroupViewHolder from an inflated group layout. The
 * ViewEventDelegate given to the constructor is passed to every holder it creates, so all of them
 * send their events to the same handler.
 */
package com.gartatro.android.app.features.search.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.GroupLayoutBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestedGroupAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemAdapterDelegate<SuggestedGroupViewItem, GenericItem, SuggestedGroupViewHolder>() {

    override fun isForViewType(item: GenericItem, items: List<GenericItem>, position: Int): Boolean {
        return item is SuggestedGroupViewItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): SuggestedGroupViewHolder {
        // The view is inflated with attachToRoot false, which leaves the RecyclerView to attach
        // it.
        return SuggestedGroupViewHolder(
            GroupLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), viewEventDelegate
        )
    }
}
