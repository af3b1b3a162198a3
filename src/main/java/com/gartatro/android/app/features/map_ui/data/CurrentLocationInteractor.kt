/*
 * Suspends until a location result is ready, and can be told to force a permission request.
 */
package com.gartatro.android.app.features.map_ui.data

interface CurrentLocationInteractor {
    suspend fun requestCurrentLocation(forceRequestPermission: Boolean): CurrentLocationResult
}
