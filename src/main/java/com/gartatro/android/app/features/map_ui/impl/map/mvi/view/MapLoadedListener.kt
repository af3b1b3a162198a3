/*
 * When the map finishes loading, sends OnMapReady with the view's current bounds. It then
 * unregisters itself, so later load events are not reported.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view

import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener
import com.gartatro.android.app.features.map_ui.impl.map.mvi.store.MapViewStore

class MapLoadedListener(private val view: MapMviViewImpl) : OnMapLoadedListener {
  override fun onMapLoaded() {
    view.dispatchIntent(MapViewStore.Intent.OnMapReady(view.currentBounds))

    view.mapboxCamera.removeOnMapLoadedListener(this@MapLoadedListener)
  }
}
