/*
 * Re-encodes a trimmed video into an MP4 with Mp4Composer and reports progress, the output file
 * and a cover thumbnail. createTask chains the stages: open a MediaMetadataRetriever, make the
 * frame width even, read metadata and derive a target bitrate, pick an encoder format, then run
 * the composer on the shared executor. Each stage returns a MediaProcessContext copy that
 * updateMediaProcessContext stores for error reports and retries. An output above the size limit
 * is re-encoded with the bitrate cut by 30%, up to three times. Every failure reaches the
 * subscriber as an Error state rather than an Rx error.
 */
package com.gartatro.android.domain.media_processing2.impl.request

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import androidx.core.net.toFile
import androidx.core.net.toUri
import com.gartatro.android.common.logging.releaseLog
import com.gartatro.android.domain.media_composer.FillMode
import com.gartatro.android.domain.media_composer.FillModeCustomItem
import com.gartatro.android.domain.media_composer.RenderingContext
import com.gartatro.android.domain.media_composer.Rotation
import com.gartatro.android.domain.media_composer.SaveFrameToBitmapCallBack
import com.gartatro.android.domain.media_composer.composer.Mp4Composer
import com.gartatro.android.domain.media_composer.filter.GlFilter
import com.gartatro.android.domain.media_composer.filter.GlFilterGroup
import com.gartatro.android.domain.media_composer.filter.GlGaussianBlurFilter
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessingError
import com.gartatro.android.domain.media_processing2.impl.request.videorequest.VideoProcessMaxFileSizeValidationException
import com.gartatro.android.domain.media_processing2.impl.request.videorequest.VideoRequestException
import com.gartatro.android.domain.media_processing2.impl.requestbuilder.MediaTransformation
import com.gartatro.android.domain.media_processing2.impl.utils.SpentTimeRecorder
import com.gartatro.android.domain.media_processing2.impl.utils.VideoFormatResult
import com.gartatro.android.domain.media_processing2.impl.utils.findVideoFormatFor
import com.gartatro.android.domain.media_processing2.impl.utils.getFPS
import com.gartatro.android.domain.media_processing2.impl.utils.saveBitmapToFile
import com.gartatro.android.domain.media_processor.domain.MediaResultFileProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.functions.Function
import java.text.DecimalFormat
import java.util.concurrent.ExecutorService
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import timber.log.Timber

/**
 * Applied to the stored bitrate on each size retry, so 2,187,500 becomes 1,531,250.
 */
const val VIDEO_BITRATE_DOWNSCALE_FACTOR = 0.7
/**
 * Starting bitrate, before getVideoMetadata subtracts the duration-based part.
 */
const val TARGET_VIDEO_BITRATE = 2500000
/**
 * Largest part subtracted from the bitrate, 625,000, reached when the trim period equals
 * TARGET_VIDEO_MAX_DURATION.
 */
const val TARGET_VIDEO_BITRATE_FLOAT_PART = TARGET_VIDEO_BITRATE / 4.0f
/**
 * Cap on the frame rate given to the encoder search; a 60 fps source is searched as 30.
 */
const val TARGET_VIDEO_FPS = 30.0
const val TARGET_VIDEO_FPS_THRESHOLD = TARGET_VIDEO_FPS / 6.0
/**
 * Size retries allowed after the first encode, so a video is encoded at most four times.
 */
const val MAX_ATTEMPT_TO_DECREASE_FILE_SIZE = 3
/**
 * Ratio of source width to output frame width at or above which blur is added. For example, 1920
 * over 720 is about 2.67 and gets blur, while 1280 over 720 is about 1.78 and does not.
 */
private const val BLUR_FILTER_SIZE_THRESHOLD = 2.3f
/**
 * Output limit in bytes, 15,728,640 or 15 MiB. The check in onCompleted repeats this value as a
 * literal.
 */
const val TARGET_VIDEO_FILE_MAX_SIZE = 15_728_640
/**
 * Trim period at which the subtracted bitrate part reaches its full 625,000. Nothing clamps the
 * ratio, so longer trims subtract more.
 */
const val TARGET_VIDEO_MAX_DURATION = 60_000
const val COVER_TIME_THRESHOLD = 400

/**
 * Runs block on the receiver only when predicate is true and returns the receiver either way, so
 * it can sit inside a builder chain.
 */
internal inline fun <T> T.applyIf(predicate: Boolean, block: T.() -> Unit): T {
    if (predicate)
        block()
    return this
}


class VideoProcessRequest(
    private val context: Context,
    private val requestKey: String? = null,
    private val srcUri: Uri,
    private val fileDest: Uri,
    private val flip: Boolean,
    private val mute: Boolean,
    private val desireMediaTransformation: MediaTransformation,
    // trim start run time
    val trimStartTime: Long,
    // time on trimmer
    val trimTimePeriod: Long,
    val coverTimeStamp: Long,
    val videoFilters: MutableList<GlFilter>,
    val fileProvider: MediaResultFileProvider,
    private val executorService: ExecutorService
) : MediaProcessRequest {
    /**
     * Set by the composer callback for the first captured cover frame and never cleared. Retries
     * and later createTask calls reuse that bitmap instead of capturing again.
     */
    var generatedThumbnail: Bitmap? = null

    /**
     * Stores the latest stage result under the request's lock. The error handlers read this field
     * when a later stage fails, so each stage stores its copy before the next one begins.
     */
    private fun updateMediaProcessContext(ctx: MediaProcessContext) {
        synchronized(this) {
            mediaProcessContext = ctx
        }
    }

    /**
     * Assigned at the start of createTask; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaProcessContext: MediaProcessContext

    override val key: String
        get() = requestKey ?: toString()

    /**
     * Creates media compression task
     */
    override fun createTask(): Observable<MediaProcessState> {
        // Reset on every createTask call, so the retry counter and metadata start fresh, but
        // generatedThumbnail keeps any earlier bitmap.
        mediaProcessContext =
            MediaProcessContext(srcUri = srcUri, fileDst = fileDest, mediaTransformation = desireMediaTransformation)
        val spentTimeRecorder = SpentTimeRecorder()
        // Each doOnSuccess stores the stage's context before the next stage runs, so an error
        // report shows the furthest completed step. Timing starts on subscribe, not when the chain
        // is built.
        return createMediaMetadataRetriever(mediaProcessContext).doOnSubscribe {
            spentTimeRecorder.start()
            Timber.d("Process started for [$key]")
        }.flatMap {
            checkMediaTransformation(it)
        }.doOnSuccess {
            updateMediaProcessContext(it)
        }.flatMap {
            getVideoMetadata(it)
        }.doOnSuccess {
            updateMediaProcessContext(it)
        }.flatMapObservable {
            process(it)
        }.onErrorResumeNext(Function { t ->
            processError(t, mediaProcessContext)
        }).doOnNext {
            Timber.d("Process progress $it")
        }.doOnComplete {
            spentTimeRecorder.stop()
            Timber.d("Process finished at ${spentTimeRecorder.spentTime} ms for [$key]")
        }
    }

    /**
     * Only the width is evened, for example 721 becomes 720; an odd height passes through
     * unchanged.
     */
    private fun checkMediaTransformation(ctx: MediaProcessContext): Single<MediaProcessContext> {
        return Single.defer {
            Single.create<MediaProcessContext> {
                // An odd frame width is rounded down to an even value
                val mediaTransformation = if (ctx.mediaTransformation.frameWidth % 2 > 0) {
                    ctx.mediaTransformation.copy(frameWidth = ctx.mediaTransformation.frameWidth - 1)
                } else {
                    ctx.mediaTransformation
                }
                it.onSuccess(ctx.copy(mediaTransformation = mediaTransformation))
            }
        }
    }

    /**
     * Entry point for both the first attempt and every retry. defer rebuilds the encoder search
     * and the composer run per subscription. Any error from them goes to
     * tryToRecoverProcessingOnError, which may call process again.
     */
    private fun process(ctx: MediaProcessContext): Observable<MediaProcessState> {
        return Observable.defer {
            findTargetMimeType(ctx)
                .doOnSuccess { updateMediaProcessContext(it) }
                .flatMapObservable { processVideo(it) }
                .onErrorResumeNext(Function { t ->
                    tryToRecoverProcessingOnError(t)
                })

        }
    }

    /**
     * Only VideoProcessMaxFileSizeValidationException is retried; every other error becomes an
     * Error state at once.
     */
    private fun tryToRecoverProcessingOnError(throwable: Throwable): Observable<MediaProcessState> {
        Timber.d("Error on processing - $throwable")
        if (throwable is VideoProcessMaxFileSizeValidationException) {

            // Reads the last stored context, whose bitrate after a retry is already reduced, so
            // the cuts compound: 2,187,500, then 1,531,250, 1,071,875 and 750,312. The fallback of
            // 1,875,000 applies only when metadata is missing.
            val sourceBitrate = mediaProcessContext.metadata?.bitrate ?: 750_000 * 25 / 10
            val reducedBitRate = (sourceBitrate * VIDEO_BITRATE_DOWNSCALE_FACTOR).toInt()
            // Starts from 3, so retries run with 2, 1 and 0 left. The fourth oversized result
            // reaches -1 and ends in an Error.
            val attemptLeft = mediaProcessContext.attemptLeft - 1
            if (attemptLeft < 0) {
                // The error details add the target and actual byte sizes, and the retriever is
                // released before reporting.
                val map = mediaProcessContext.toMap().toMutableMap()
                map["targetFileSize"] = "${throwable.targetFileSize}"
                map["actualFileSize"] = "${throwable.actualFileSize}"
                cleanUp(mediaProcessContext)

                return Observable.just(
                    MediaProcessState.Error(
                        key,
                        MediaProcessingError.VideoProcessingError("Result file does not fit limits after 3 attempts!", throwable, map)
                    )
                )
            } else {
                // The copied context keeps the transformation. process repeats the encoder search
                // because the bitrate passed to it has changed.
                return process(
                    mediaProcessContext.copy(
                        metadata = mediaProcessContext.metadata?.copy(bitrate = reducedBitRate),
                        attemptLeft = attemptLeft
                    )
                )
            }
        } else {
            return Observable.just(
                MediaProcessState.Error(
                    key,
                    MediaProcessingError.VideoProcessingError("Unexpected processing error!", throwable, mediaProcessContext.toMap())
                )
            )
        }
    }

    /**
     * Last catch in createTask. Failures opening the retriever, reading metadata or escaping
     * process become one Error state carrying the given context.
     */
    private fun processError(throwable: Throwable, ctx: MediaProcessContext): Observable<MediaProcessState> {
        return Observable.defer {
            Observable.just(
                MediaProcessState.Error(
                    key,
                    MediaProcessingError.VideoProcessingError(
                        "Unexpected processing error!",
                        throwable,
                        ctx.toMap()
                    )
                )
            )
        }
    }

    /**
     * Also serves as the key when none was given, so requests with the same source, destination
     * and flip share one key.
     */
    override fun toString(): String {
        return "MediaProcessRequest fileSrc:$srcUri fileDest:$fileDest flip:$flip"
    }

    /**
     * Releases any retriever already in the context, logging a failure, then opens a fresh one.
     * The asset descriptor is closed by use right after setDataSource, which the retriever allows.
     * Any exception becomes the Single's error.
     */
    private fun createMediaMetadataRetriever(ctx: MediaProcessContext): Single<MediaProcessContext> {
        return Single.defer {
            Single.create<MediaProcessContext> {
                try {
                    val currentMediaMetadataRetriever = ctx.mediaMetadataRetriever
                    try {
                        currentMediaMetadataRetriever?.release()
                    } catch (t: Exception) {
                        Timber.e(t)
                    }

                    val mediaMetadataRetriever = MediaMetadataRetriever()
                    val assetFileDescriptor: AssetFileDescriptor =
                        context.contentResolver.openAssetFileDescriptor(ctx.srcUri, "r")
                            ?: throw RuntimeException("Failed to create file descriptor for $srcUri")
                    assetFileDescriptor.use { afd -> mediaMetadataRetriever.setDataSource(afd.fileDescriptor) }
                    Timber.d("Created metadata retriever")
                    it.onSuccess(ctx.copy(mediaMetadataRetriever = mediaMetadataRetriever))
                } catch (t: Exception) {
                    it.onError(t)
                }
            }
        }
    }

    /**
     * Width, height, rotation, duration and MIME type are required: a missing value throws, and a
     * non-numeric one fails in toInt or toLong. hasAudio is true whenever the audio key has any
     * value.
     */
    private fun getVideoMetadata(ctx: MediaProcessContext): Single<MediaProcessContext> {
        return Single.defer {
            Single.create<MediaProcessContext> {
                with(
                    ctx.mediaMetadataRetriever
                        ?: throw IllegalStateException("mediaMetadataRetriever can not be null")
                ) {
                    val height = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
                        ?: throw IllegalStateException("height can not be null")
                    val width = extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()
                        ?: throw IllegalStateException("width can not be null")

                    val rotation =
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)?.toInt()
                            ?: throw IllegalStateException("rotation can not be null")
                    val duration =
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                            ?: throw IllegalStateException("duration can not be null")
                    val formatMimeType = extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
                        ?: throw IllegalStateException("formatMimeType can not be null")
                    val hasAudio =
                        extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO) != null
                    // Tries the retriever, then the URI, then Double.MAX_VALUE. The encoder search
                    // caps the result at 30, and with the fallback the composer's last flag is
                    // false.
                    val fps = (getFPS() ?: ctx.srcUri.getFPS() ?: Double.MAX_VALUE)
                    // Target bitrate shrinks linearly with the trimmed duration
                    val fullBitrate = TARGET_VIDEO_BITRATE
                    // For example, a trimTimePeriod of 30,000 subtracts 30,000 / 60,000 * 625,000
                    // = 312,500, leaving 2,187,500; a period of 60,000 leaves 1,875,000. The
                    // source's own bitrate is not read, so source_bitrate in toMap shows this
                    // derived value.
                    val dimmer = (trimTimePeriod).toFloat() / TARGET_VIDEO_MAX_DURATION * TARGET_VIDEO_BITRATE_FLOAT_PART
                    val bitrate = (fullBitrate - dimmer).toInt()
                    it.onSuccess(
                        ctx.copy(
                            metadata = VideoMetadata(
                                height = height,
                                width = width,
                                rotation = rotation,
                                bitrate = bitrate,
                                duration = duration,
                                hasAudio = hasAudio,
                                fps = fps,
                                formatMimeType = formatMimeType
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Keeps the first format findVideoFormatFor returns for the frame size, the current bitrate
     * and the frame rate capped at 30. An empty result fails with VideoRequestException.
     */
    private fun findTargetMimeType(ctx: MediaProcessContext): Single<MediaProcessContext> {
        return Single.create<MediaProcessContext> {
            val mediaFrame = ctx.metadata ?: throw IllegalStateException("metadata should be filled before create a filter")

            val mediaTransformation = ctx.mediaTransformation
            val outputFormats = findVideoFormatFor(
                mediaTransformation.frameWidth,
                mediaTransformation.frameHeight,
                mediaFrame.bitrate,
                min(mediaFrame.fps, TARGET_VIDEO_FPS)
            )

            val videoFormatResult = outputFormats.firstOrNull()
            if (videoFormatResult == null) {
                it.onError(
                    VideoRequestException(
                        """Can not find appropriate encoder for the media! 
                input media             is $mediaFrame
                mediaTransformation     is $mediaTransformation
            """.trimIndent()
                    )
                )
            } else {
                it.onSuccess(
                    ctx.copy(targetFormatMimeType = videoFormatResult)
                )
            }
        }
    }

    /**
     * Builds one composer run inside Observable.create. The listener drives every emission, the
     * work runs on the shared executor, and disposal cancels the composer. Each attempt writes to
     * a new file from fileProvider, not to fileDest.
     */
    private fun processVideo(ctx: MediaProcessContext): Observable<MediaProcessState> {
        return Observable.create<MediaProcessState> {
            val mediaFrame = ctx.metadata ?: throw IllegalStateException("mediaFrame can not be null")
            val mediaTransformation = ctx.mediaTransformation
            val copiedTargetFile = fileProvider.createVideoFile()
            val copiedTargetFileUri = copiedTargetFile.toUri()
            Timber.d("[$key]Processed file started")
            // Copies the caller's list so the blur added below does not pile up in videoFilters
            // across retries.
            val filters = videoFilters.toMutableList()
            // Compares widths only, ignoring height and source rotation.
            if (((mediaFrame.width.toFloat()) / (mediaTransformation.frameWidth)) >= BLUR_FILTER_SIZE_THRESHOLD) {
                filters.add(GlGaussianBlurFilter(0.01f, 0.01f, 0.025f))
            }
            // The output is rendered unrotated at the frame size and trimmed from trimStartTime to
            // trimStartTime plus trimTimePeriod. The source rotation goes to startSync instead.
            // The custom fill mode places the source with the user's scale, rotation and
            // translation.
            val composer = Mp4Composer(copiedTargetFile.absolutePath)
                .rotation(Rotation.NORMAL)
                .size(
                    mediaTransformation.frameWidth,
                    mediaTransformation.frameHeight
                )
                .apply {
                    fillMode(FillMode.CUSTOM)
                    customFillMode(
                        FillModeCustomItem(
                            mediaTransformation.scale,
                            mediaTransformation.rotation,
                            mediaTransformation.translateX,
                            mediaTransformation.translateY,
                            mediaFrame.width.toFloat(),
                            mediaFrame.height.toFloat()
                        )
                    )
                }
                .trim(trimStartTime, trimTimePeriod + trimStartTime)
                .mute(mute)
                .videoBitrate(mediaFrame.bitrate)

                .apply {
                    // Without an encoder choice the composer keeps its default MIME type;
                    // findTargetMimeType sets one before any run.
                    ctx.targetFormatMimeType?.let { target -> videoFormatMimeType(target.mimeType) }
                }
                .flipHorizontal(flip)
                .applyIf(filters.isNotEmpty()) {
                    filter(GlFilterGroup(filters))
                }
                .listener(createComposerListener(ctx.copy(srcUri = copiedTargetFileUri), it))
                .saveFrameToBitmapCallBack(object : SaveFrameToBitmapCallBack {
                    // True only for the first frame at or after the cover time, measured from the
                    // trim start, and never again once a bitmap is stored. With trim start 5,000,
                    // period 10,000 and cover 14,800, the target 9,800 is within 400 of the end
                    // and moves to 9,600. A cover of 12,000 stays at 7,000. A cover before the
                    // trim start gives a negative target.
                    override fun shouldSaveToBitmap(renderingContext: RenderingContext): Boolean {
                        val intervalFrameTime = 400L
                        val videoEndTime = trimTimePeriod
                        val coverTimeTrimmed = coverTimeStamp - trimStartTime
                        // A cover too close to the end of the video is moved back from the end
                        val correctedCoverValue =
                            if (abs(coverTimeTrimmed - videoEndTime) < intervalFrameTime) {
                                max(0L, videoEndTime - intervalFrameTime)
                            } else {
                                coverTimeTrimmed
                            }
                        return renderingContext.currentFrameTime >= correctedCoverValue && generatedThumbnail == null
                    }

                    // A null bitmap leaves generatedThumbnail null, so later frames are offered
                    // again.
                    override fun onBitmapReady(bitmap: Bitmap?) {
                        generatedThumbnail = bitmap
                    }

                    // Capture errors are only logged; a run that never gets a bitmap fails in
                    // onCompleted.
                    override fun onError(error: Throwable?) {
                        Timber.e(error)
                    }
                })

            // Runs on the single-thread executor, so runs from the same interactor encode one at a
            // time. Duration is in milliseconds, so multiplying by 1000 gives microseconds. The
            // last flag is true below 35 fps, for example at 30 but not at 60.
            executorService.submit {
                composer.startSync(
                    ctx.srcUri,
                    context,
                    mediaFrame.rotation,
                    Size(mediaFrame.width, mediaFrame.height),
                    mediaFrame.duration * 1000,
                    mediaFrame.hasAudio,
                    mediaFrame.fps < 35.0
                )
            }

            // Disposal cancels the composer; onCanceled then only releases the retriever and emits
            // nothing.
            it.setCancellable {
                composer.cancel()
            }
        }.releaseLog { "Process[$key]" }
    }

    /**
     * Releases only the metadata retriever; output and thumbnail files stay in place. A release
     * failure is logged and swallowed.
     */
    fun cleanUp(ctx: MediaProcessContext) {
        with(ctx) {
            mediaMetadataRetriever?.let {
                try {
                    Timber.d("Clean up mediaMetadataRetriever")
                    it.release()
                } catch (t: Exception) {
                    Timber.e(t)
                }
            }
        }
    }

    /**
     * The ctx passed here has srcUri set to the output file, so onCompleted measures and reports
     * the encoded file, not the source.
     */
    private fun createComposerListener(
        ctx: MediaProcessContext,
        emitter: ObservableEmitter<MediaProcessState>
    ) = object : Mp4Composer.Listener {
        // Reaches the error handler in process as a VideoRequestException.
        override fun onFailed(exception: Exception) {
            cleanUp(ctx)
            emitter.onError(
                VideoRequestException(
                    "Processing error! $ctx \n $exception",
                    exception
                )
            )
        }

        // Forwards the composer's value unchanged as InProgress.
        override fun onProgress(progress: Double) {
            emitter.onNext(
                MediaProcessState.InProgress(
                    key,
                    progress.toFloat()
                )
            )
        }

        override fun onCanceled() {
            cleanUp(ctx)
        }

        // A thumbnail file is saved first, even when the size check then fails. Without a
        // thumbnail the run fails however the video turned out. Otherwise the output size decides
        // between Processed and the size error that triggers a retry.
        override fun onCompleted() {
            val thumbnailuri =
                generatedThumbnail?.let { saveBitmapToFile(it, fileProvider.createPhotoFile()) }
            val outputFileSize = ctx.srcUri.toFile().length()
            Timber.d(
                """Process file onCompleted
                
                ctx                 is $ctx
                out file size       is $outputFileSize

            """.trimIndent()
            )
            // The onComplete after onError is ignored by the emitter.
            if (thumbnailuri == null) {
                emitter.onError(
                    VideoRequestException(
                        "Thumbnail can not be generated for $ctx"
                    )
                )
                cleanUp(ctx)
                emitter.onComplete()
            } else {
                // This literal equals TARGET_VIDEO_FILE_MAX_SIZE, so changing the constant alone
                // does not move the check. The retriever stays open here, since the recovery path
                // releases it when attempts run out.
                if (outputFileSize > 15_728_640L) {
                    emitter.onError(
                        VideoProcessMaxFileSizeValidationException(
                            "Result file does not fit limits - 15728640, actual $outputFileSize",
                            15_728_640L,
                            outputFileSize
                        )
                    )
                } else {
                    emitter.onNext(
                        MediaProcessState.Processed(
                            key,
                            ctx.srcUri,
                            thumbnailuri
                        )
                    )
                    cleanUp(ctx)
                    emitter.onComplete()
                }
            }
        }
    }

    /**
     * bitrate holds the derived target rather than the source's bitrate, and fps may be
     * Double.MAX_VALUE when unknown.
     */
    data class VideoMetadata(
        val height: Int,
        val width: Int,
        // The rotation angle in degrees
        val rotation: Int,
        val bitrate: Int,
        val duration: Long,
        val hasAudio: Boolean,
        val fps: Double,
        val formatMimeType: String
    )

    /**
     * Snapshot passed between stages. attemptLeft counts the remaining size retries, and srcUri
     * becomes the output file in the composer listener's copy.
     */
    data class MediaProcessContext(
        val srcUri: Uri,
        val fileDst: Uri,
        val mediaTransformation: MediaTransformation,
        val thumbnail: Uri? = null,
        val mediaMetadataRetriever: MediaMetadataRetriever? = null,
        val metadata: VideoMetadata? = null,
        val targetFormatMimeType: VideoFormatResult? = null,
        val attemptLeft: Int = MAX_ATTEMPT_TO_DECREASE_FILE_SIZE
    ) {
        /**
         * Prints with no fraction digits and in groups of five, so 1.25 prints as 1 and 123456.7
         * as 1,23457. The separators follow the default locale.
         */
        fun format(value: Float?): String {
            if (value == null) {
                return "null"
            }
            return DecimalFormat("#,#####").format(value)
        }

        /**
         * Used for error details. Encoder fields read null until findTargetMimeType succeeds, and
         * source_bitrate is the derived target.
         */
        fun toMap(): Map<String, String> {
            return mapOf(
                "transformation" to "scale:${format(mediaTransformation.scale)}, rotate: ${format(mediaTransformation.rotation)}, " +
                        "translate:(${format(mediaTransformation.translateX)}, ${format(mediaTransformation.translateY)})",
                "source_bitrate" to "${metadata?.bitrate}",
                "source_duration" to "${metadata?.duration}",
                "source_formatMimeType" to "${metadata?.formatMimeType}",
                "source_fps" to "${metadata?.fps}",
                "source_hasAudio" to "${metadata?.hasAudio}",
                "source_size" to "${metadata?.width} x ${metadata?.height} angle: ${metadata?.rotation}",
                "target_size" to "${mediaTransformation.frameWidth} x ${mediaTransformation.frameHeight}",
                "target_formatMimeType" to "${targetFormatMimeType?.mimeType}",
                "encoder_canonicalName" to "${targetFormatMimeType?.encoderDescription?.canonicalName}",
                "encoder_isHardwareAccelerated" to "${targetFormatMimeType?.encoderDescription?.isHardwareAccelerated}",
                "encoder_maxSupportedInstances" to "${targetFormatMimeType?.encoderDescription?.maxSupportedInstances}",
                "encoder_bitrateRange" to "${targetFormatMimeType?.encoderDescription?.bitrateRange}",
                "encoder_supportedFrameRates" to "${targetFormatMimeType?.encoderDescription?.supportedFrameRates}",
                "encoder_supportedWidths" to "${targetFormatMimeType?.encoderDescription?.supportedWidths}",
                "encoder_supportedHeights" to "${targetFormatMimeType?.encoderDescription?.supportedHeights}",
            )
        }
    }
}
