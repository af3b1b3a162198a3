package com.gartatro.android.adapter_delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.ViewStubBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

/**
 * Creates view holders for DividerItem rows in a flex grid. It claims any item that is a
 * DividerItem, including every subclass. Each holder wraps an empty stub view that
 * DividerViewHolder fills with the item's own layout when bound.
 */
class DividerAdapterDelegate : FlexGridItemAdapterDelegate<DividerItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): DividerViewHolder {
        val binding = ViewStubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DividerViewHolder(binding)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ) = item is DividerItem
}
