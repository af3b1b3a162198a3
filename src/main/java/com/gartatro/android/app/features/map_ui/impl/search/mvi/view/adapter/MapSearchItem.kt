/*
 * Holds one search result row for the generic list.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.recyclerview.GenericItem

data class MapSearchItem(
    val id: String,
    val title: String,
    val address: String?
) : GenericItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is MapSearchItem && other.id == id
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        // Data class equality compares id, title and address, so a changed title or address counts
        // as changed content.
        return other == this
    }
}
