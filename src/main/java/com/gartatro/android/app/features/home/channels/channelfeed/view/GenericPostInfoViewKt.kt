/*
 * Connects a post's location tap to a callback. This happens only when the location is available
 * and a place is given. The place's coordinates are copied into an Android Location that is passed
 * to the callback on each tap.
 */
@file:JvmName("GenericPostInfoViewKt")

package com.gartatro.android.app.features.home.channels.channelfeed.view

import android.location.Location
import android.location.LocationManager
import com.gartatro.android.app.common_models.posts.Place

fun GenericPostInfoView.bindForNonNullPlace(place: Place?= null, isAvailable: Boolean, action: ((Location) -> Unit)? = null) {
    // In both early returns, the whole view's click listener becomes an empty one, and
    // locationClicked keeps its previous value.
    if (!isAvailable) {
        setOnClickListener {  }
        return
    }
    if (place == null) {
        setOnClickListener {  }
        return
    }
    // Built once per bind and captured by the lambda. If action is null, tapping the location does
    // nothing.
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = place.lat
        longitude = place.lng
    }
    locationClicked = {
        action?.invoke(location)
    }
}
