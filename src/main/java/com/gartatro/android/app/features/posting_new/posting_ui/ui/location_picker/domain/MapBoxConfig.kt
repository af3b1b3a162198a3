package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.domain

interface MapBoxConfig {
    /**
     * Style URL used for Mapbox maps.
     */
    val mapBoxStyleUrl: String
}
