/*
 * Turns a Hotspot into a MapHotspot for drawing. The outline is the splineGeoPolygon result, but
 * the center comes from the complete original polygon, not from those outline points.
 */
package com.gartatro.android.app.features.map_ui.impl.mappers

import com.gartatro.android.app.features.map_ui.impl.model.MapHotspot
import com.gartatro.android.app.features.map_ui.impl.utils.splineGeoPolygon
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.calcPolygonCenter

internal fun Hotspot.toMapHotspot(): MapHotspot = MapHotspot(
    hotspotKey = key,
    polygon = polygonLine.splineGeoPolygon(),
    pictureCode = pictureCode,
    coordinates = calcPolygonCenter(polygonLine.getCompletePolygon()),
)
