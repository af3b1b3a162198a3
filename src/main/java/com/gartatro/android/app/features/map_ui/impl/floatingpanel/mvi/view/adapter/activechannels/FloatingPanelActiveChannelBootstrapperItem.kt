/*
 * Defines a data-free bootstrapper row for the active-channels carousel.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.view.adapter.activechannels

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

internal class FloatingPanelActiveChannelBootstrapperItem : FlexGridItem() {
    /**
     * Matches on type alone, so any two bootstrapper items count as the same item.
     */
    override fun isTheSame(other: GenericItem): Boolean = other is FloatingPanelActiveChannelBootstrapperItem
}
