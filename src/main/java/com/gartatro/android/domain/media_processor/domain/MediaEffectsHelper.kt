package com.gartatro.android.domain.media_processor.domain

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

/**
 * Every parameter is required.
 */
interface MediaEffectsHelper {

    // Create a list of default media effects for provided parameters
    fun createDefaultEffects(
        strategy: ScaleStrategy,
        targetFrameSize: MediaEffect.FrameSize,
        originalFrameSize: MediaEffect.FrameSize,
        effects: List<MediaEffect>,
    ): List<MediaEffect>
}
