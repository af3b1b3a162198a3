/*
 * Contract for deciding whether media should be scaled up to fill a viewport, and by how much.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.views.gallery_view.impl.mediasizechecker

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

interface ScaleEffectCreator {
    fun shouldFillViewPort(mediaAspectRatio: Float, viewPortAspectRatio: Float): Boolean
    /**
     * Returns the zoom factor as a MediaEffect.Scale built from the two aspect ratios.
     */
    fun createScaleEffect(mediaAspectRatio: Float, viewPortAspectRatio: Float): MediaEffect.Scale
}
