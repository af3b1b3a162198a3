/*
 * Point-in-rectangle test on latitude and longitude. The two corners may be given in any order
 * because each axis is sorted before comparing.
 */
package com.gartatro.android.common.map.utils

import com.mapbox.mapboxsdk.geometry.LatLng

internal fun LatLng.isInsideTheBox(leftTop: LatLng, rightBottom: LatLng): Boolean {
    var (h1, h2) = leftTop.latitude to rightBottom.latitude
    var (w1, w2) = leftTop.longitude to rightBottom.longitude
    val (posH, posW) = this.latitude to this.longitude
    if (h1 > h2) {
        val t = h1
        h1 = h2
        h2 = t
    }
    if (w1 > w2) {
        val t = w1
        w1 = w2
        w2 = t
    }
    // Minimum edges are inclusive and maximum edges are exclusive.
    return (posH >= h1 && posH < h2 && posW >= w1 && posW < w2)
}
