/*
 * States of the my-location button, passed to setMyLocationButtonType.
 */
package com.gartatro.android.location_channel.impl.ui.map

enum class MyLocationIndicatorType {
    AT_MY_LOCATION,
    OUT_OF_MY_LOCATION,
    NOT_PERMITTED
}
