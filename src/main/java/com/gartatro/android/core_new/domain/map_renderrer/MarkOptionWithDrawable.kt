/*
 * A mark drawn at its position with a ready-made Drawable object.
 */
package com.gartatro.android.core_new.domain.map_renderrer

import android.graphics.drawable.Drawable

import com.mapbox.mapboxsdk.geometry.LatLng

data class MarkOptionWithDrawable(
    override val position: LatLng,
    val drawable: Drawable
) : MarkOption(position)
