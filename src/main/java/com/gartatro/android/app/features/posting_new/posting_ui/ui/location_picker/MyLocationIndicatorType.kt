/*
 * My-location button states: at location, away from it, or not permitted.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker

enum class MyLocationIndicatorType {
    AT_MY_LOCATION, OUT_OF_MY_LOCATION, NOT_PERMITTED
}
