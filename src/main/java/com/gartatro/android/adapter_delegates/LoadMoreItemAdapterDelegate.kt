/*
 * Supplies the view holder for LoadMoreItem entries in the flex grid and matches them by item type
 * alone. Each holder inflates a ViewStubBinding without attaching it to the parent, which leaves
 * attachment to the list. Each holder also receives the shared ViewEventDelegate.
 */
package com.gartatro.android.adapter_delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.ViewStubBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class LoadMoreItemAdapterDelegate(val viewEventDelegate: ViewEventDelegate) : FlexGridItemAdapterDelegate<LoadMoreItem>() {
    override fun onCreateViewHolder(parent: ViewGroup) =
        LayoutInflater.from(parent.context).run {
            LoadMoreItemViewHolder(ViewStubBinding.inflate(this, parent, false), viewEventDelegate)
        }

    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is LoadMoreItem
    }
}
