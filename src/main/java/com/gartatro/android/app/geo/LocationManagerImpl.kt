/*
 * Resolves the current location as a LatLng by chaining a fine-location permission request, a
 * location-settings check and a location read. Each boolean step is passed through filter, so a
 * denied permission or a failed settings check completes the Maybe empty instead of emitting.
 * Subscription and results both run on the Android main thread.
 */
package com.gartatro.android.app.geo

import android.Manifest
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.common.location.LocationHelper
import com.gartatro.android.common.permissions.PermissionRequestManager

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

class LocationManagerImpl(
    private val permissionRequestManager: PermissionRequestManager,
    private val locationEngine: LocationEngine,
    private val locationHelper: LocationHelper
) : LocationManager {

    override fun getCurrentLocation(requestPermissionForce: Boolean): Maybe<LatLng> {
        return permissionRequestManager.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestPermissionForce)
            .filter { it }
            .flatMap { locationHelper.locationSettings() }
            .filter { it }
            .flatMap { Maybe.just(locationEngine) }
            .flatMap { locationHelper.currentLocation(it) }
            .map { location -> LatLng(location.latitude, location.longitude) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
