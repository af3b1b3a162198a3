/*
 * Offset along x and y, in the same units as the view rects.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.transformation_utils

data class PostTranslateData(
    val deltaX: Float,
    val deltaY: Float,
)
