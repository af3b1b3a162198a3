/*
 * Public top-level LatLng constant holding the default coordinates.
 */
package com.gartatro.android.app.geo

import com.mapbox.mapboxsdk.geometry.LatLng

val DEFAULT_COORDINATES = LatLng(48.137258, 11.575566)
