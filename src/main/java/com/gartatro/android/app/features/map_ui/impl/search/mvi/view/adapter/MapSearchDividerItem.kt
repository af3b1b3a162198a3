/*
 * The single divider row as a FlexGridItem object; both identity and content checks match only
 * this one instance.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

object MapSearchDividerItem : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MapSearchDividerItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
