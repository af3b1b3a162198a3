/*
 * Lets a generic adapter create and recognise rows for suggested users. isForViewType claims any
 * SuggestedUserViewItem. onCreateViewHolder inflates the user row layout and passes the view
 * holder this delegate's view-event delegate, which the holder later uses for follow-toggle
 * events.
 */
package com.gartatro.android.app.features.search.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.SuggestedUserViewItemBinding
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.GenericItemAdapterDelegate

class SuggestedUserAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemAdapterDelegate<SuggestedUserViewItem, GenericItem, SuggestedUserItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): SuggestedUserItemViewHolder {
        // The row is inflated with attachToRoot set to false, because the RecyclerView attaches
        // rows itself.
        val binding = SuggestedUserViewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SuggestedUserItemViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(item: GenericItem, items: MutableList<GenericItem>, position: Int): Boolean {
        return item is SuggestedUserViewItem
    }
}
