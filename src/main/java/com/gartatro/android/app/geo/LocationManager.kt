package com.gartatro.android.app.geo

import com.mapbox.mapboxsdk.geometry.LatLng

import io.reactivex.Maybe

interface LocationManager {
    /**
     * Completes empty when permission or location settings are refused.
     */
    fun getCurrentLocation(requestPermissionForce: Boolean = true): Maybe<LatLng>
}
