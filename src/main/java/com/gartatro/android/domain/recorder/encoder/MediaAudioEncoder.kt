package com.gartatro.android.domain.recorder.encoder

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaRecorder
import com.gartatro.android.domain.recorder.MediaMuxerWrapper
import java.nio.ByteBuffer
import timber.log.Timber

/**
 * The sound track: the microphone's 16-bit mono PCM at 44.1 kHz, encoded to AAC. Without a
 * microphone (no permission, or in use) the track is silence of the same length, so the muxer
 * still gets both of its tracks.
 */
class MediaAudioEncoder(
    muxer: MediaMuxerWrapper,
    listener: MediaEncoderListener?
) : MediaEncoder(muxer, listener) {

    private var audioThread: Thread? = null

    override fun prepare() {
        val format = MediaFormat.createAudioFormat(MIME_TYPE, SAMPLE_RATE, 1).apply {
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_CHANNEL_MASK, AudioFormat.CHANNEL_IN_MONO)
            setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            setInteger(MediaFormat.KEY_CHANNEL_COUNT, 1)
        }
        mediaCodec = MediaCodec.createEncoderByType(MIME_TYPE).apply {
            configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            start()
        }
        listener?.onPrepared(this)
    }

    override fun startRecording() {
        super.startRecording()
        if (audioThread == null) {
            audioThread = Thread(::capture, "MediaAudioEncoder.capture").also { it.start() }
        }
    }

    override fun release() {
        audioThread = null
        super.release()
    }

    private fun capture() {
        val minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val bufferSize = maxOf(minBufferSize, SAMPLES_PER_FRAME * FRAMES_PER_BUFFER)
        val audioRecord = openMicrophone(bufferSize)
        val buffer = ByteBuffer.allocateDirect(SAMPLES_PER_FRAME)
        try {
            audioRecord?.startRecording()
            val frameDurationNs = SAMPLES_PER_FRAME / 2 * 1_000_000_000L / SAMPLE_RATE
            while (isCapturing && !requestStop) {
                buffer.clear()
                val read = if (audioRecord != null) {
                    audioRecord.read(buffer, SAMPLES_PER_FRAME)
                } else {
                    // Silence at the microphone's pace.
                    Thread.sleep(frameDurationNs / 1_000_000L)
                    for (i in 0 until SAMPLES_PER_FRAME) buffer.put(0)
                    buffer.position(0)
                    SAMPLES_PER_FRAME
                }
                if (read > 0) {
                    buffer.position(read)
                    buffer.flip()
                    encode(buffer, read, presentationTimeUs())
                    frameAvailableSoon()
                }
            }
            frameAvailableSoon()
        } catch (e: InterruptedException) {
            Timber.d("Audio capture interrupted")
        } catch (e: IllegalStateException) {
            Timber.d(e, "The encoder stopped while audio was still being captured")
        } finally {
            try {
                audioRecord?.stop()
            } catch (e: Exception) {
                Timber.e(e, "Failed to stop the microphone")
            }
            audioRecord?.release()
        }
    }

    private fun openMicrophone(bufferSize: Int): AudioRecord? = try {
        AudioRecord(
            MediaRecorder.AudioSource.MIC,
            SAMPLE_RATE,
            AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            bufferSize
        ).let { record ->
            if (record.state == AudioRecord.STATE_INITIALIZED) record else null.also { record.release() }
        }
    } catch (e: Exception) {
        Timber.e(e, "The microphone can not be opened, recording silence")
        null
    }

    companion object {
        private const val MIME_TYPE = "audio/mp4a-latm"
        private const val SAMPLE_RATE = 44_100
        private const val BIT_RATE = 64_000
        private const val SAMPLES_PER_FRAME = 1024
        private const val FRAMES_PER_BUFFER = 25
    }
}
