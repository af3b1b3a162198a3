package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

sealed class MediaScaleViewStrategy {
    /**
     * Removes aspect ratio limitations for the video.
     */
    object FitFreeAspectRatio : MediaScaleViewStrategy()

    /**
     * Locks the aspect ratio to the required frame size.
     */
    data class CropLockedAspectRatio(val requiredFrameSize: MediaEffect.FrameSize) : MediaScaleViewStrategy() {
        /**
         * Width over height, e.g. a 1080x1920 frame gives 0.5625.
         */
        val viewAspectRatio: Float
            get() = requiredFrameSize.width.toFloat() / requiredFrameSize.height

    }
}
