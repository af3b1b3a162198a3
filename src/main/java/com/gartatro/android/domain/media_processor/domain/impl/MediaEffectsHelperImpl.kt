/*
 * Supplies default framing effects for media that has no frame size yet. If a frame size is
 * already present, createDefaultEffects returns the list unchanged. Otherwise it hands three
 * effects to MediaEffectsApplicator in this order: the target frame size, a Scale found by
 * comparing aspect ratios, and a zero Translate. FIT compares the target against the original
 * ratio after AspectRatioSelector snaps it to a supported value, while CROP uses the exact
 * original ratio.
 */
package com.gartatro.android.domain.media_processor.domain.impl

import com.gartatro.android.domain.media_processor.domain.AspectRatioSelector
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.MediaEffectsHelper
import com.gartatro.android.domain.media_processor.domain.ScaleStrategy
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.frameSize
import javax.inject.Inject

internal class MediaEffectsHelperImpl @Inject constructor(
    private val mediaEffectsApplicator: MediaEffectsApplicator,
    private val aspectRatioSelector: AspectRatioSelector,
) : MediaEffectsHelper {
    override fun createDefaultEffects(
        strategy: ScaleStrategy,
        targetFrameSize: MediaEffect.FrameSize,
        originalFrameSize: MediaEffect.FrameSize,
        effects: List<MediaEffect>,
    ): List<MediaEffect> =
        if (effects.frameSize() == null) {
            applyDefaultFrameSize(strategy, targetFrameSize, originalFrameSize, effects)
        } else {
            effects
        }

    private fun applyDefaultFrameSize(
        strategy: ScaleStrategy,
        targetFrameSize: MediaEffect.FrameSize,
        originalFrameSize: MediaEffect.FrameSize,
        effects: List<MediaEffect>,
    ) = when (strategy) {
        // Example: a 1080x1920 original has ratio 0.5625, which snaps to 0.75. With a square
        // target, FIT scales by 1/0.75 ≈ 1.33, where CROP would scale by about 1.78.
        ScaleStrategy.FIT -> {
            // scale against the nearest supported aspect ratio of the original
            val smallestAR = aspectRatioSelector.getNearestAspectRatio(originalFrameSize.getAspectRatio())
            mediaEffectsApplicator.applyAll(
                listOf(
                    targetFrameSize,
                    createScaleCrop(
                        targetAR = targetFrameSize.getAspectRatio(),
                        originalAR = smallestAR,
                    ),
                    MediaEffect.Translate(0f, 0f),
                ),
                effects,
            )
        }
        ScaleStrategy.CROP -> mediaEffectsApplicator.applyAll(
            listOf(
                targetFrameSize,
                createScaleCrop(
                    targetAR = targetFrameSize.getAspectRatio(),
                    originalAR = originalFrameSize.getAspectRatio(),
                ),
                MediaEffect.Translate(0f, 0f),
            ),
            effects,
        )
    }

    /**
     * Divides the larger ratio by the smaller, so for positive ratios the result is at least 1 and
     * does not depend on orientation. Originals of 0.5625 and 1.78 against a 1.0 target both give
     * about 1.78.
     */
    private fun createScaleCrop(targetAR: Float, originalAR: Float): MediaEffect.Scale {
        val scaleXY =
            if (originalAR > targetAR) {
                originalAR / targetAR
            } else {
                targetAR / originalAR
            }

        return MediaEffect.Scale(scaleXY)
    }
}
