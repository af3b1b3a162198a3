/*
 * Records video from a weakly held video source through a MediaMuxerWrapper and also grabs still
 * bitmaps from that source. Subscribing to startRecording builds, prepares and starts the wrapper.
 * stopRecording and updateZoomLevel then act on that same muxer field. The field is cleared once
 * the wrapper reports that it has stopped. Without a started recording, stopRecording fails and
 * zoom updates are only logged, while takePicture works without any recording.
 */
package com.gartatro.android.domain.recorder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import com.gartatro.android.domain.recorder.utils.getHeightWithAspectRatio
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import timber.log.Timber

class MediaRecorderImpl(videoSource: MediaRecorder.VideoSource) : MediaRecorder {

    /**
     * Null until a startRecording subscription runs, and null again after the stop listener fires,
     * so getCurrentOutputFilePath returns null in both states.
     */
    private var muxer: MediaMuxerWrapper? = null
    /**
     * Held weakly so this recorder does not keep the source alive; every use goes through
     * getSource.
     */
    private val videoSourceWeakRef = WeakReference(videoSource)

    override fun startRecording(
        outputFilePath: String,
        outputWidth: Int,
        outputHeight: Int,
        cropFromTopY: Boolean,
        viewPortAspectRatio: Float
    ): Completable {
        // fromCallable defers all work until subscription, so calling startRecording alone creates
        // nothing.
        return Completable.fromCallable {
            // Vertical offset used when the frame is cropped from the top
            val videoYOffset = if (cropFromTopY) {
                // A ratio of -1 means no viewport ratio: the height equals outputHeight and the
                // offset comes out 0.
                val heightBasedOnAspectRatio = if (viewPortAspectRatio != -1f) {
                    getHeightWithAspectRatio(outputWidth, viewPortAspectRatio)
                } else {
                    outputHeight
                }
                // Share of the ratio-based height that the output cuts off, doubled; e.g. width
                // 1080 with ratio 0.5625 gives 1920, and outputHeight 1080 gives (1920 - 1080) /
                // 1920 * 2 = 0.875.
                val yOffset =
                    (((heightBasedOnAspectRatio - outputHeight) / heightBasedOnAspectRatio.toFloat())
                        .times(2))
                yOffset
            } else {
                0f
            }
            muxer = MediaMuxerWrapper(
                outputFilePath,
                outputWidth,
                outputHeight,
                videoSourceWeakRef.getSource(),
                0f,
                videoYOffset,
                viewPortAspectRatio
            )
            muxer?.prepare()
            muxer?.startRecording()
        }
    }

    override fun stopRecording(): Single<File> {
        return Single.create { emitter ->
            val mwr = muxer
            if (mwr != null) {
                mwr.setRecordStateChangeListener(object :
                    MediaMuxerWrapper.RecordStateChangeListener {
                    override fun onRecordStateChanged(isStarted: Boolean) {
                        // Only the change to stopped completes the Single and clears the field; a
                        // started notification is ignored.
                        if (!isStarted) {
                            // Hurray we have recorded something!
                            emitter.onSuccess(mwr.outputFile)
                            muxer = null
                        }
                    }
                })
                mwr.stopRecording()
            } else {
                // Stopping without a started recording ends in this error instead of waiting.
                emitter.onError(IllegalStateException("MediaMuxerWrapper is null"))
            }
        }
    }

    override fun getCurrentOutputFilePath(): String? {
        return muxer?.outputFile?.absolutePath
    }

    override fun takePicture(
        outputWidth: Int,
        outputHeight: Int
    ): Single<Bitmap> {
        return Single.create { emitter ->
            try {
                // getSource can throw here; the surrounding catch turns that into an error on the
                // Single.
                videoSourceWeakRef.getSource().getCurrentBitmap { bitmap ->
                    if (bitmap == null) {
                        emitter.onError(IllegalStateException("The bitmap can not be created "))
                        return@getCurrentBitmap
                    }
                    val screenBitmapAspectRatio = bitmap.width / bitmap.height.toFloat()
                    val cropRectAspectRatio = outputWidth / outputHeight.toFloat()
                    // Ratios are compared after rounding to two decimals, so a 1080x1920 bitmap
                    // and a 720x1280 output (both 0.56) are scaled, while a 1080x1080 output (1.0)
                    // is cropped.
                    val result: Bitmap =
                        if ((screenBitmapAspectRatio * 100.0).roundToInt() / 100.0
                            != (cropRectAspectRatio * 100.0).roundToInt() / 100.0
                        ) {
                            // Aspect ratios differ: scale to the output width and crop the rest
                            val dstBmp = Bitmap.createBitmap(
                                outputWidth,
                                outputHeight,
                                bitmap.config
                            )
                            val canvas = Canvas(dstBmp)
                            val matrix = Matrix()
                            // One factor on both axes keeps the proportions; e.g. 1080x1920 into
                            // 1080x1080 gets scale 1, and because drawing starts at the origin,
                            // rows past 1080 are cut off.
                            matrix.setScale(
                                outputWidth / bitmap.width.toFloat(),
                                outputWidth / bitmap.width.toFloat()
                            )
                            canvas.drawBitmap(
                                bitmap,
                                matrix,
                                null
                            )
                            dstBmp
                        } else {
                            // Aspect ratios match: scaling alone is enough
                            Bitmap.createScaledBitmap(
                                bitmap,
                                outputWidth,
                                outputHeight,
                                true
                            )
                        }
                    emitter.onSuccess(result)
                }
            } catch (throwable: Throwable) {
                emitter.onError(throwable)
            }
        }
    }

    override fun updateZoomLevel(level: Float) {
        if (muxer == null) {
            Timber.e("Trying to update zoom level while the muxer is null")
        } else {
            muxer?.updateZoomLevel(level)
        }
    }

    /**
     * Throws for both a cleared reference and a source whose isInitialized is false.
     */
    private fun WeakReference<MediaRecorder.VideoSource>.getSource(): MediaRecorder.VideoSource {
        val source = get() ?: throw IllegalStateException(" Video source is null")
        return source.takeIf(MediaRecorder.VideoSource::isInitialized)
            ?: throw IllegalStateException("Video source is not initialized")
    }
}
