/*
 * Adapter delegate that claims every EmptyItem in a flex grid and inflates the given layout, by
 * default the simple text empty view, into a SimpleTextEmptyViewHolder.
 */
package com.gartatro.android.adapter_delegates

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.common.recyclerview.GenericItemViewHolder

class SimpleTextEmptyContentAdapterDelegate(
    @LayoutRes private val layoutRes: Int = R.layout.simple_text_empty_view
) : FlexGridItemAdapterDelegate<EmptyItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): GenericItemViewHolder<EmptyItem> {
        return SimpleTextEmptyViewHolder(inflate(layoutRes, parent))
    }

    /**
     * Only the item's type decides, and the list and position are ignored.
     */
    override fun isForViewType(item: FlexGridItem, items: List<FlexGridItem>, position: Int): Boolean {
        return item is EmptyItem
    }
}
