package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator

import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia

import io.reactivex.Single

/**
 * Per the docs below, colors that cannot be extracted still yield a gradient rather than an error.
 */
interface BackgroundEffectCreator {

    /**
     * Adds a background effect created from the media to its [MediaEffect]s.
     * */
    fun addBackgroundEffect(media: MediaProcessorMedia): Single<MediaProcessorMedia>

    /**
     * Creates a background effect based on the colors extracted from the media.
     *
     * @return a single gradient of 2 colors if colors are extracted correctly, otherwise single value
     * gradient.
     * */
    fun createBackgroundEffect(media: MediaProcessorMedia): Single<MediaEffect.BackgroundGradient>
}
