/*
 * Describes the history header row, whose only data is whether the clear button shows.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal data class MapSearchHistoryHeaderItem(val showClearBtn: Boolean = true) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MapSearchHistoryHeaderItem
    }

    /**
     * Data class equality compares showClearBtn, so switching from true to false keeps the same
     * item by identity but reports changed content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other == this
    }
}
