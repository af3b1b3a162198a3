/*
 * Deprecated delegate that claims any LoadingItem in a flex grid list and wraps an inflated stub
 * binding in a LoadingItemViewHolder.
 */
package com.gartatro.android.adapter_delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.ViewStubBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

@Deprecated(
    message = "use LoadMoreItemAdapterDelegate"
)
class LoadingItemAdapterDelegate : FlexGridItemAdapterDelegate<LoadingItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): LoadingItemViewHolder {
        // Passing false for attachToParent uses the parent only to resolve layout params, leaving
        // the list to attach the row later.
        val binding = ViewStubBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoadingItemViewHolder(binding)
    }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int) =
        item is LoadingItem
}
