/*
 * A serializable latitude and longitude pair, with ZERO holding 0.0, 0.0.
 */
package com.gartatro.android.common.location

import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(val latitude: Double, val longitude: Double) {
    companion object {
        val ZERO = Coordinates(0.0, 0.0)
    }
}
