package com.gartatro.android.app.features.map

/** Represents a stage of the my location indicator. */
enum class MyLocationIndicator {
    /**
     * Stages passed to indicateMyLocation. NOT_PERMITTED is kept separate from simply being away.
     */
    AT_MY_LOCATION,
    OUT_OF_MY_LOCATION,
    NOT_PERMITTED;
}
