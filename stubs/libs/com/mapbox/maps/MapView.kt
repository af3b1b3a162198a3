// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry), a map renderer
// host: an empty view that holds a map. No tiles are drawn or fetched.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout

class MapInitOptions(val context: Context, val cameraOptions: CameraOptions? = null)

class MapView(context: Context, mapInitOptions: MapInitOptions) : FrameLayout(context) {
    private val mapboxMap = MapboxMap(this, mapInitOptions.cameraOptions)

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun onStart() {
    }

    fun onStop() {
    }

    fun onLowMemory() {
    }

    fun onDestroy() {
        mapboxMap.destroy()
    }
}

internal fun MapView.styleOf(): Style? = getMapboxMap().style
