/*
 * Builds a two-color background gradient from a media item's first image or video and merges it
 * into the media's effects. createBackgroundEffect loads a tiny bitmap with Glide, derives colors
 * from it and maps them to a gradient, turning any error along that chain into a black-to-black
 * gradient. addBackgroundEffect reuses that result and passes it to the applicator.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.background_effect_creator

import android.graphics.Bitmap
import android.graphics.Color

import com.bumptech.glide.Glide
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.utils.createBackgroundGradientColorsForBitmap
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.model.BackgroundGradientColors
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

import io.reactivex.Single

import javax.inject.Inject

/**
 * Fallback color used both when no colors are extracted and when loading or extraction fails.
 */
private const val BASE_COLOR = Color.BLACK

/**
 * Class used for creating background effects
 */
class BackgroundEffectCreatorImpl @Inject constructor(
    private val contextProvider: AppContextProvider,
    private val mediaEffectsApplicator: MediaEffectsApplicator
) : BackgroundEffectCreator {

    override fun createBackgroundEffect(media: MediaProcessorMedia): Single<MediaEffect.BackgroundGradient> {
        return getBitmap(getUri(media.mediaSource))
            .flatMap { createBackgroundColorsForBitmap(it) }
            .onErrorReturnItem(
                MediaEffect.BackgroundGradient(
                    BackgroundGradientColors(
                        BASE_COLOR,
                        BASE_COLOR
                    )
                )
            )
    }

    /**
     * Because createBackgroundEffect recovers from errors itself, this map normally runs; the
     * result is a copy whose effects come from the applicator, and the input media is left
     * unchanged here.
     */
    override fun addBackgroundEffect(media: MediaProcessorMedia): Single<MediaProcessorMedia> = createBackgroundEffect(
        media
    ).map {
        media.copy(mediaEffects = mediaEffectsApplicator.apply(it, media.mediaEffects))
    }

    /**
     * For composite sources only the first URI is sampled, so the gradient reflects the first
     * image or video.
     */
    private fun getUri(source: MediaSource): MediaUri {
        return when (source) {
            is MediaSource.SingleImageSource -> source.uri
            is MediaSource.SingleVideoSource -> source.uri
            is MediaSource.CompositeImageSource -> source.uris.first()
            is MediaSource.CompositeVideoSource -> source.uris.first()
        }
    }

    private fun getBitmap(mediaUri: MediaUri): Single<Bitmap> {
        // get() blocks the subscribing thread until Glide finishes; an exception it throws reaches
        // onError through Single.create, and disposing cancels the pending request.
        return Single.create {
            val task = Glide.with(contextProvider.appContext)
                .asBitmap()
                .load(mediaUri.uri)
                .submit(32, 32)
            it.setCancellable { task.cancel(true) }
            it.onSuccess(task.get())
        }
    }

    private fun createBackgroundColorsForBitmap(
        bitmap: Bitmap,
        baseColor: Int = BASE_COLOR
    ): Single<MediaEffect.BackgroundGradient> =
        createBackgroundGradientColorsForBitmap(bitmap, baseColor).map {
            mapColorsToEffect(it)
        }

    /**
     * Zero colors give baseColor twice, one color is duplicated, and with two or more only the
     * first two count, e.g. [red, blue, green] becomes (red, blue).
     */
    private fun mapColorsToEffect(color: List<Int>, baseColor: Int = BASE_COLOR) = when (color.size) {
        0 -> MediaEffect.BackgroundGradient(
            BackgroundGradientColors(
                baseColor,
                baseColor
            )
        )
        1 -> MediaEffect.BackgroundGradient(BackgroundGradientColors(color[0], color[0]))
        else -> MediaEffect.BackgroundGradient(BackgroundGradientColors(color[0], color[1]))
    }
}
