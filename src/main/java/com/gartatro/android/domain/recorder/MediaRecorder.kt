/*
 * Declares a recorder that records to a file path as a Completable, changes zoom, stops with the
 * finished File and captures a Bitmap. VideoSource is the frame provider that receives and
 * releases a video encoder.
 */
package com.gartatro.android.domain.recorder

import android.graphics.Bitmap
import com.gartatro.android.domain.recorder.encoder.MediaVideoEncoder
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

interface MediaRecorder {
    interface VideoSource {
        val videoSourceWidth: Int
        val videoSourceHeight: Int
        val isInitialized: Boolean
        fun setEncoder(videoEncoder: MediaVideoEncoder)
        fun releaseEncoder()
        /**
         * MediaMuxerWrapper passes this value to its video encoder when it builds it.
         */
        fun flipFrames(): Boolean
        fun getCurrentBitmap(callback: (Bitmap?) -> Unit)
    }

    fun getCurrentOutputFilePath(): String?
    fun startRecording(
        outputFilePath: String,
        outputWidth: Int,
        outputHeight: Int,
        cropFromTopY: Boolean = false,
        viewPortAspectRatio : Float = -1f
    ): Completable

    fun updateZoomLevel(level: Float)
    fun stopRecording(): Single<File>
    fun takePicture(outputWidth: Int, outputHeight: Int): Single<Bitmap>
}
