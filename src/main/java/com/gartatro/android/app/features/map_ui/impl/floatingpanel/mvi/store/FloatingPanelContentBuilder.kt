/*
 * Defines how active channels, posts and the current map filter are turned into the flat list of
 * grid items that the floating panel shows.
 */
package com.gartatro.android.app.features.map_ui.impl.floatingpanel.mvi.store

import com.gartatro.android.app.features.map_domain.model.ActiveChannelResultItem
import com.gartatro.android.app.features.map_domain.model.MapFilterData
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.flexgrid.FlexGridItem

interface FloatingPanelContentBuilder {
    fun create(
        channels: List<ActiveChannelResultItem>,
        posts: List<GartatroPost>,
        filters: MapFilterData
    ): List<FlexGridItem>
}
