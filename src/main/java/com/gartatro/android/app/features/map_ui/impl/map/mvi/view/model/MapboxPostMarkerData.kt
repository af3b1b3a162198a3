/*
 * Gson-serializable marker properties; the annotations fix the JSON names, so renaming a field
 * still keeps names such as is_highlighted.
 */
package com.gartatro.android.app.features.map_ui.impl.map.mvi.view.model

import com.google.gson.annotations.SerializedName
import com.gartatro.android.app.features.map_domain.model.MarkerType

data class MapboxPostMarkerData(
    @SerializedName("key") val key: String,
    @SerializedName("type") val type: MarkerType,
    @SerializedName("is_highlighted") val isHighlighted: Boolean,
)
