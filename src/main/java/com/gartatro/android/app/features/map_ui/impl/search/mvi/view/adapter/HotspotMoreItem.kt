/*
 * A list entry holding a count of further hotspots. Any two such items count as the same item, and
 * their content differs only by numberMore.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.recyclerview.GenericItem

data class HotspotMoreItem(
    val numberMore: Int,
) : GenericItem() {

    override fun isTheSame(other: GenericItem) = other is HotspotMoreItem

    override fun isContentTheSame(other: GenericItem) = other is HotspotMoreItem && other == this

}
