// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry): map listeners.
package com.mapbox.maps.plugin.delegates.listeners

fun interface OnCameraChangeListener {
    fun onCameraChanged()
}

fun interface OnMapLoadedListener {
    fun onMapLoaded()
}
