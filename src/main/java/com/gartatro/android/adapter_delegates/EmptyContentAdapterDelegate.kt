/*
 * Creates view holders for EmptyItem rows in a flex grid. It claims any item that is an EmptyItem.
 * Each holder wraps a freshly inflated EmptyDelegateViewStubBinding that is created without being
 * attached to the parent.
 */
package com.gartatro.android.adapter_delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common_ui.databinding.EmptyDelegateViewStubBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class EmptyContentAdapterDelegate : FlexGridItemAdapterDelegate<EmptyItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): EmptyViewHolder {

        val binding = EmptyDelegateViewStubBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return EmptyViewHolder(binding)
    }

    /**
     * Matches by type alone, so the position and neighbouring items never affect the choice.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ) = item is EmptyItem
}
