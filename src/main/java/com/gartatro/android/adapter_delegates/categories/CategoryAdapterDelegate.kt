/*
 * Supplies the flex grid with a delegate for category filter rows. It claims only CategoryItem
 * entries and inflates the category filter layout without attaching it to the parent. Each view
 * holder gets the same event delegate, so radio-button selections reach whoever owns this
 * delegate.
 */
package com.gartatro.android.adapter_delegates.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.ExploreCategoryFilterItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class CategoryAdapterDelegate(val viewEventDelegate: ViewEventDelegate) :
    FlexGridItemAdapterDelegate<CategoryItem>() {

    /**
     * Matching is by item type alone; the list and position arguments are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean = item is CategoryItem

    override fun onCreateViewHolder(parent: ViewGroup): CategoryItemViewHolder {
        val binding = ExploreCategoryFilterItemViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CategoryItemViewHolder(binding, viewEventDelegate)
    }
}
