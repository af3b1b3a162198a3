/*
 * Camera capture contract for posts. A photo comes back as one Uri, while video is recorded in
 * chunks kept in a Long-keyed map. Stopping or deleting the last chunk returns the updated map,
 * and getResultVideo yields the combined video. startRecording returns a PublishSubject, which
 * does not replay, so events are seen only after subscribing.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.post

import android.net.Uri
import android.util.Size

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

interface PostCameraRecorder {
    val photoResolution: Size
    val videoResolution: Size
    val chunkMap: Map<Long, Uri>

    fun takePhoto(): Single<Uri>

    fun startRecording(viewPortAspectRatio: Float): PublishSubject<RecordingSessionAction>

    fun stopRecording(): Single<Map<Long, Uri>>

    fun deleteLastFile(): Single<Map<Long, Uri>>

    fun removeAllChunks(): Completable

    fun getResultVideo(): Single<Uri>

    fun updateZoomLevel(level: Float)

    fun getVideoDuration(): Long

    fun release()

    /**
     * Every session event carries a timestamp and a progress value. The capacity-exceeded event
     * also carries the chunk map as it stood at that point.
     */
    sealed class RecordingSessionAction {
        data class RecordingStartedAction(val timeStamp: Long, val progress: Float) : RecordingSessionAction()
        data class RecordingProgressAction(val timeStamp: Long, val progress: Float) : RecordingSessionAction()
        data class RecordingCapacityExceededAction(val timeStamp: Long, val progress: Float, val result: Map<Long, Uri>) : RecordingSessionAction()
    }
}
