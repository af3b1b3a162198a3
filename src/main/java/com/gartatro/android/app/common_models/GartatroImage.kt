/*
 * Holds an image URL plus optional pixel dimensions, null when unknown.
 */
package com.gartatro.android.app.common_models

data class GartatroImage(
    val url: String,
    val dimensions: Dimensions? = null,
) {
    data class Dimensions(val width: Int, val height: Int)
}
