/*
 * Subclasses ExoPlayer's MediaCodecVideoRenderer so that decoded output buffers pass through a
 * Java method that can be changed. The constructor forwards its arguments to the superclass
 * unchanged, so the renderer behaves exactly like the base class.
 */
package com.gartatro.video_player.impl.helpers;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.nio.ByteBuffer;

/**
 * Java subclass of MediaCodecVideoRenderer; processOutputBuffer is overridden here and
 * simply delegates to the superclass.
 */
public class MediaCodecVideoRendererJavaWrapper extends MediaCodecVideoRenderer {


    /**
     * Arguments keep the superclass order; eventHandler and eventListener receive the renderer's
     * video events, and maxDroppedFramesToNotify limits how many dropped frames pass between those
     * reports.
     */
    public MediaCodecVideoRendererJavaWrapper(Context context, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, boolean enableDecoderFallback, Handler eventHandler, VideoRendererEventListener eventListener, int maxDroppedFramesToNotify) {
        super(context, mediaCodecSelector, allowedJoiningTimeMs, enableDecoderFallback, eventHandler, eventListener, maxDroppedFramesToNotify);
    }


    @Override
    protected boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodecAdapter codec, ByteBuffer buffer, int bufferIndex, int bufferFlags, int sampleCount, long bufferPresentationTimeUs, boolean isDecodeOnlyBuffer, boolean isLastBuffer, Format format) throws ExoPlaybackException {
        // A true result tells the base renderer that this output buffer was consumed, so it can
        // move on to the next one; added logic must keep that contract.
        return super.processOutputBuffer(positionUs, elapsedRealtimeUs, codec, buffer, bufferIndex, bufferFlags, sampleCount, bufferPresentationTimeUs, isDecodeOnlyBuffer, isLastBuffer, format);
    }
}
