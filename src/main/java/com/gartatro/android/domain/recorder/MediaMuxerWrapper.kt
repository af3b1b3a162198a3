/*
 * Combines a video encoder and an audio encoder into one MPEG-4 file through MediaMuxer. The
 * constructor builds both encoders and wires the video encoder's prepare and stop callbacks to the
 * video source. Callers then use prepare, startRecording and stopRecording in that order. Each
 * encoder first adds its track, then calls start, then writes samples, then calls stop. A started
 * count shared under the object lock decides when the muxer starts and when it stops and is
 * released.
 */
package com.gartatro.android.domain.recorder

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import com.gartatro.android.domain.recorder.encoder.MediaAudioEncoder
import com.gartatro.android.domain.recorder.encoder.MediaEncoder
import com.gartatro.android.domain.recorder.encoder.MediaVideoEncoder
import java.io.File
import java.nio.ByteBuffer

class MediaMuxerWrapper(
    outputFilePath: String,
    outputWidth: Int,
    outputHeight: Int,
    videoSource: MediaRecorder.VideoSource,
    translateX: Float,
    translateY: Float,
    viewPortAspectRatio : Float
) {

    interface RecordStateChangeListener {
        fun onRecordStateChanged(isStarted: Boolean)
    }

    val outputFile = File(outputFilePath)
    /**
     * The muxer opens the output path as soon as the wrapper is built.
     */
    private val mMediaMuxer: MediaMuxer = MediaMuxer(outputFile.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

    private var mVideoEncoder: MediaEncoder? = null
    private var mAudioEncoder: MediaEncoder? = null
    private var recordStateChangeListener: RecordStateChangeListener? = null

    private var mEncoderCount: Int
    private var mStatredCount = 0

    /**
     * The getter takes the same lock as start and stop, so other threads see the latest value.
     */
    @get:Synchronized
    var isStarted = false
        private set

    init {
        mVideoEncoder = MediaVideoEncoder(this, object : MediaEncoder.MediaEncoderListener {
            override fun onPrepared(encoder: MediaEncoder) {
                if (encoder is MediaVideoEncoder) {
                    // Only a MediaVideoEncoder is handed to the source, which then feeds it frames
                    // until onStopped releases it.
                    videoSource.setEncoder(encoder)
                }
            }

            override fun onStopped(encoder: MediaEncoder) {
                videoSource.releaseEncoder()
            }
        },
            outputWidth,
            outputHeight,
            videoSource.videoSourceWidth,
            videoSource.videoSourceHeight,
            videoSource.flipFrames(),
            translateX,
            translateY,
            viewPortAspectRatio
        )

        // 音声生成
        mAudioEncoder = MediaAudioEncoder(this, null)

        // muxerにセットしたencoderの数
        var encoder = 0
        // Both encoders are assigned just above, so this count is always 2 here, and start must be
        // called twice.
        if (mVideoEncoder != null)
            encoder++
        if (mAudioEncoder != null)
            encoder++
        mEncoderCount = encoder
    }

    fun prepare() {
        mVideoEncoder?.prepare()
        mAudioEncoder?.prepare()
    }

    fun startRecording() {
        mVideoEncoder?.startRecording()
        mAudioEncoder?.startRecording()
    }

    fun stopRecording() {
        mVideoEncoder?.stopRecording()
        // Clearing the references makes later prepare, startRecording and updateZoomLevel calls do
        // nothing.
        mVideoEncoder = null
        mAudioEncoder?.stopRecording()
        mAudioEncoder = null
    }

    fun setRecordStateChangeListener(listener: RecordStateChangeListener?) {
        recordStateChangeListener = listener
    }

    fun updateZoomLevel(level: Float) {
        (mVideoEncoder as? MediaVideoEncoder)?.updateZoomLevel(level)
    }

    /**
     * called from each encoder when it starts; the muxer is started once all encoders have started.
     *
     * @return whether the muxer has started
     */
    @Synchronized
    fun start(): Boolean {
        // For example, video calls start and the count becomes 1, which returns false; audio calls
        // start and the count becomes 2, which equals 2, so the muxer starts.
        mStatredCount++
        if (mEncoderCount > 0 && mStatredCount == mEncoderCount) {
            mMediaMuxer.start()
            isStarted = true
            (this as Object).notifyAll()

            // The listener runs while the lock is still held.
            recordStateChangeListener?.onRecordStateChanged(isStarted)
        }

        return isStarted
    }

    /**
     * request stop recording from encoder when encoder received EOS
     */
    @Synchronized
    fun stop() {
        // Going from 2 to 1 keeps the muxer running; going from 1 to 0 stops it and releases it,
        // so the wrapper cannot be started again.
        mStatredCount--
        if (mEncoderCount > 0 && mStatredCount <= 0) {
            mMediaMuxer.stop()
            mMediaMuxer.release()
            isStarted = false

            recordStateChangeListener?.onRecordStateChanged(false)
        }
    }

    /**
     * add a track to the muxer. this is called from encoder.
     *
     * @return index of the added track
     */
    @Synchronized
    fun addTrack(format: MediaFormat): Int {
        // muxerを開始してしまっている場合は追加できない
        if (isStarted) throw IllegalStateException("muxer already started")
        // The returned index is the one the encoder must pass to writeSampleData.
        return mMediaMuxer.addTrack(format)
    }

    /**
     * write encoded data to muxer
     */
    @Synchronized
    fun writeSampleData(trackIndex: Int, byteBuf: ByteBuffer?, bufferInfo: MediaCodec.BufferInfo?) {
        // Samples arriving while the count is zero are dropped, and a null buffer or info throws
        // through the non-null assertions.
        if (mStatredCount > 0)
            mMediaMuxer.writeSampleData(trackIndex, byteBuf!!, bufferInfo!!)
    }

}
