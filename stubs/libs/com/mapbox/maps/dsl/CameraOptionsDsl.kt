// Stand-in for the Mapbox Maps SDK v10 (com.mapbox.maps:android; not served by the registry): camera options DSL.
package com.mapbox.maps.dsl

import com.mapbox.maps.CameraOptions

fun cameraOptions(block: CameraOptions.Builder.() -> Unit): CameraOptions = CameraOptions.Builder().apply(block).build()
