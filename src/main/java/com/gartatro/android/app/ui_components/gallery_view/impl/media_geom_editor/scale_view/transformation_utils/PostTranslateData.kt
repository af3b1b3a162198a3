/*
 * Holds a horizontal and vertical offset in view pixels, built and read by the transformation
 * helpers.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.transformation_utils

data class PostTranslateData constructor(
    val deltaX: Float,
    val deltaY: Float
)
