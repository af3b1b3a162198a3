package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.view

/**
 * Request code for the location settings resolution result; it must not clash with other request
 * codes handled by this fragment.
 */
private const val LOCATION_SETTINGS_RESOLUTION_REQUEST_CODE = 1
private const val DEFAULT_REGION_RADIUS_KM = 2.0
private const val CAMERA_ANIMATION_DURATION_IN_MILLIS = 800
private const val ICON_ID_SELECTED_LOCATION = "ICON_ID_USER_LOCATION"
