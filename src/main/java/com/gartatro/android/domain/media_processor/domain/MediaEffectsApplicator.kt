/*
 * Contract for merging effects into an existing list: apply takes one effect, applyAll several,
 * each returning the resulting list.
 */
package com.gartatro.android.domain.media_processor.domain

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

interface MediaEffectsApplicator {

    fun apply(
        effect: MediaEffect,
        effects: List<MediaEffect>,
    ): List<MediaEffect>

    fun applyAll(
        effectsToApply: List<MediaEffect>,
        effects: List<MediaEffect>,
    ): List<MediaEffect>
}
