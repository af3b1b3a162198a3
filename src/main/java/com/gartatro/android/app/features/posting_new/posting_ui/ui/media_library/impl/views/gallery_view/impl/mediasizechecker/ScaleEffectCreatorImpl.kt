/*
 * Compares a media aspect ratio with a viewport aspect ratio and produces a scale factor.
 * createScaleEffect first calls shouldFillViewPort, then returns either the larger-over-smaller
 * ratio or 1.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

import javax.inject.Inject

class ScaleEffectCreatorImpl @Inject constructor() : ScaleEffectCreator {

    companion object {
        /**
         * Largest amount the media ratio may exceed the viewport ratio and still be filled.
         */
        private const val HEIGHT_THRESHOLD = 0.15f
    }

    override fun shouldFillViewPort(mediaAspectRatio: Float, viewPortAspectRatio: Float): Boolean {
        // Media 0.7 against viewport 0.6 differs by 0.1, so it fills; media 1.0 against 0.6
        // differs by 0.4, so it does not.
        return mediaAspectRatio < viewPortAspectRatio
            || mediaAspectRatio - viewPortAspectRatio <= HEIGHT_THRESHOLD
    }

    override fun createScaleEffect(mediaAspectRatio: Float, viewPortAspectRatio: Float): MediaEffect.Scale {
        val shouldFillViewPort = shouldFillViewPort(mediaAspectRatio, viewPortAspectRatio)

        return MediaEffect.Scale(
            if (shouldFillViewPort) {
                // Dividing the larger ratio by the smaller keeps the factor at or above 1, e.g.
                // 1.0 / 0.5 gives 2.
                if (mediaAspectRatio < viewPortAspectRatio) {
                    viewPortAspectRatio / mediaAspectRatio
                } else {
                    mediaAspectRatio / viewPortAspectRatio
                }
            } else {
                // Media too far over the threshold keeps its natural size.
                1f
            }
        )
    }
}
