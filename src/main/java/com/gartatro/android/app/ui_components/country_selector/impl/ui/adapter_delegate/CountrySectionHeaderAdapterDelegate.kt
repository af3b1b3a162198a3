/*
 * Adapter delegate that creates and matches section header rows in the flex grid country list.
 */
package com.gartatro.android.app.ui_components.country_selector.impl.ui.adapter_delegate

import android.view.ViewGroup
import com.gartatro.android.app.ui_components.country_selector.R
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate

internal class CountrySectionHeaderAdapterDelegate :
FlexGridItemAdapterDelegate<CountrySectionHeader>() {

    /**
     * Inflates the shared header layout. The view holder binds no data, so every header looks the
     * same.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        CountrySectionHeaderViewHolder(
            inflate(R.layout.country_list_section_header, parent)
        )

    /**
     * Claims a position only by the item's type, so position and neighbouring items play no part.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: MutableList<FlexGridItem>,
        position: Int
    ) = item is CountrySectionHeader
}
