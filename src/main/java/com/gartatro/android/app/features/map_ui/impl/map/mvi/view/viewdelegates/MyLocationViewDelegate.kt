/*
 * Shows the user's own position as one icon on a Mapbox map. The bitmap must be added to the style
 * under MARKER_NAME first, because each annotation names its image only by that string.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.viewdelegates

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.gartatro.android.app.features.map_ui.R
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.utils.getBitmap

class MyLocationViewDelegate(
    private val context: Context,
    private val mapView: MapView
) : MyLocationView {

    @VisibleForTesting
    val MARKER_NAME = "my_location_marker"

    /**
     * Built on first use, so making the delegate adds no annotation manager to the map.
     */
    private val annotationManager by lazy {
        mapView.annotations.createPointAnnotationManager(mapView)
    }

    override fun initMyLocationMarkersStyle(style: Style) {
        style.addImage(MARKER_NAME, getBitmap(context, R.drawable.ic_location_my_pin))
    }

    override fun renderMyLocation(coordinates: Coordinates) {
        // Clearing first leaves only the newest position shown, since this manager holds nothing
        // else.
        annotationManager.deleteAll()

        // Point.fromLngLat takes longitude before latitude.
        PointAnnotationOptions()
            .withPoint(Point.fromLngLat(coordinates.longitude, coordinates.latitude))
            .withSymbolSortKey(Double.MAX_VALUE) // On to top of all markers
            .withIconImage(MARKER_NAME)
            .also { annotationManager.create(it) }
    }

}
