/*
 * Turns a single image or video plus a list of editing effects into a processed output file, and
 * reports progress as an RxJava stream. processMedia chooses the image or video pipeline from the
 * source type. Each pipeline derives a default frame size from the source metadata, merges the
 * effects into one MediaTransformation and computes a MediaFrame from it. It then configures a
 * request on MediaProcessingInteractor with filters, trim, mute, flip and a shared request key,
 * and starts it with intoNew. Interactor states are mapped back into MediaProcessStage values, and
 * the outer and per-type chains each log subscribe, next and error events.
 */
package com.gartatro.android.domain.media_processing2.impl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import com.gartatro.android.common.extensions.mapTo
import com.gartatro.android.common.utils.rotate
import com.gartatro.android.domain.media_composer.filter.GlFilter
import com.gartatro.android.domain.media_processing2.impl.filters.imagefilters.createImageTopBottomGradientFilter
import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaFrame
import com.gartatro.android.domain.media_processing2.impl.filters.videofilters.FrameBackgroundColors
import com.gartatro.android.domain.media_processing2.impl.filters.videofilters.GlStickerFilter
import com.gartatro.android.domain.media_processing2.impl.filters.videofilters.VideoFramesBackgroundColors
import com.gartatro.android.domain.media_processing2.impl.filters.videofilters.VideoTopBottomGradientFilter
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessingInteractor
import com.gartatro.android.domain.media_processing2.impl.requestbuilder.MediaTransformation
import com.gartatro.android.domain.media_processing2.impl.utils.BackgroundColors
import com.gartatro.android.domain.media_processing2.impl.utils.calculateMediaFrame
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.MediaProcessStage
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect.BackgroundGradient
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect.Flip
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect.FrameSize
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect.Rotate
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect.Scale
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect.Translate
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect.Trim
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaSource.CompositeImageSource
import com.gartatro.android.domain.media_processor.domain.model.MediaSource.CompositeVideoSource
import com.gartatro.android.domain.media_processor.domain.model.MediaSource.SingleImageSource
import com.gartatro.android.domain.media_processor.domain.model.MediaSource.SingleVideoSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.soundVolume
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Holds no mutable state of its own; the application context is used only to open sticker images,
 * and clearing is delegated to the injected interactor.
 */
class MediaProcessorImpl @Inject constructor(
    private val appContext: Context,
    private val mediaProcessingInteractor: MediaProcessingInteractor
) : MediaProcessor {

    /**
     * Forwards straight to the interactor; nothing in this class is reset.
     */
    override fun clear() {
        mediaProcessingInteractor.clear()
    }

    override fun processMedia(
        media: MediaProcessorMedia,
        resultFileProvider: MediaResultFileProvider
    ): Observable<MediaProcessStage> {
        // Created once per processMedia call, not per subscription, so resubscribing to the
        // returned Observable reuses the same key for the interactor request.
        val requestKey = UUID.randomUUID().toString()

        // Builds the mapper from interactor states to public stages. For Processed, the result
        // shape comes from the source type: an image result wraps only the output file, while a
        // video result also carries the thumbnail file from the same state.
        fun convertMediaProcessState(media: MediaProcessorMedia): (MediaProcessState) -> MediaProcessStage = { state ->
            when (state) {
                is MediaProcessState.Error -> MediaProcessStage.Error(state.throwable)
                is MediaProcessState.Processed -> {
                    MediaProcessStage.Completed(
                        result = when (media.mediaSource) {
                            is SingleImageSource -> MediaProcessResult.SingleImageResult(MediaUri(state.file))
                            is SingleVideoSource -> MediaProcessResult.SingleVideoResult(MediaUri(state.thumbnail), MediaUri(state.file))
                            is CompositeImageSource -> TODO()
                            is CompositeVideoSource -> TODO()
                        }
                    )
                }
                is MediaProcessState.InProgress -> MediaProcessStage.InProgress(state.progress)
            }
        }

        // Dispatches on the source type; the image and video branches both receive the requestKey,
        // effect list and file provider captured from the enclosing call.
        fun processMediaSource(mediaSource: MediaSource): Observable<MediaProcessState> {
            return when (mediaSource) {
                is SingleImageSource -> processImage(requestKey, mediaSource, media.mediaEffects, resultFileProvider)
                is SingleVideoSource -> processVideo(requestKey, mediaSource, media.mediaEffects, resultFileProvider)
                is CompositeImageSource -> TODO()
                is CompositeVideoSource -> TODO()
            }
        }

        // Mapping runs before the logging operators, so the logged Next values are already
        // MediaProcessStage instances.
        return processMediaSource(media.mediaSource)
            .map(convertMediaProcessState(media))
            .doOnSubscribe {
                Timber.i("MediaProcessorImpl.processMedia(): Subscribe. media = $media, resultFileProvider = $resultFileProvider")
            }
            .doOnNext {
                Timber.i("MediaProcessorImpl.processMedia(): Next: $it")
            }
            .doOnError {
                Timber.w(it, "MediaProcessorImpl.processMedia(): Error")
            }
    }

    /**
     * Runs three steps in sequence: default frame size from metadata, then the MediaFrame from the
     * merged transformation, then the interactor request. Both Singles use fromCallable, so
     * nothing is computed until the returned Observable is subscribed, and an exception thrown
     * there arrives as onError.
     */
    private fun processVideo(
        requestKey: String,
        mediaSource: SingleVideoSource,
        mediaEffects: List<MediaEffect>,
        resultFileProvider: MediaResultFileProvider
    ): Observable<MediaProcessState> {
        return calculateDefaultFrameSizeForVideo(mediaSource)
            .flatMapObservable { defaultMediaSize ->
                calculateMediaFrameForVideo(mediaTransformation(mediaEffects, defaultMediaSize), mediaSource)
                    .flatMapObservable { mediaFrame ->
                        mediaProcessingInteractor.processVideo(mediaSource.uri.uri, resultFileProvider)
                            .run {
                                // Only the first Trim effect is used; its start and length become
                                // the trim start and trim period, and without a Trim neither is
                                // set.
                                mediaTrim(mediaEffects)?.let {
                                    trimStartTime(trimStartTime = it.start)
                                    trimTimePeriod(trimTimePeriod = it.length)
                                }
                                // Filters are built here, so sticker bitmaps are decoded only
                                // after the MediaFrame has been computed.
                                videoFilters(createVideoFilters(mediaFrame, mediaEffects))
                                // soundVolume() may return null; comparing with true turns a
                                // missing volume effect into false, so the output is muted only
                                // when a volume effect sets mute.
                                mute(mediaEffects.soundVolume()?.mute == true)
                            }
                            .run {
                                // Each run block evaluates to its last call, and that value is the
                                // receiver of the next block; the return values of the earlier
                                // calls inside a block are discarded.
                                coverTimeStamp(mediaSource.coverFrameTimestampMs)
                                requestKey(requestKey)
                            }
                            .run {
                                // The inner call is this class's merge of the effects, recomputed
                                // from the same inputs as the one used for the MediaFrame, so the
                                // frame and the request agree.
                                mediaTransformation(mediaTransformation(mediaEffects, defaultMediaSize))
                                // The private flip(effects) never returns null, so the builder's
                                // flip is always called: with true when any Flip effect is
                                // present, false otherwise.
                                flip(mediaEffects)?.let { flip(it) }
                                // intoNew is the last expression of the final block, so its result
                                // becomes the stream that flatMapObservable emits to processMedia.
                                intoNew()
                            }
                    }
            }
            .doOnSubscribe {
                Timber.i("MediaProcessorImpl.processVideo(): Subscribe. requestKey = $requestKey, mediaSource = $mediaSource, mediaEffects = $mediaEffects, resultFileProvider = $resultFileProvider")
            }
            .doOnNext {
                Timber.i("MediaProcessorImpl.processVideo(): Next: $it")
            }
            .doOnError {
                Timber.w(it, "MediaProcessorImpl.processVideo(): Error")
            }
    }

    /**
     * Follows the same three steps as processVideo, but has no trim, mute or cover timestamp;
     * gradients become bitmap transformers and stickers add nothing for images.
     */
    private fun processImage(
        requestKey: String,
        mediaSource: SingleImageSource,
        mediaEffects: List<MediaEffect>,
        resultFileProvider: MediaResultFileProvider
    ): Observable<MediaProcessState> {
        return calculateDefaultFrameSizeForImage(mediaSource)
            .flatMapObservable { defaultMediaSize ->
                calculateMediaFrameForImage(mediaTransformation(mediaEffects, defaultMediaSize), mediaSource)
                    .flatMapObservable { mediaFrame ->
                        mediaProcessingInteractor.processImage(mediaSource.uri.uri, resultFileProvider)
                            .run {
                                imageTransformers(createImageFilters(mediaFrame, mediaEffects))
                                requestKey(requestKey)
                            }
                            .run {
                                // Transformation and flip are applied exactly as in the video
                                // request.
                                mediaTransformation(mediaTransformation(mediaEffects, defaultMediaSize))
                                flip(mediaEffects)?.let { flip(it) }
                                intoNew()
                            }
                    }
            }
            .doOnSubscribe {
                Timber.i("MediaProcessorImpl.processImage(): Subscribe. requestKey = $requestKey, mediaSource = $mediaSource, mediaEffects = $mediaEffects, resultFileProvider = $resultFileProvider")
            }
            .doOnNext {
                Timber.i("MediaProcessorImpl.processImage(): Next: $it")
            }
            .doOnError {
                Timber.w(it, "MediaProcessorImpl.processImage(): Error")
            }
    }

    /**
     * Each effect kind is taken from its first occurrence in the list, and later duplicates are
     * ignored. Missing kinds fall back to neutral values: the metadata frame size, angle 0, scale
     * 1 and offset 0,0. For example, [Scale(2f), Rotate(90f), Scale(3f)] over a 1080x1920 default
     * gives width 1080, height 1920, scale 2, angle 90 and translate 0,0.
     */
    private fun mediaTransformation(effects: List<MediaEffect>, defaultFrameSize: FrameSize): MediaTransformation {
        Timber.i("MediaProcessorImpl.mediaTransformation(): effects = $effects, defaultFrameSize = $defaultFrameSize")
        val frameSize = effects.filterIsInstance<FrameSize>().firstOrNull() ?: defaultFrameSize
        val rotate = effects.filterIsInstance<Rotate>().firstOrNull() ?: Rotate(0f)
        val scale = effects.filterIsInstance<Scale>().firstOrNull() ?: Scale(1f)
        val translate = effects.filterIsInstance<Translate>().firstOrNull() ?: Translate(0f, 0f)
        return MediaTransformation(frameSize.width, frameSize.height, scale.scale, rotate.angle, translate.translateX, translate.translateY)
    }

    /**
     * Presence alone counts; nothing inside the Flip effect is read.
     */
    private fun flip(effects: List<MediaEffect>): Boolean? {
        return effects.filterIsInstance<Flip>().firstOrNull() != null
    }

    /**
     * Returns null when no Trim is present, which leaves the video untrimmed.
     */
    private fun mediaTrim(effects: List<MediaEffect>): Trim? {
        return effects.filterIsInstance<Trim>().firstOrNull()
    }

    /**
     * Filters follow the order of the effects list, so a gradient listed before a sticker is added
     * first. Geometry, trim and volume effects add nothing here because the request builder
     * applies them.
     */
    private fun createVideoFilters(mediaFrame: MediaFrame, effects: List<MediaEffect>): List<GlFilter> {
        return buildList {
            for (effect in effects) {
                when (effect) {
                    is BackgroundGradient -> {
                        VideoTopBottomGradientFilter(
                            bgDrawables = VideoFramesBackgroundColors(
                                frameBackgroundColors = listOf(
                                    effect.bgColors.mapTo {
                                        // Each gradient becomes one filter holding a single-entry
                                        // colour list with 0 as its first argument; the four
                                        // colours are copied in top-dark, top-border,
                                        // bottom-border, bottom-dark order.
                                        FrameBackgroundColors(
                                            0,
                                            BackgroundColors(
                                                it.topDark,
                                                it.topBorder,
                                                it.bottomBorder,
                                                it.bottomDark
                                            )
                                        )
                                    }
                                ),
                                30.0
                            ),
                            mediaFrame = mediaFrame
                        )
                            .let(::add)
                    }
                    is MediaEffect.Flip,
                    is MediaEffect.Rotate,
                    is Scale,
                    is FrameSize,
                    is Trim,
                    is Translate -> Unit
                    is MediaEffect.SoundVolume -> Unit
                    is MediaEffect.Sticker -> {
                        // A sticker whose image cannot be opened or decoded yields null and is
                        // skipped without an error, so the video is still produced without it.
                        effect.stickerImageUri.getBitmap()?.let {
                            GlStickerFilter(
                                bitmap = it,
                                position = GlStickerFilter.Position(
                                    left = effect.translateX,
                                    top = effect.translateY,
                                    scale = effect.scale,
                                    angle = effect.angle
                                )
                            )
                        }?.let(::add)
                    }
                }
            }
        }
    }

    /**
     * Each BackgroundGradient yields one Bitmap-to-Bitmap function built against the computed
     * frame, appended in list order.
     */
    private fun createImageFilters(mediaFrame: MediaFrame, effects: List<MediaEffect>): List<(Bitmap) -> Bitmap> {
        return buildList {
            for (effect in effects) {
                when (effect) {
                    is BackgroundGradient -> {
                        effect.bgColors.mapTo {
                            BackgroundColors(
                                it.topDark,
                                it.topBorder,
                                it.bottomBorder,
                                it.bottomDark
                            )
                        }
                            .let { backgroundColors ->
                                createImageTopBottomGradientFilter(
                                    frame = mediaFrame,
                                    backgroundColors = backgroundColors
                                )
                            }
                            .let(::add)
                    }
                    is MediaEffect.Sticker -> Unit
                    is MediaEffect.Flip,
                    is MediaEffect.Rotate,
                    is Scale,
                    is FrameSize,
                    is Trim,
                    is Translate -> Unit
                    is MediaEffect.SoundVolume -> Unit
                }
            }
        }
    }

    /**
     * Any exception from opening the URI is caught and mapped to null, as are a null descriptor
     * and an undecodable image; use closes the descriptor once decoding finishes.
     */
    private fun MediaUri.getBitmap(): Bitmap? = runCatching {
        appContext.contentResolver
            .openAssetFileDescriptor(uri, "r")
            ?.use { BitmapFactory.decodeFileDescriptor(it.fileDescriptor) }
    }.getOrNull()

    /**
     * The default frame is the metadata size after the shared rotate helper applies the metadata
     * rotation; it is used only when no FrameSize effect is present.
     */
    private fun calculateDefaultFrameSizeForImage(
        mediaSource: SingleImageSource
    ): Single<FrameSize> = Single.fromCallable {
        Size(
            /* width = */ mediaSource.metadata.width,
            /* height = */  mediaSource.metadata.height
        )
            .rotate(mediaSource.metadata.rotation)
            .let { size ->
                FrameSize(size.width, size.height)
            }
    }

    /**
     * Rotates the metadata size the same way as the default frame and passes the result, as
     * floats, with the merged transformation to calculateMediaFrame.
     */
    private fun calculateMediaFrameForImage(
        mediaTransformation: MediaTransformation,
        mediaSource: SingleImageSource
    ): Single<MediaFrame> = Single.fromCallable {
        Size(mediaSource.metadata.width, mediaSource.metadata.height)
            .run {
                rotate(mediaSource.metadata.rotation)
            }
            .run {
                calculateMediaFrame(
                    mediaTransformation = mediaTransformation,
                    originalWidth = width.toFloat(),
                    originalHeight = height.toFloat()
                )
            }
    }

    /**
     * Same computation as calculateMediaFrameForImage, applied to video metadata.
     */
    private fun calculateMediaFrameForVideo(
        mediaTransformation: MediaTransformation,
        mediaSource: SingleVideoSource
    ): Single<MediaFrame> = Single.fromCallable {
        Size(mediaSource.metadata.width, mediaSource.metadata.height)
            .run {
                rotate(mediaSource.metadata.rotation)
            }
            .run {
                calculateMediaFrame(
                    mediaTransformation = mediaTransformation,
                    originalWidth = width.toFloat(),
                    originalHeight = height.toFloat()
                )
            }
    }

    /**
     * Same computation as calculateDefaultFrameSizeForImage, applied to video metadata; because it
     * runs inside fromCallable, a failure reading metadata surfaces as onError on the processing
     * stream.
     */
    private fun calculateDefaultFrameSizeForVideo(
        mediaSource: SingleVideoSource
    ): Single<FrameSize> = Single.fromCallable {
        Size(
            /* width = */ mediaSource.metadata.width,
            /* height = */  mediaSource.metadata.height
        )
            .rotate(mediaSource.metadata.rotation)
            .let { size ->
                FrameSize(size.width, size.height)
            }
    }
}
