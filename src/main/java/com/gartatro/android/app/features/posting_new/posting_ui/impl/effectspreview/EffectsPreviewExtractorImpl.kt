/*
 * Turns a photo or a video into one processed preview image, saved to a file and emitted as a Uri.
 * A frame-size effect is merged into the media's effects. A video is first reduced to one JPEG
 * frame near its cover timestamp, read through a cached MediaMetadataRetriever, and is then
 * handled as an image. The resulting image media goes through MediaProcessor, and the Single
 * succeeds only when processing completes with an image result. clear() releases the cached
 * retrievers and the held disposables.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.effectspreview

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.util.Size

import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.MediaProcessResult
import com.gartatro.android.domain.media_processor.domain.MediaProcessStage
import com.gartatro.android.domain.media_processor.domain.MediaProcessor
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import com.gartatro.android.domain.media_processor.domain.model.ImageSourceMetadata
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.trim

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import kotlin.math.max

/**
 * As an RxContext, it holds the schedulers provider and the disposable container that the
 * interface requires.
 */
internal class EffectsPreviewExtractorImpl @Inject constructor(
    contextProvider: AppContextProvider,
    private val mediaProcessor: MediaProcessor,
    private val mediaEffectsApplicator: MediaEffectsApplicator,
    fileProvider: MediaFileProvider,
    schedulersProvider: SchedulersProvider
) : EffectsPreviewExtractor, RxContext {

    /**
     * Retrievers are cached per video Uri, so repeated previews of one video reuse the opened data
     * source until clear().
     */
    private val mediaRetrieverFabric = MediaRetrieverFabric(contextProvider)
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    override val rxDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Adapts MediaFileProvider to the processor's file interface; the same object also supplies
     * the file for the extracted video frame.
     */
    private val resultFileProvider = object : MediaResultFileProvider {
        override fun createVideoFile(): File = fileProvider.provideNewVideoFile()
        override fun createPhotoFile(): File = fileProvider.provideNewPhotoFile()
    }

    @Synchronized
    override fun extractPreview(
        preferredSize: Size,
        media: MediaProcessorMedia
    ): Single<Uri> = Single.create<Uri> { emitter ->
        val spentTime = SpentTimeRecorder()
        // Adds a FrameSize effect of the requested size to the media's own effects through the
        // applicator; both source branches below use this list.
        val effectsWithFrameSize = mediaEffectsApplicator.apply(
            MediaEffect.FrameSize(
                width = preferredSize.width,
                height = preferredSize.height
            ), media.mediaEffects
        )
        val mediaWithoutTrimming: MediaProcessorMedia = when (val source = media.mediaSource) {
            is MediaSource.SingleImageSource -> media.copy(
                mediaEffects = effectsWithFrameSize
            )
            is MediaSource.SingleVideoSource -> {
                spentTime.start()
                val mediaRetriever = mediaRetrieverFabric.get(source.uri.uri)
                val trim = media.mediaEffects.trim()
                // Takes the later of the trim start and the cover timestamp, with a missing trim
                // counting as 0. For example, a trim start of 2000 ms and a cover of 500 ms give
                // 2000 ms, which is passed on as 2,000,000 µs.
                val timestamp = max(trim?.start ?: 0, source.coverFrameTimestampMs)
                // getScaledFrameAtTime exists only from API 27 (O_MR1); older devices fetch the
                // full frame and scale it here. OPTION_CLOSEST_SYNC returns the nearest sync
                // frame, so the frame can differ from the exact timestamp.
                val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    mediaRetriever.getScaledFrameAtTime(
                        timestamp * 1000,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                        preferredSize.width,
                        preferredSize.height
                    )
                } else {
                    mediaRetriever.getFrameAtTime(
                        timestamp * 1000,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )?.let { bitmap ->
                        val size = Size(bitmap.width, bitmap.height).fitWith(preferredSize)
                        val scaled = Bitmap.createScaledBitmap(bitmap, size.width, size.height, true)
                        bitmap.recycle()
                        scaled
                    }
                }
                spentTime.stop()

                spentTime.start()
                // A null frame ends the Single with an error before any file is written.
                if (bitmap == null) {
                    val error =
                        IllegalArgumentException(" Can not extract frame for time : ${source.coverFrameTimestampMs}")
                    emitter.onError(error)
                    return@create
                }

                // The frame is saved as a JPEG at quality 85 to a new photo file, and that file's
                // Uri becomes the image source.
                val bitmapFile = resultFileProvider.createPhotoFile()
                FileOutputStream(bitmapFile).use { stream -> stream.run {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, this)
                    flush()
                    close()
                } }
                val bitmapUri = Uri.fromFile(bitmapFile)

                // The saved frame replaces the video as an image source with its pixel size, so
                // the processor receives a still image carrying the frame-size effects list.
                MediaProcessorMedia(
                    mediaSource = MediaSource.SingleImageSource(
                        uri = MediaUri(bitmapUri),
                        metadata = ImageSourceMetadata(
                            width = bitmap.width,
                            height = bitmap.height
                        )
                    ),
                    mediaEffects = effectsWithFrameSize
                ).also {
                    // The bitmap is recycled only after its width and height have been read into
                    // the metadata.
                    bitmap.recycle()
                    spentTime.stop()
                }
            }
            else -> {
                // Any source other than a single image or a single video fails the Single at once.
                val error =
                    IllegalArgumentException(" Unsupported Media Source : $source")
                emitter.onError(error)
                return@create
            }
        }
        spentTime.start()
        // Only the Completed and Error stages settle the Single. A completed result that is not a
        // single image is reported as an error.
        mediaProcessor.processMedia(
            media = mediaWithoutTrimming,
            resultFileProvider = resultFileProvider
        ).launch(
            onNext = {
                when (it) {
                    is MediaProcessStage.Completed -> {
                        val result = it.result
                        if (result is MediaProcessResult.SingleImageResult) {
                            emitter.onSuccess(result.media.uri)
                            spentTime.stop()
                        } else {
                            emitter.onError(
                                IllegalArgumentException(" Unsupported MediaProcessResult : $result")
                            )
                        }
                    }
                    is MediaProcessStage.Error -> emitter.onError(it.throwable)
                    else -> {
                        // intermediate stages are ignored
                    }
                }
            }
        )
    }

    /**
     * Releases every cached retriever, so the next video preview reopens its source, and clears
     * the held disposables.
     */
    override fun clear() {
        mediaRetrieverFabric.clear()
        rxDisposables.clear()
    }
}

/**
 * Returns the largest size that keeps this size's aspect ratio and fits inside preferredSize,
 * truncating the scaled side to an Int.
 */
private fun Size.fitWith(preferredSize: Size): Size {
    // A frame with a zero or negative side yields the preferred size unchanged. A nonpositive
    // preferred size keeps the frame's own size.
    if (this.width <= 0 || this.height <= 0) return preferredSize
    if (preferredSize.width <= 0 || preferredSize.height <= 0) return this

    val aspectRatio = this.width.toFloat() / this.height.toFloat()
    val preferredAspectRatio = preferredSize.width.toFloat() / preferredSize.height.toFloat()

    // A frame proportionally wider than the preferred box is fitted to its width, otherwise to its
    // height. For example, 1080x1920 into 400x400 gives 225x400.
    return if (aspectRatio > preferredAspectRatio) {
        Size(
            preferredSize.width,
            (preferredSize.width / aspectRatio).toInt()
        )
    } else {
        Size(
            (preferredSize.height * aspectRatio).toInt(),
            preferredSize.height
        )
    }
}
