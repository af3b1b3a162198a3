/*
 * Video renderer that stops showing frames near the end of each item in a concatenated stream.
 * onStreamChanged records the stream offset. processOutputBuffer holds back any buffer within
 * SOUND_DELAY_OFFSET_MICROSECONDS of that offset and raises onVideoEnd once, then raises
 * onVideoContinue when a buffer renders again. onPositionReset clears the offset and lets the next
 * buffer through.
 */
package com.gartatro.video_player.impl.helpers

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.video.VideoRendererEventListener
import java.nio.ByteBuffer

internal class ConcatenatingSourceStopVideoMediaCodecVideoRenderer(
    private val customVideoRendererEventListener: CustomVideoRendererEventListener,
    context: Context,
    mediaCodecSelector: MediaCodecSelector,
    allowedVideoJoiningTimeMs: Long,
    enableDecoderFallback: Boolean,
    eventHandler: Handler?,
    eventListener: VideoRendererEventListener?,
    maxDroppedFramesToNotify: Int
) : MediaCodecVideoRendererJavaWrapper(
    context,
    mediaCodecSelector,
    allowedVideoJoiningTimeMs,
    enableDecoderFallback,
    eventHandler,
    eventListener,
    maxDroppedFramesToNotify
) {

    /**
     * Renderer offset of the current stream; while it is zero, no cutoff applies.
     */
    private var itemOffset: Long = 0L

    private var paused: Boolean = false
    private var videoEnd: Boolean = false

    /**
     * Set by a position reset so that the next output buffer skips the cutoff check; it is cleared
     * as soon as one buffer passes.
     */
    private var reset: Boolean = false

    @Throws(ExoPlaybackException::class)
    override fun onStreamChanged(formats: Array<Format>, startPositionUs: Long, offsetUs: Long) {
        super.onStreamChanged(formats, startPositionUs, offsetUs)
        // processOutputBuffer compares buffer presentation times against the stored offset.
        if (offsetUs != itemOffset) {
            itemOffset = offsetUs
        }
    }

    /**
     * !!! Important code to stop video frame rendering by ExoPlayer,
     * cancel video rendering for one video item,
     * return false here.
     */
    @Throws(ExoPlaybackException::class)
    override fun processOutputBuffer(
        positionUs: Long,
        elapsedRealtimeUs: Long,
        codec: MediaCodecAdapter?,
        buffer: ByteBuffer?,
        bufferIndex: Int,
        bufferFlags: Int,
        sampleCount: Int,
        bufferPresentationTimeUs: Long,
        isDecodeOnlyBuffer: Boolean,
        isLastBuffer: Boolean,
        format: Format,
    ): Boolean {
        // Example: an itemOffset of 5,000,000 µs gives a cutoff of 4,700,000, so a buffer at
        // 4,800,000 is held back and one at 4,600,000 renders. Buffers with time zero and a zero
        // offset both skip the check.
        if (!reset &&
            bufferPresentationTimeUs >= (itemOffset - SOUND_DELAY_OFFSET_MICROSECONDS) &&
            bufferPresentationTimeUs != 0L &&
            itemOffset != 0L
        ) {
            paused = true
            if (!videoEnd) {
                customVideoRendererEventListener.onVideoEnd()
                videoEnd = true
            }
            // Returning false leaves the buffer unprocessed, so ExoPlayer offers it again on later
            // render calls and the frame is not shown.
            return false
        }
        reset = false
        paused = false
        // Pairs each onVideoEnd with a single onVideoContinue once rendering resumes.
        if (videoEnd) {
            customVideoRendererEventListener.onVideoContinue()
            videoEnd = false
        }
        return super
            .processOutputBuffer(
                positionUs, elapsedRealtimeUs, codec, buffer, bufferIndex, bufferFlags,
                sampleCount, bufferPresentationTimeUs, isDecodeOnlyBuffer, isLastBuffer, format
            )
    }

    @Throws(ExoPlaybackException::class)
    override fun onPositionReset(positionUs: Long, joining: Boolean) {
        paused = false
        reset = true
        // Clearing the offset disables the cutoff until the next onStreamChanged supplies one.
        itemOffset = 0L
        super.onPositionReset(positionUs, joining)
    }

    override fun onStarted() {
        paused = false
        super.onStarted()
    }

    override fun onStopped() {
        paused = true
        super.onStopped()
    }

}
