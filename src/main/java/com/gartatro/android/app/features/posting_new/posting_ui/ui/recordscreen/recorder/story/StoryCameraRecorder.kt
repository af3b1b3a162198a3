/*
 * Declares the contract for a story camera recorder: startRecording streams RecordingSessionAction
 * events, stopRecording resolves to the recorded MomentVideo list, and takePhoto resolves to one
 * MomentPhoto, with both capture calls taking the viewport aspect ratio.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.story

import android.net.Uri
import android.util.Size
import io.reactivex.Observable
import io.reactivex.Single

interface StoryCameraRecorder {

    val mediaResolution: Size

    fun startRecording(viewPortAspectRatio: Float): Observable<RecordingSessionAction>

    fun stopRecording(): Single<List<MomentVideo>>

    fun release()

    fun updateZoomLevel(level: Float)

    fun takePhoto(viewPortAspectRatio: Float): Single<MomentPhoto>

    sealed class RecordingSessionAction {

        data class RecordingStartedAction(
            val fileUri: Uri,
            val progress: Float,
        ) : RecordingSessionAction()

        data class RecordingProgressAction(
            val uri: Uri,
            val progress: Float,
        ) : RecordingSessionAction()

        // Carries a list of MomentVideo, the same element type that stopRecording emits.
        data class RecordingCapacityExceededAction(
            val list: List<MomentVideo>,
        ) : RecordingSessionAction()
    }

    data class MomentVideo(
        val uri: Uri,
        val duration: Long,
    )

    data class MomentPhoto(
        val uri: Uri,
    )
}
