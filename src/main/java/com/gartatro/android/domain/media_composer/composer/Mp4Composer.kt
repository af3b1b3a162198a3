/*
 * Builder calls store settings in fields, and startSync turns the trim window into microseconds,
 * opens the source through the content resolver and runs one Job. Job owns the extractors, codecs,
 * EGL surface and muxer for that run: video goes extractor, decoder, DecoderOutputRenderer's
 * surface, filter drawing into the encoder's EGL surface, encoder, muxer. After the video is
 * finished, audio samples are copied from a second extractor straight into the muxer without
 * re-encoding. The muxer starts only when the encoder reports its output format, so the audio
 * track is added at that same moment. Both loops poll the volatile canceled flag, and any failure
 * or cancel deletes the output file.
 */
package com.gartatro.android.domain.media_composer.composer

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.opengl.GLES20
import android.util.Size
import com.gartatro.android.domain.media_composer.FillMode
import com.gartatro.android.domain.media_composer.FillModeCustomItem
import com.gartatro.android.domain.media_composer.Rotation
import com.gartatro.android.domain.media_composer.SaveFrameToBitmapCallBack
import com.gartatro.android.domain.media_composer.VideoFormatMimeType
import com.gartatro.android.domain.media_composer.filter.GlFilter
import com.gartatro.android.domain.media_composer.render_context.RenderingContextImpl
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Re-encodes a video into an MP4 at [destPath]: the trimmed part of the source is decoded, each
 * frame is placed (see [customFillMode]) and run through the filter into the encoder, and the
 * audio of the same part is copied unless muted. Configure with the builder calls, then run
 * [startSync] on a worker thread; [cancel] stops it from any thread.
 */
class Mp4Composer(private val destPath: String) {

    /**
     * Called on the thread running startSync; an exception thrown by onProgress or onCompleted is
     * caught by startSync and reported through onFailed or onCanceled.
     */
    interface Listener {
        /**
         * Share of the trimmed part that is done, 0..1.
         */
        fun onProgress(progress: Double)

        fun onCompleted()

        fun onCanceled()

        fun onFailed(exception: Exception)
    }

    /**
     * outputWidth and outputHeight stay 0 unless size is called; they size the encoder, the
     * placement matrix, the renderer and frame read-back.
     */
    private var rotation = Rotation.NORMAL
    private var outputWidth = 0
    private var outputHeight = 0
    private var fillMode = FillMode.CUSTOM
    private var fillModeCustomItem: FillModeCustomItem? = null
    private var trimStartMs = 0L
    /**
     * A negative end means no end: startSync then uses the full source duration.
     */
    private var trimEndMs = -1L
    private var mute = false
    private var videoBitrate = DEFAULT_BITRATE
    private var videoFormatMimeType = VideoFormatMimeType.AVC
    private var flipHorizontal = false
    private var filter: GlFilter = GlFilter()
    private var listener: Listener? = null
    private var saveFrameToBitmapCallBack: SaveFrameToBitmapCallBack? = null

    /**
     * Volatile so a cancel set on another thread is seen by the loops on the worker thread; once
     * set it stays set for this instance.
     */
    @Volatile
    private var canceled = false

    fun rotation(rotation: Rotation) = apply { this.rotation = rotation }

    fun size(width: Int, height: Int) = apply {
        outputWidth = width
        outputHeight = height
    }

    fun fillMode(fillMode: FillMode) = apply { this.fillMode = fillMode }

    fun customFillMode(item: FillModeCustomItem) = apply { fillModeCustomItem = item }

    /**
     * Keeps the part from [startMs] to [endMs] of the source.
     */
    fun trim(startMs: Long, endMs: Long) = apply {
        // Milliseconds; startSync multiplies by 1000 and clips the end to the source duration, so
        // trim(2000, 5000) on a 4 s source keeps 2,000,000..4,000,000 µs.
        trimStartMs = startMs
        trimEndMs = endMs
    }

    fun mute(mute: Boolean) = apply { this.mute = mute }

    fun videoBitrate(bitrate: Int) = apply { videoBitrate = bitrate }

    fun videoFormatMimeType(mimeType: VideoFormatMimeType) = apply { videoFormatMimeType = mimeType }

    fun flipHorizontal(flip: Boolean) = apply { flipHorizontal = flip }

    fun filter(filter: GlFilter) = apply { this.filter = filter }

    fun listener(listener: Listener) = apply { this.listener = listener }

    fun saveFrameToBitmapCallBack(callBack: SaveFrameToBitmapCallBack) = apply { saveFrameToBitmapCallBack = callBack }

    /**
     * Only raises the flag; the job stops at its next loop check, and startSync then deletes the
     * file and calls onCanceled.
     */
    fun cancel() {
        canceled = true
    }

    /**
     * Runs the whole job on the calling thread and reports through the listener.
     *
     * @param sourceRotation rotation of the stored frames, in degrees
     * @param sourceSize size of the stored frames
     * @param durationUs duration of the source
     * @param hasAudio whether the source has an audio track to copy
     * @param keepAllFrames false drops frames so that at most 30 a second are encoded
     */
    fun startSync(
        srcUri: Uri,
        context: Context,
        sourceRotation: Int,
        sourceSize: Size,
        durationUs: Long,
        hasAudio: Boolean,
        keepAllFrames: Boolean
    ) {
        // For example, trimStartMs 1500 gives startUs 1,500,000, and trimEndMs -1 makes endUs the
        // whole durationUs.
        val startUs = trimStartMs * 1000
        val endUs = if (trimEndMs < 0) durationUs else minOf(trimEndMs * 1000, durationUs)
        try {
            // use closes the descriptor whether Job.run returns or throws; a null descriptor fails
            // requireNotNull inside the try and so reaches onFailed.
            context.contentResolver.openFileDescriptor(srcUri, "r").use { descriptor ->
                requireNotNull(descriptor) { "Can not open $srcUri" }
                // Audio is copied only when the source has it and mute is off.
                Job(descriptor.fileDescriptor, sourceRotation, sourceSize, startUs, endUs, hasAudio && !mute, keepAllFrames).run()
            }
            // A cancel leaves a partial file behind, so it is deleted before onCanceled.
            if (canceled) {
                File(destPath).delete()
                listener?.onCanceled()
            } else {
                listener?.onCompleted()
            }
        } catch (exception: Exception) {
            // A set flag turns any exception into onCanceled, since a cancel can surface as an
            // error while codecs are torn down.
            File(destPath).delete()
            if (canceled) listener?.onCanceled() else listener?.onFailed(exception)
        }
    }

    /**
     * Holds the state of one run; the MediaMuxer is constructed as soon as Job is, and run's
     * finally block releases every resource it owns.
     */
    private inner class Job(
        private val source: java.io.FileDescriptor,
        private val sourceRotation: Int,
        private val sourceSize: Size,
        private val startUs: Long,
        private val endUs: Long,
        private val copyAudio: Boolean,
        private val keepAllFrames: Boolean
    ) {
        private val muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        private var muxerStarted = false
        /**
         * Both stay -1 until startMuxer adds the tracks.
         */
        private var videoTrack = -1
        private var audioTrack = -1
        private val audioExtractor = MediaExtractor()
        private var audioFormat: MediaFormat? = null
        /**
         * Passes the current frame index and its time in milliseconds from the trim start to the
         * bitmap callback.
         */
        private val renderingContext = RenderingContextImpl()

        fun run() {
            val videoExtractor = MediaExtractor()
            var decoder: MediaCodec? = null
            var encoder: MediaCodec? = null
            var egl: EglSurface? = null
            var renderer: DecoderOutputRenderer? = null
            try {
                // Sets rotation metadata for players and must come before muxer.start, which
                // happens later in startMuxer.
                muxer.setOrientationHint(rotation.rotation)
                videoExtractor.setDataSource(source)
                // The first track whose MIME type starts with "video/" is used; with none, error
                // throws and the run fails.
                val videoIndex = trackIndex(videoExtractor, "video/") ?: error("No video track")
                videoExtractor.selectTrack(videoIndex)
                // Starting at the sync frame at or before startUs lets the decoder rebuild the
                // first kept frame; frames earlier than startUs are decoded but not rendered.
                videoExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                if (copyAudio) {
                    // A second extractor on the same descriptor keeps the audio read position
                    // apart from the video one; with no audio track, audioFormat stays null and no
                    // audio track is added.
                    audioExtractor.setDataSource(source)
                    trackIndex(audioExtractor, "audio/")?.let {
                        audioExtractor.selectTrack(it)
                        audioFormat = audioExtractor.getTrackFormat(it)
                    }
                }

                // Surface color format means frames arrive through the input surface, and an
                // I-frame interval of 1 asks for a key frame every second.
                val outputFormat = MediaFormat.createVideoFormat(videoFormatMimeType.format, outputWidth, outputHeight).apply {
                    setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                    setInteger(MediaFormat.KEY_BIT_RATE, videoBitrate)
                    setInteger(MediaFormat.KEY_FRAME_RATE, OUTPUT_FPS)
                    setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
                }
                encoder = MediaCodec.createEncoderByType(videoFormatMimeType.format)
                encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                // createInputSurface has to follow configure and precede start; EglSurface makes
                // its GL context current on this thread.
                egl = EglSurface(encoder.createInputSurface())
                encoder.start()

                // Without a custom item the source size is used with scale 1 and no rotation or
                // offset.
                val item = fillModeCustomItem
                val matrix = DecoderOutputRenderer.placementMatrix(
                    outputWidth, outputHeight,
                    item?.videoWidth ?: sourceSize.width.toFloat(),
                    item?.videoHeight ?: sourceSize.height.toFloat(),
                    sourceRotation,
                    item?.scale ?: 1f, item?.rotate ?: 0f, item?.translateX ?: 0f, item?.translateY ?: 0f,
                    flipHorizontal
                )
                // Built after EglSurface, so that GL context is current while the renderer is set
                // up.
                renderer = DecoderOutputRenderer(outputWidth, outputHeight, matrix, filter)
                val inputFormat = videoExtractor.getTrackFormat(videoIndex)
                decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!)
                // Decoded frames go to the renderer's surface instead of to output buffers read
                // here.
                decoder.configure(inputFormat, renderer.surface, null, 0)
                decoder.start()

                transcodeVideo(videoExtractor, decoder, encoder, egl, renderer)
                // Audio is written after all video and is skipped once a cancel has been seen.
                if (!canceled) copyAudioSamples()
                // A muxer that never started, because the encoder gave no format, is not stopped.
                if (muxerStarted) muxer.stop()
            } finally {
                // The stops are wrapped because a codec may never have started or may be in an
                // error state; release order is decoder, encoder, renderer, EGL (which also
                // releases the input surface), extractors, muxer.
                runCatching { decoder?.stop() }
                decoder?.release()
                runCatching { encoder?.stop() }
                encoder?.release()
                renderer?.release()
                egl?.release()
                videoExtractor.release()
                audioExtractor.release()
                muxer.release()
            }
        }

        /**
         * Single-thread loop: each pass queues at most one sample, handles at most one decoded
         * frame and drains the encoder, until the encoder puts out its end of stream or cancel is
         * set.
         */
        private fun transcodeVideo(
            extractor: MediaExtractor,
            decoder: MediaCodec,
            encoder: MediaCodec,
            egl: EglSurface,
            renderer: DecoderOutputRenderer
        ) {
            val info = MediaCodec.BufferInfo()
            var inputDone = false
            var decoderDone = false
            var encoderDone = false
            // Long.MIN_VALUE marks "nothing encoded yet", so the first frame in range always
            // renders.
            var lastEncodedUs = Long.MIN_VALUE
            var frameIndex = 0L
            while (!encoderDone && !canceled) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        // Input ends at the end of the file or at the first sample past endUs;
                        // that sample is read into the buffer but queued as an empty end-of-stream
                        // buffer.
                        if (size < 0 || extractor.sampleTime > endUs) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                if (!decoderDone) {
                    val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (index >= 0) {
                        val endOfStream = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                        val timeUs = info.presentationTimeUs
                        // Frames before startUs only exist because of the sync-frame seek and are
                        // dropped; empty buffers such as the end-of-stream one never render.
                        val inRange = info.size > 0 && timeUs in startUs..endUs
                        // Rate cap: with keepAllFrames false, a frame is kept only if at least
                        // 32,333 µs have passed since the last kept one, so a 60 fps source at 0,
                        // 16,667 and 33,333 µs keeps 0 and 33,333.
                        val render = inRange && (keepAllFrames || lastEncodedUs == Long.MIN_VALUE ||
                            timeUs - lastEncodedUs >= MIN_FRAME_INTERVAL_US)
                        // render true sends the frame to the renderer's surface, so awaitNewImage
                        // is called only when a frame is on its way.
                        decoder.releaseOutputBuffer(index, render)
                        if (render) {
                            renderer.awaitNewImage()
                            renderer.drawImage()
                            // frameIndex counts rendered frames only.
                            renderingContext.currentFrameIndex = frameIndex++
                            renderingContext.currentFrameTime = (timeUs - startUs) / 1000
                            saveFrameIfAsked()
                            // EGL wants nanoseconds: a frame at 2,500,000 µs with startUs
                            // 1,500,000 is stamped 1,000,000,000 ns, so the output starts near
                            // zero.
                            egl.setPresentationTime((timeUs - startUs) * 1000)
                            egl.swapBuffers()
                            lastEncodedUs = timeUs
                            // Share of the trim window: with start 1 s and end 5 s, a frame at 3 s
                            // reports 0.5; maxOf keeps an empty window from dividing by zero.
                            listener?.onProgress(((timeUs - startUs).toDouble() / maxOf(endUs - startUs, 1)).coerceIn(0.0, 1.0))
                        }
                        // A decoded frame past endUs also ends the run, because later samples may
                        // already be in the decoder; with surface input, the encoder is ended this
                        // way and not by queuing an end-of-stream buffer.
                        if (endOfStream || timeUs > endUs) {
                            encoder.signalEndOfInputStream()
                            decoderDone = true
                        }
                    }
                }
                // While decoding goes on, the drain does not wait; once the decoder is done, it
                // waits so that the final buffer is reached.
                encoderDone = drainEncoder(encoder, info, decoderDone)
            }
        }

        /**
         * Moves encoded video to the muxer; waits for the end of the stream once [finishing].
         * Returns true when the encoder has put out its last buffer.
         */
        private fun drainEncoder(encoder: MediaCodec, info: MediaCodec.BufferInfo, finishing: Boolean): Boolean {
            while (true) {
                val index = encoder.dequeueOutputBuffer(info, if (finishing) TIMEOUT_US else 0)
                when {
                    index == MediaCodec.INFO_TRY_AGAIN_LATER -> return false
                    // The encoder reports its format before its first frame, and that is the point
                    // where the muxer is started.
                    index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> startMuxer(encoder.outputFormat)
                    index >= 0 -> {
                        val buffer = encoder.getOutputBuffer(index)!!
                        // Codec config data is already part of the format given to the muxer, so
                        // it is not written as a sample.
                        if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                        // Output that comes before the muxer has started is dropped.
                        if (info.size > 0 && muxerStarted) {
                            buffer.position(info.offset).limit(info.offset + info.size)
                            muxer.writeSampleData(videoTrack, buffer, info)
                        }
                        encoder.releaseOutputBuffer(index, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return true
                    }
                }
            }
        }

        /**
         * All tracks have to be added before start, because MediaMuxer takes no tracks after that.
         */
        private fun startMuxer(videoFormat: MediaFormat) {
            videoTrack = muxer.addTrack(videoFormat)
            audioFormat?.let { audioTrack = muxer.addTrack(it) }
            muxer.start()
            muxerStarted = true
        }

        private fun copyAudioSamples() {
            // Nothing is copied if no audio track was added or if no video output ever started the
            // muxer.
            if (audioTrack < 0 || !muxerStarted) return
            val format = audioFormat ?: return
            // Uses the track's largest sample size when the format gives one, otherwise 256 KiB.
            val buffer = ByteBuffer.allocateDirect(
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) else AUDIO_BUFFER_SIZE
            )
            val info = MediaCodec.BufferInfo()
            // The closest sync sample can lie before startUs; such samples are skipped below.
            audioExtractor.seekTo(startUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
            while (!canceled) {
                val size = audioExtractor.readSampleData(buffer, 0)
                val timeUs = audioExtractor.sampleTime
                if (size < 0 || timeUs > endUs) break
                if (timeUs >= startUs) {
                    // Shifted by startUs to match the video, so a sample at 1,520,000 µs with
                    // startUs 1,500,000 is written at 20,000; only the key-frame bit of the sample
                    // flags is kept.
                    info.set(0, size, timeUs - startUs, audioExtractor.sampleFlags and MediaCodec.BUFFER_FLAG_KEY_FRAME)
                    muxer.writeSampleData(audioTrack, buffer, info)
                }
                audioExtractor.advance()
            }
        }

        /**
         * Reads back the frame just drawn, so it must run between drawImage and swapBuffers on the
         * GL thread; any error, including one from shouldSaveToBitmap, goes to the callback and
         * encoding goes on.
         */
        private fun saveFrameIfAsked() {
            val callBack = saveFrameToBitmapCallBack ?: return
            try {
                if (!callBack.shouldSaveToBitmap(renderingContext)) return
                // Four bytes per RGBA pixel: a 1280x720 frame needs 3,686,400 bytes, allocated
                // anew for each saved frame.
                val pixels = ByteBuffer.allocateDirect(outputWidth * outputHeight * 4).order(ByteOrder.LITTLE_ENDIAN)
                GLES20.glReadPixels(0, 0, outputWidth, outputHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
                val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
                bitmap.copyPixelsFromBuffer(pixels)
                // GL rows start at the bottom.
                val flipped = android.graphics.Matrix().apply { preScale(1f, -1f) }
                // The flipped bitmap is a new copy handed to the callback; only the unflipped one
                // is recycled here.
                callBack.onBitmapReady(Bitmap.createBitmap(bitmap, 0, 0, outputWidth, outputHeight, flipped, false))
                bitmap.recycle()
            } catch (error: Throwable) {
                callBack.onError(error)
            }
        }

        /**
         * Returns the lowest matching index, or null when no track's MIME type starts with the
         * prefix.
         */
        private fun trackIndex(extractor: MediaExtractor, mimePrefix: String): Int? =
            (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true
            }
    }

    private companion object {
        const val DEFAULT_BITRATE = 5_000_000
        const val OUTPUT_FPS = 30
        /**
         * 33,333 minus 1,000 gives 32,333 µs; the 1 ms margin still keeps frames that are a little
         * under 1/30 s apart, such as 33,300 µs.
         */
        const val MIN_FRAME_INTERVAL_US = 1_000_000L / OUTPUT_FPS - 1_000L
        /**
         * Wait of 10 ms for codec buffers.
         */
        const val TIMEOUT_US = 10_000L
        const val AUDIO_BUFFER_SIZE = 256 * 1024
    }
}
