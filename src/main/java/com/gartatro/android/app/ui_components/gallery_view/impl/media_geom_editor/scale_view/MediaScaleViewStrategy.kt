/*
 * Chooses how media is sized: fitted with a free aspect ratio, or cropped to a locked frame size.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

sealed class MediaScaleViewStrategy {
    object FitFreeAspectRatio : MediaScaleViewStrategy()
    data class CropLockedAspectRatio(val requiredFrameSize: MediaEffect.FrameSize) : MediaScaleViewStrategy() {
        /**
         * Width over height, for example 1080 by 1920 gives 0.5625; converting width first makes
         * the division floating-point, so a zero height yields Infinity rather than an exception.
         */
        fun getViewAspectRatio(): Float = requiredFrameSize.width.toFloat() / requiredFrameSize.height
    }
}
