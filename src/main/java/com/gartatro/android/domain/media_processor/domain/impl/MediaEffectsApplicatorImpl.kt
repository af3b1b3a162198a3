/*
 * Merges new media effects into an existing effect list. applyAll passes each new effect through
 * apply in order, so each later effect sees the list the earlier ones produced. A Sticker is
 * appended, so several can coexist. Every other kind goes through replace, which filters out
 * entries of the same runtime class and then adds the new effect at the end.
 */
package com.gartatro.android.domain.media_processor.domain.impl

import com.gartatro.android.common.extensions.removeIf
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import javax.inject.Inject
import kotlinx.serialization.ExperimentalSerializationApi

internal class MediaEffectsApplicatorImpl @Inject constructor() : MediaEffectsApplicator {
    @ExperimentalSerializationApi
    override fun applyAll(effectsToApply: List<MediaEffect>, effects: List<MediaEffect>): List<MediaEffect> =
        effectsToApply.fold(effects) { currentEffects, effectToApply ->
            apply(effectToApply, currentEffects)
        }

    /**
     * The early return depends on MediaEffect's equals: an equal effect leaves the list as it is,
     * and an unequal effect of the same kind is swapped in.
     */
    @ExperimentalSerializationApi
    override fun apply(effect: MediaEffect, effects: List<MediaEffect>): List<MediaEffect> {
        // no need to replace if we already have the same effect
        if (effects.contains(effect)) return effects
        return when (effect) {
            is MediaEffect.FrameSize,
            is MediaEffect.Scale,
            is MediaEffect.Rotate,
            is MediaEffect.Translate,
            MediaEffect.Flip,
            is MediaEffect.Trim,
            is MediaEffect.BackgroundGradient,
            is MediaEffect.SoundVolume,
                -> effect.replace(effects)
            is MediaEffect.Sticker -> effect.append(effects)
        }
    }

    /**
     * Matches on javaClass rather than equality, so Scale(2f) displaces Scale(1f) whatever their
     * parameters.
     */
    private fun MediaEffect.replace(effects: List<MediaEffect>): List<MediaEffect> =
        effects
            .removeIf { it.javaClass == this.javaClass }
            .also { it.add(this) }

    private fun MediaEffect.replace(
        insteadOf: Class<out MediaEffect>,
        effects: List<MediaEffect>,
    ): List<MediaEffect> =
        effects
            .removeIf { it.javaClass == insteadOf }
            .also { it.add(this) }

    /**
     * Copies the input into a new list before adding, so the caller's list is not modified and
     * earlier stickers are kept.
     */
    private fun MediaEffect.append(effects: List<MediaEffect>): List<MediaEffect> =
        effects.toMutableList().also { mutableEffects ->
            mutableEffects.add(this)
        }
}
