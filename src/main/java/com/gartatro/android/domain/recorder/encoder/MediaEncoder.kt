package com.gartatro.android.domain.recorder.encoder

import android.media.MediaCodec
import com.gartatro.android.domain.recorder.MediaMuxerWrapper
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * One track of a recording: a MediaCodec encoder whose output a thread of its own moves into the
 * shared muxer. The track is added to the muxer when the encoder reports its format, and samples
 * are written once every track of the muxer has been added. Stopping sends the end of stream,
 * writes what is left and releases the encoder; the listener hears when the encoder is prepared
 * and when it has stopped.
 */
abstract class MediaEncoder(
    private val muxer: MediaMuxerWrapper,
    protected val listener: MediaEncoderListener?
) : Runnable {

    interface MediaEncoderListener {
        fun onPrepared(encoder: MediaEncoder)
        fun onStopped(encoder: MediaEncoder)
    }

    private val lock = Object()

    @Volatile
    protected var isCapturing = false

    @Volatile
    protected var requestStop = false
    private var requestDrain = 0
    private var isEndOfStream = false
    private var muxerStarted = false
    private var trackIndex = -1
    private var lastPresentationTimeUs = 0L
    private val bufferInfo = MediaCodec.BufferInfo()

    protected var mediaCodec: MediaCodec? = null

    init {
        synchronized(lock) {
            Thread(this, javaClass.simpleName).start()
            // Returns once the drain thread runs, so requests are never missed.
            lock.wait()
        }
    }

    abstract fun prepare()

    open fun startRecording() {
        synchronized(lock) {
            isCapturing = true
            requestStop = false
            lock.notifyAll()
        }
    }

    open fun stopRecording() {
        synchronized(lock) {
            if (!isCapturing || requestStop) return
            requestStop = true
            lock.notifyAll()
        }
    }

    /**
     * Asks the drain thread to move the encoder's output to the muxer. False once the encoder no
     * longer takes frames.
     */
    open fun frameAvailableSoon(): Boolean {
        synchronized(lock) {
            if (!isCapturing || requestStop) return false
            requestDrain++
            lock.notifyAll()
        }
        return true
    }

    override fun run() {
        synchronized(lock) {
            requestStop = false
            requestDrain = 0
            lock.notifyAll()
        }
        while (true) {
            val stop: Boolean
            val drainNow: Boolean
            synchronized(lock) {
                stop = requestStop
                drainNow = requestDrain > 0
                if (drainNow) requestDrain--
            }
            if (stop) {
                drain()
                signalEndOfInputStream()
                drain()
                release()
                break
            }
            if (drainNow) {
                drain()
            } else {
                synchronized(lock) {
                    if (!requestStop && requestDrain == 0) lock.wait()
                }
            }
        }
        synchronized(lock) {
            requestStop = true
            isCapturing = false
        }
    }

    /**
     * Queues [length] bytes of [buffer] with the given time; no buffer (or no length) ends the
     * stream.
     */
    protected fun encode(buffer: ByteBuffer?, length: Int, presentationTimeUs: Long) {
        val codec = mediaCodec ?: return
        while (isCapturing) {
            val index = codec.dequeueInputBuffer(TIMEOUT_USEC)
            if (index < 0) continue
            val input = codec.getInputBuffer(index) ?: return
            input.clear()
            if (buffer != null && length > 0) {
                buffer.limit(length)
                input.put(buffer)
                codec.queueInputBuffer(index, 0, length, presentationTimeUs, 0)
            } else {
                isEndOfStream = true
                codec.queueInputBuffer(index, 0, 0, presentationTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            }
            return
        }
    }

    protected open fun signalEndOfInputStream() {
        encode(null, 0, presentationTimeUs())
    }

    /**
     * Moves every encoded buffer to the muxer; returns when the encoder has nothing more for now,
     * or at the end of the stream.
     */
    protected fun drain() {
        val codec = mediaCodec ?: return
        var emptyTries = 0
        while (isCapturing) {
            val index = codec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC)
            when {
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> {
                    if (!isEndOfStream && ++emptyTries > MAX_EMPTY_TRIES) return
                }
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    if (muxerStarted) throw IllegalStateException("The encoder's format changed twice")
                    trackIndex = muxer.addTrack(codec.outputFormat)
                    muxerStarted = true
                    if (!muxer.start()) waitForMuxer()
                }
                index >= 0 -> {
                    val encoded = codec.getOutputBuffer(index)
                    // The codec's setup data went into the track's format already.
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) bufferInfo.size = 0
                    if (bufferInfo.size != 0 && encoded != null && muxerStarted && muxer.isStarted) {
                        emptyTries = 0
                        // Samples of a track must not go back in time.
                        if (bufferInfo.presentationTimeUs < lastPresentationTimeUs) {
                            bufferInfo.presentationTimeUs = lastPresentationTimeUs
                        }
                        muxer.writeSampleData(trackIndex, encoded, bufferInfo)
                        lastPresentationTimeUs = bufferInfo.presentationTimeUs
                    }
                    codec.releaseOutputBuffer(index, false)
                    if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                        isCapturing = false
                        return
                    }
                }
            }
        }
    }

    private fun waitForMuxer() {
        synchronized(muxer) {
            while (!muxer.isStarted && !requestStop) {
                (muxer as Object).wait(MUXER_WAIT_MS)
            }
        }
    }

    protected open fun release() {
        try {
            listener?.onStopped(this)
        } catch (e: Exception) {
            Timber.e(e, "Failed to report the stopped encoder")
        }
        isCapturing = false
        mediaCodec?.let { codec ->
            try {
                codec.stop()
                codec.release()
            } catch (e: Exception) {
                Timber.e(e, "Failed to release the encoder")
            }
        }
        mediaCodec = null
        if (muxerStarted) {
            muxerStarted = false
            try {
                muxer.stop()
            } catch (e: Exception) {
                Timber.e(e, "Failed to stop the muxer")
            }
        }
    }

    protected fun presentationTimeUs(): Long = System.nanoTime() / 1000L

    companion object {
        private const val TIMEOUT_USEC = 10_000L
        private const val MAX_EMPTY_TRIES = 5
        private const val MUXER_WAIT_MS = 100L
    }
}
