/*
 * Creates view holders for SectionHeader items in the flex grid. It inflates the map content
 * section header binding and hands it to SectionHeaderViewHolder, and it claims items by type
 * alone.
 */
package com.gartatro.android.adapter_delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import com.gartatro.android.app.common_ui.databinding.MapContentSectionHeaderItemViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

class SectionHeaderAdapterDelegate : FlexGridItemAdapterDelegate<SectionHeader>() {

    override fun onCreateViewHolder(parent: ViewGroup): SectionHeaderViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is passed
        // so the root's layout params are resolved against it.
        val binding = MapContentSectionHeaderItemViewBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionHeaderViewHolder(binding)
    }

    /**
     * Every SectionHeader matches here, whatever its position or neighbours.
     */
    override fun isForViewType(item: FlexGridItem, items: MutableList<FlexGridItem>, position: Int) = item is SectionHeader

}
