/*
 * A hotspot row in the search list, with an optional state badge. Any two HotspotItems count as
 * the same item whatever their key, and content equality compares all four fields.
 */
package com.gartatro.android.app.features.map_ui.impl.search.mvi.view.adapter

import com.gartatro.android.common.recyclerview.GenericItem

internal data class HotspotItem(
    val key: String,
    val pictureCode: String,
    val title: String,
    val state: HotspotItemState? = null
) : GenericItem() {

    override fun isTheSame(other: GenericItem) = other is HotspotItem

    override fun isContentTheSame(other: GenericItem) = other is HotspotItem && other == this

    enum class HotspotItemState {
        HAS_STORIES,
        HAS_POSTS
    }

}
