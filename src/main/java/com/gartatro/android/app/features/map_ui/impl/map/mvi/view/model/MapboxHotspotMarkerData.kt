package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.model

import com.google.gson.annotations.SerializedName

/**
 * The data a hotspot's map annotations carry, so a click can be traced back to its hotspot.
 */
data class MapboxHotspotMarkerData(
    @SerializedName("key") val key: String,
)
