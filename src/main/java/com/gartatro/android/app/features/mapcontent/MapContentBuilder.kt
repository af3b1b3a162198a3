/*
 * Contract for turning MapContentData into grid items and for marking a moment viewed in an
 * already built list.
 */
package com.gartatro.android.app.features.mapcontent

import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericContentBuilder

interface MapContentBuilder : GenericContentBuilder<MapContentData, FlexGridItem> {
    fun markMomentAsViewed(content: List<FlexGridItem>, momentId: String): List<FlexGridItem>
}
