package com.gartatro.android.app.features.mapcontent.delegates

import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.gartatro.android.app.common.vieweventdelegates.ForeignChannelStoryType
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemLayoutWeight
import com.gartatro.android.common.recyclerview.GenericItem

/**
 * Item representing a single Moment
 */
data class MapMomentItem(
    val moment: MomentItemData,
    val foreignChannelStoryType: ForeignChannelStoryType,
    val mapBounds: LatLngBounds? = null,
) : FlexGridItem(FlexGridItemLayoutWeight.Weight1d2) {

    /**
     * Rows are matched by momentId alone, so a moment whose other fields change keeps its row.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MapMomentItem &&
            other.moment.momentId == moment.momentId
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        other as MapMomentItem
        // moment, foreignChannelStoryType and mapBounds are all compared, so a change to any of
        // them marks the content as changed.
        return moment == other.moment &&
            foreignChannelStoryType == other.foreignChannelStoryType &&
            mapBounds == other.mapBounds
    }
}
