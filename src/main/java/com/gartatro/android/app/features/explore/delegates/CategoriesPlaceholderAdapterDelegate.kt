/*
 * Supplies the flex grid with view holders for the categories placeholder. It claims only
 * CategoriesPlaceholderItem entries, inflates their layout, and hands each holder the shared
 * ViewEventDelegate so the holder can report its container once bound.
 */
package com.gartatro.android.app.features.explore.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.CategoriesPlaceholderItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class CategoriesPlaceholderAdapterDelegate(
    private val viewEventDelegate: ViewEventDelegate
) :
    FlexGridItemAdapterDelegate<CategoriesPlaceholderItem>() {
    override fun onCreateViewHolder(parent: ViewGroup): CategoriesPlaceholderViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val binding = CategoriesPlaceholderItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoriesPlaceholderViewHolder(binding, viewEventDelegate)
    }

    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ) = item is CategoriesPlaceholderItem
}
