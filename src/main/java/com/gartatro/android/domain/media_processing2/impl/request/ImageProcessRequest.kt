/*
 * Turns a source image into a JPEG file through a chain of Rx stages. It loads a mutable bitmap
 * sized to the frame times scale and capped at 4086 pixels, reads the source's EXIF tags and
 * computes the output frame, and builds the ordered filter list. It then applies the filters,
 * writes the file, copies the tags back and emits progress and the result. Each stage receives and
 * returns an immutable ImageProcessingContext copy, and each wraps its failures as
 * ImageProcessingError.
 */
package com.gartatro.android.domain.media_processing2.impl.request

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.Glide
import com.gartatro.android.common.utils.DescriptorModes
import com.gartatro.android.common.utils.aspectRatio
import com.gartatro.android.common.utils.exportTags
import com.gartatro.android.common.utils.flipBitmapHorizontally
import com.gartatro.android.common.utils.openFileDescriptor
import com.gartatro.android.common.utils.setTags
import com.gartatro.android.common.utils.transformImage
import com.gartatro.android.domain.media_processing2.impl.filters.imagefilters.createImageDrawToFrameFilter
import com.gartatro.android.domain.media_processing2.impl.filters.model.MediaFrame
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessState
import com.gartatro.android.domain.media_processing2.impl.processing_interactor.MediaProcessingError
import com.gartatro.android.domain.media_processing2.impl.requestbuilder.MediaTransformation
import com.gartatro.android.domain.media_processing2.impl.utils.SpentTimeRecorder
import com.gartatro.android.domain.media_processing2.impl.utils.calculateMediaFrame
import com.gartatro.android.domain.media_processing2.impl.utils.createBackgroundColorsForBitmap
import io.reactivex.Observable
import io.reactivex.Single
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import timber.log.Timber

/**
 * Longest side, in pixels, allowed for the decoded bitmap; larger targets are shrunk by limitTo.
 */
private const val MAX_IMAGE_SIZE_TO_PROCESS = 4086

/**
 * Shrinks a size only when a side exceeds maxSize. The longer side is set to maxSize through the
 * aspect ratio, and the other side is truncated with toInt. With maxSize 4086, a ratio of 2 gives
 * 4086 x 2043 and a ratio of 0.5 gives 2043 x 4086. A ratio of exactly 1 takes the second branch.
 */
internal fun Size.limitTo(maxSize: Int): Size {
    return if (this.width > maxSize || this.height > maxSize) {
        if (this.aspectRatio() > 1) Size(
            maxSize,
            (maxSize / this.aspectRatio()).toInt()
        ) else
            Size((maxSize * this.aspectRatio()).toInt(), maxSize)
    } else {
        this
    }
}


internal class ImageProcessRequest(
    private val context: Context,
    private val requestKey: String? = null,
    private val srcUri: Uri,
    private val fileDest: Uri,
    private val flip: Boolean,
    private val mediaTransformation: MediaTransformation,
    private val imageTransformers: List<(Bitmap) -> Bitmap>
) : MediaProcessRequest {

    /**
     * With no key given, toString supplies it, so two requests with the same source, destination
     * and flip share a key.
     */
    override val key: String get() = requestKey ?: toString()

    override fun createTask(): Observable<MediaProcessState> {
        val spentTimeRecorder = SpentTimeRecorder()
        val maxSize = MAX_IMAGE_SIZE_TO_PROCESS
        // For example, a 1080 x 1920 frame at scale 1.5 asks Glide for 1620 x 2880. limitTo leaves
        // that as is, since both sides are within 4086.
        val targetSize = Size(
            (mediaTransformation.frameWidth * mediaTransformation.scale).toInt(),
            (mediaTransformation.frameHeight * mediaTransformation.scale).toInt()
        )
        // Stage order matters: prepareImageData needs the loaded bitmap's size,
        // prepareImageFilters needs the mediaFrame it sets, and transform needs the filter list.
        // Only transform emits states, so subscribers see InProgress at 0 and then Processed.
        // Timing is logged only on completion.
        return loadImageRotated(srcUri, targetSize.limitTo(maxSize))
            .flatMap { ctx -> prepareImageData(ctx) }
            .flatMap { ctx -> prepareImageFilters(ctx) }
            .flatMapObservable { ctx -> transform(ctx) }
            .doOnSubscribe { Timber.i("ImageProcessRequest.createTask(): Subscribe. ") }
            .doOnNext { nextResult ->
                Timber.i("ImageProcessRequest.createTask(): Next: $nextResult")
            }
            .doOnError { error -> Timber.w(error, "ImageProcessRequest.createTask(): Error") }
            .doOnComplete {
                spentTimeRecorder.stop()
                Timber.d("Process finished at ${spentTimeRecorder.spentTime} ms for [$key]")
            }
    }

    /**
     * Wraps the loaded bitmap in a new context with no frame, tags or filters; later stages fill
     * those in.
     */
    private fun loadImageRotated(srcUri: Uri, size: Size): Single<ImageProcessingContext> {
        return loadImage(srcUri, size)
            .map { bitmap ->
                ImageProcessingContext(
                    bitmap = bitmap
                )
            }
            .doOnSubscribe { Timber.i("ImageProcessRequest.loadImageRotated(): Subscribe. srcUri = $srcUri") }
            .doOnSuccess { successResult -> Timber.i("ImageProcessRequest.loadImageRotated(): Success: $successResult") }
            .doOnError { error -> Timber.w(error, "ImageProcessRequest.loadImageRotated(): Error") }
    }

    /**
     * Used only to read EXIF tags, since Glide opens the source on its own. A scheme starting with
     * http in any letter case, which includes https, is read through URL.openStream. Anything else
     * goes through the content resolver, whose null result becomes a RuntimeException.
     */
    private fun createSrcImageInputStream(): InputStream = if (srcUri.scheme
            ?.lowercase()
            ?.startsWith("http") == true
    ) {
        val url = URL(srcUri.toString())
        url.openStream()
    } else {
        context.contentResolver.openInputStream(srcUri)
            ?: throw RuntimeException("Failed to create input stream for $srcUri")
    }

    private fun prepareImageData(ctx: ImageProcessingContext): Single<ImageProcessingContext> {
        // Any exception in this block, such as failing to open the source or parse EXIF, ends up
        // in onErrorResumeNext below and is rewrapped with the context's sizes.
        return Single.create<ImageProcessingContext> { emitter ->
            Timber.d(
                "Input image ${ctx.bitmap.width} x ${ctx.bitmap.height} AR is ${
                    ctx.bitmap.aspectRatio()
                }"
            )

            // The stream is closed by use as soon as ExifInterface has parsed it. The tags are
            // kept because Bitmap.compress writes none into the output JPEG.
            val sourceExifInfo = createSrcImageInputStream().use { srcStream -> ExifInterface(srcStream) }
            checkNotNull(mediaTransformation)
            // The frame is computed from the decoded bitmap's size, which Glide and limitTo may
            // have reduced, not from the source file's dimensions.
            val updatedCtx = ctx.copy(
                mediaFrame = calculateMediaFrame(
                    mediaTransformation = mediaTransformation,
                    originalWidth = ctx.bitmap.width.toFloat(),
                    originalHeight = ctx.bitmap.height.toFloat()
                ),
                exifTags = sourceExifInfo.exportTags()
            )
            Timber.d(
                "Output image ${updatedCtx.mediaFrame?.boundingBox?.width} x ${updatedCtx.mediaFrame?.boundingBox?.height} AR is ${
                    updatedCtx.mediaFrame?.boundingBox?.aspectRatio()
                }"
            )

            emitter.onSuccess(updatedCtx)
        }
            .onErrorResumeNext { error: Throwable ->
                Single.error(
                    MediaProcessingError.ImageProcessingError(
                        message = "Error on prepare Image metadata",
                        cause = error,
                        contextInfo = ctx.toMap()
                    )
                )
            }
            .doOnSubscribe { Timber.i("ImageProcessRequest.prepareImageData(): Subscribe. ctx=$ctx") }
            .doOnSuccess { successResult -> Timber.i("ImageProcessRequest.prepareImageData(): Success: $successResult") }
            .doOnError { error -> Timber.w(error, "ImageProcessRequest.prepareImageData(): Error") }
    }

    private fun prepareImageFilters(ctx: ImageProcessingContext): Single<ImageProcessingContext> {
        return createBackgroundColorsForBitmap(ctx.bitmap)
            .map { backgroundColors ->
                checkNotNull(ctx.mediaFrame) { "mediaFrame can not be null!" }
                // Filters are listed in a fixed order and handed to transformImage in that order.
                // Drawing into the frame comes first, then the optional horizontal flip, then the
                // caller's transformers.
                val imageFilters = mutableListOf<(Bitmap) -> Bitmap>()
                imageFilters.add(createImageDrawToFrameFilter(ctx.mediaFrame))
                if (flip) {
                    imageFilters.add(flipBitmapHorizontally())
                }
                imageFilters.addAll(imageTransformers)
                ctx.copy(
                    imageTransformers = imageFilters.toList()
                )
            }
            .onErrorResumeNext { error: Throwable ->
                Single.error(
                    MediaProcessingError.ImageProcessingError(
                        message = "Error on prepare Image filters",
                        cause = error,
                        contextInfo = ctx.toMap()
                    )
                )
            }
            .doOnSubscribe { Timber.i("ImageProcessRequest.prepareImageFilters(): Subscribe. ctx = $ctx") }
            .doOnSuccess { successResult -> Timber.i("ImageProcessRequest.prepareImageFilters(): Success: $successResult") }
            .doOnError { error -> Timber.w(error, "ImageProcessRequest.prepareImageFilters(): Error") }
    }

    /**
     * Emits InProgress at 0 before any work, then one Processed state that uses the output file as
     * both file and thumbnail. There are no intermediate progress values.
     */
    private fun transform(ctx: ImageProcessingContext): Observable<MediaProcessState> {
        return Observable.create<MediaProcessState> { emitter ->
            emitter.onNext(MediaProcessState.InProgress(key, 0f))
            // fileDest must be a file scheme URI, since toFile throws for any other scheme. The
            // returned URI points at the same file.
            val file = saveBitmap(
                imageBitmap = ctx.bitmap,
                fileDest = fileDest,
                bitmapTransformer = transformImage(*ctx.imageTransformers.toTypedArray())
            )
            // Tags are applied only when the source had some, using the just-written output opened
            // read-write. A null descriptor skips this step without error.
            if (ctx.exifTags.isNotEmpty()) {
                context.contentResolver.openFileDescriptor(
                    file, DescriptorModes.READ_WRITE
                )?.use { parcelDescriptor ->
                    FileInputStream(parcelDescriptor.fileDescriptor).use { destStream ->
                        val exifInterface = ExifInterface(destStream)
                        exifInterface.setTags(ctx.exifTags)
                        Timber.d("Save tags ${ctx.exifTags.entries.joinToString("\r\n") { entry -> "${entry.key}=${entry.value}" }}")
                    }
                }
            }
            // The isRecycled check matters: saveBitmap has already recycled this same object when
            // the transformer returned its input unchanged.
            if (!ctx.bitmap.isRecycled) ctx.bitmap.recycle()
            emitter.onNext(MediaProcessState.Processed(key, file, file))
            emitter.onComplete()
        }
            .onErrorResumeNext { error: Throwable ->
                Observable.error(
                    MediaProcessingError.ImageProcessingError(
                        message = "Error on Image transform",
                        cause = error,
                        contextInfo = ctx.toMap()
                    )
                )
            }
            .doOnSubscribe { Timber.i("ImageProcessRequest.transform(): Subscribe. ctx=$ctx") }
            .doOnNext { nextResult -> Timber.i("ImageProcessRequest.transform(): Next: $nextResult") }
            .doOnError { error -> Timber.w(error, "ImageProcessRequest.transform(): Error") }
    }

    /**
     * Compresses at JPEG quality 100 into memory before opening the file, so a failing compress
     * leaves the destination untouched. The transformed bitmap is recycled once written.
     */
    private fun saveBitmap(
        imageBitmap: Bitmap,
        fileDest: Uri,
        bitmapTransformer: ((Bitmap) -> Bitmap)? = null
    ): Uri {
        val bitmap = bitmapTransformer?.invoke(imageBitmap) ?: imageBitmap
        val file = fileDest.toFile()
        val bytes = ByteArrayOutputStream().also {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }.toByteArray()
        FileOutputStream(file).apply {
            write(bytes)
            flush()
            close()
        }
        if (!bitmap.isRecycled) bitmap.recycle()

        return Uri.fromFile(file)
    }

    /**
     * Blocks on Glide's future inside fromCallable and sets no scheduler, so the subscriber must
     * run it off the main thread, where Glide's get throws. Load failures are wrapped with an
     * empty context map because no context exists yet.
     */
    private fun loadImage(imageBitmapUrl: Uri, size: Size): Single<Bitmap> {
        return Single
            .fromCallable {
                Glide.with(context)
                    .asBitmap()
                    .load(imageBitmapUrl)
                    .submit(size.width, size.height)
                    .get()
                    // Mutable copy so the filters can draw on it
                    .let { bitmap -> bitmap.copy(bitmap.config, true) }
            }
            .onErrorResumeNext { error: Throwable ->
                Single.error(
                    MediaProcessingError.ImageProcessingError(
                        message = "Error on load image",
                        cause = error,
                        contextInfo = emptyMap()
                    )
                )
            }
    }

    override fun toString(): String =
        "ImageProcessRequest fileSrc:$srcUri fileDest:$fileDest flip:$flip"

    /**
     * Immutable state passed between the stages. Each stage returns a copy with its own fields
     * filled, and the defaults mark values not computed yet.
     */
    data class ImageProcessingContext(
        val bitmap: Bitmap,
        val mediaFrame: MediaFrame? = null,
        val exifTags: Map<String, String> = emptyMap(),
        val imageTransformers: List<(Bitmap) -> Bitmap> = emptyList()
    ) {

        /**
         * Used only for error details. Before prepareImageData succeeds, targetSize reads as the
         * text null.
         */
        fun toMap(): Map<String, String> = mapOf(
            "targetSize" to mediaFrame?.boundingBox.toString(),
            "imageSize" to "${bitmap.width} x ${bitmap.height}"
        )
    }
}
