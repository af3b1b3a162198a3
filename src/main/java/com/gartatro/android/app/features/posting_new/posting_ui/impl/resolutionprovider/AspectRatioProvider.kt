/*
 * Holds a moment aspect ratio that callers can initialise, plus a separate default ratio for
 * posts.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider

interface AspectRatioProvider {

    fun initWithAspectRatio(aspectRatio: Float)

    val momentAspectRatio: Float

    val postDefaultAspectRatio: Float
}
