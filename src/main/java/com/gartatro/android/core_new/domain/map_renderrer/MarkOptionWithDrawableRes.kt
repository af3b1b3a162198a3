/*
 * A mark whose image is given as a drawable resource id.
 */
package com.gartatro.android.core_new.domain.map_renderrer

import com.mapbox.mapboxsdk.geometry.LatLng

data class MarkOptionWithDrawableRes(
    override val position: LatLng,
    val drawableRes: Int
) : MarkOption(position)
