/*
 * Models the active-channels carousel row for item comparison: any two such rows count as the same
 * item, and their content matches when both channel lists hold the same elements and showSeeAll
 * agrees.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class FloatingPanelCarouselActiveChannelsItem(
    val channelItemsList: List<FlexGridItem>,
    val showSeeAll: Boolean
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is FloatingPanelCarouselActiveChannelsItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return if (other !is FloatingPanelCarouselActiveChannelsItem) {
            false
        } else {
            // Order is ignored here, so [a, b] matches [b, a].
            other.channelItemsList.containsAll(channelItemsList) &&
                channelItemsList.containsAll(other.channelItemsList) &&
                showSeeAll == other.showSeeAll
        }
    }
}
