/*
 * Image media variant with a URL and the pixel size that loads are resized to.
 */
package com.gartatro.android.common.media

data class ImageModel(override val url: String, val width: Int, val height: Int) : MediaModel()
