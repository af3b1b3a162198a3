/*
 * Describes one hotspot row for list diffing: its identity comes from key, and its content
 * equality from all constructor fields.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.adapter.hotspot

import com.gartatro.android.common.recyclerview.GenericItem

data class FloatingPanelHotspotItem(
    val key: String,
    val pictureCode: String,
    val title: String,
    val state: HotspotItemState? = null,
    val isEditable: Boolean,
    override var isSelected: Boolean = false
) : GenericItem() {
    enum class HotspotItemState {
        HAS_STORIES, HAS_POSTS
    }

    /**
     * Rows with equal keys count as the same item even when title or state differs, so two items
     * sharing a key would be treated as one.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is FloatingPanelHotspotItem && other.key == this.key
    }

    /**
     * A change in selection alone, such as false to true with all else equal, still reports the
     * content as changed.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is FloatingPanelHotspotItem && other == this &&
                this.isSelected == other.isSelected
    }
}
