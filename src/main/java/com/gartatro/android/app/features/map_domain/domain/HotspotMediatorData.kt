/*
 * Results a hotspot mediator can report. OnCreateResult repeats a created hotspot's outline, title
 * and icon together with its key, and Empty carries nothing.
 */
package com.gartatro.android.app.features.map_domain.domain

import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.data_holder.impl.MediatorResult

sealed class HotspotMediatorData : MediatorResult {
    data class OnCreateResult(
        val hotspotKey: String,
        val polygonLine: PolygonLine,
        val title: String,
        val icon: String
    ) : HotspotMediatorData()

    object Empty : HotspotMediatorData()
}
