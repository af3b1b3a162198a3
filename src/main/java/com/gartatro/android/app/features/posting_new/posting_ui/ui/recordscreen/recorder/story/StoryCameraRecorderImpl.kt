/*
 * Records a story as a series of fixed-length video moments through a MediaRecorder, and takes
 * still photos. startRecording starts the first file and then runs a 30 ms tick on a single-thread
 * scheduler. Each tick is classified by checkProgressResult and acted on by processCheckResult;
 * after a restart, processProgress opens the next file. Progress, moment boundaries and the
 * capacity limit are pushed to the PublishSubject returned to the caller, and finished moments
 * collect in momentVideoList. isRecorderBusy, set under a lock on this instance, marks the gap
 * between stopping one file and starting the next, and stopRecording waits until that gap closes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.story

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size

import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.story.StoryCameraRecorder.MomentPhoto
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.story.StoryCameraRecorder.MomentVideo
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.story.StoryCameraRecorder.RecordingSessionAction
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.domain.recorder.MediaRecorder

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.TimeUnit

class StoryCameraRecorderImpl(
    private val mediaRecorder: MediaRecorder,
    private val mediaFileProvider: MediaFileProvider,
    private val mediaResolutionProvider: MediaResolutionProvider,
    private val appContextProvider: AppContextProvider
) : StoryCameraRecorder {

    /**
     * Set true at a moment boundary under the lock on this, and cleared once the next file has
     * started or the session ends. It is volatile because stopRecording polls it from whichever
     * thread subscribes.
     */
    @Volatile
    private var isRecorderBusy = false
    /**
     * Replaced for each session, so a subscriber to an earlier session's subject gets nothing from
     * later sessions.
     */
    private var progressPublisher = PublishSubject.create<RecordingSessionAction>()
    private val recordingDisposable = CompositeDisposable()
    /**
     * Holds the finished moments of the current session in recording order. It is synchronized
     * because stopMediaRecording appends to it while tick checks read its size and emptiness.
     */
    private val momentVideoList = Collections.synchronizedList(mutableListOf<MomentVideo>())

    override fun startRecording(viewPortAspectRatio: Float): PublishSubject<RecordingSessionAction> {
        progressPublisher = PublishSubject.create()
        momentVideoList.clear()

        // Schedulers.single() is a shared single-thread scheduler, so tick checks, their handling
        // and new-file starts run one at a time in tick order.
        val postingScheduler = Schedulers.single()
        // Any error in the first start or in the tick chain clears the busy flag, so stopRecording
        // stops waiting, and the error is passed on to the returned subject.
        startMediaRecording(viewPortAspectRatio)
            .andThen(Observable.defer {
                startIntervalJob()
                    .flatMap { checkProgressResult(it, postingScheduler)  }
                    .flatMap { processCheckResult(it, postingScheduler) }
                    .flatMap { processProgress(it, viewPortAspectRatio, postingScheduler) }
            })
            .execute(
                postingScheduler,
                subscriptionContainer = recordingDisposable,
                onNext = {
                    Timber.d(" Start recording started")
                },
                onError = {
                    Timber.e(it)
                    isRecorderBusy = false
                    progressPublisher.onError(it)
                }
            )
        // PublishSubject does not replay, so a subscriber must attach at once or it misses earlier
        // actions.
        return progressPublisher
    }

    /**
     * Returns every moment of the session; the file still being recorded is stopped and appended
     * last.
     */
    override fun stopRecording(): Single<List<MomentVideo>> {
        // Runs on the subscribing thread and blocks it, polling every 50 ms, while a file switch
        // is under way.
        return Completable.fromCallable {
            var isStopped = false
            while (!isStopped) {
                while (isRecorderBusy) {
                    Thread.sleep(50)
                }
                // The flag is checked again inside the lock because checkProgressResult sets it
                // under the same lock. Once the subscriptions are cleared here, no later boundary
                // can mark the recorder busy.
                synchronized(this) {
                    if (!isRecorderBusy) {
                        recordingDisposable.clear()
                        progressPublisher.onComplete()
                        isStopped = true
                    }
                }
            }
        }
        .andThen(Single.defer { stopMediaRecording() })
    }

    override fun takePhoto(viewPortAspectRatio: Float): Single<MomentPhoto> {
        return mediaRecorder
            .takePicture(mediaResolutionProvider.momentPictureResolution.width,
                mediaResolutionProvider.momentPictureResolution.height)
            .flatMap { bitmap ->
                Single.fromCallable {
                    // Each photo goes to a new file from the provider. use closes the stream even
                    // if compression throws.
                    val file = mediaFileProvider.provideNewPhotoFile()
                    val out: OutputStream = FileOutputStream(file)
                    out.use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, mediaResolutionProvider.momentPictureQuality, out)
                        out.flush()
                    }
                    MomentPhoto(Uri.fromFile(file))
                }
            }

    }

    override fun release() {
        // Only disposes the tick pipeline; it does not complete the session subject or stop the
        // recorder.
        recordingDisposable.clear()
    }


    private fun startMediaRecording(viewPortAspectRatio: Float): Completable {
        val filePath = mediaFileProvider.provideNewVideoFile().absolutePath
        // The busy flag is cleared only after the recorder has started, which closes the
        // file-switch window opened in checkProgressResult.
        return mediaRecorder.startRecording(filePath,
            mediaResolutionProvider.momentVideoResolution.width,
            mediaResolutionProvider.momentVideoResolution.height, true, viewPortAspectRatio)
            .andThen(Completable.defer { Completable.fromAction { isRecorderBusy = false } })
    }

    private fun processProgress(shouldStartNewRecording: Boolean,
                                viewPortAspectRatio: Float,
                                postingScheduler: Scheduler): Observable<Unit> {
       // This is true only after a ResultRestart, once the previous file has been stopped. The
       // empty Observable emits nothing, so handling moves on to the next tick.
       return when (shouldStartNewRecording) {
           true -> {
               startMediaRecording(viewPortAspectRatio)
                   .toObservable<Unit>()
                   .subscribeOn(postingScheduler)
           }
           else -> {
               Observable.empty<Unit>()
           }
       }
    }

    private fun startIntervalJob(): Observable<Long> {
        // Emits 0, 1, 2 and so on every UPDATE_INTERVAL ms, the first at once. The tick count, not
        // the real recorded length, measures elapsed time.
        return Observable.interval(0L, UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
    }

    // Each time a moment reaches MOMENT_MAX_DURATION it is finished and a new one is started
    private fun checkProgressResult(currentInterval: Long, postingScheduler: Scheduler): Observable<ProgressCheckResult> {
        return Observable.fromCallable {
            // Tick 250 gives 7500 ms, and 7500 % 15000 / 15000 = 0.5 progress. Tick 500 gives
            // 15000 ms, a boundary with remainder 0.
            val videoInterval = currentInterval * UPDATE_INTERVAL
            val progressInterval = videoInterval % MOMENT_MAX_DURATION
            when {
               (videoInterval != 0L) && (progressInterval == 0L) -> synchronized(this) {
                   isRecorderBusy = true
                   // At a boundary, the running file becomes the next moment. With 9 stored
                   // moments, 9 + 1 == 10 reports capacity reached; with fewer it reports a
                   // restart.
                   if (momentVideoList.size + 1 == MAX_MOMENTS_SIZE) {
                       ProgressCheckResult.ResultCapacityExceed
                   } else {
                       ProgressCheckResult.ResultRestart
                   }
               }
               // Ticks that arrive during a file switch are dropped without a report.
               isRecorderBusy -> {
                   ProgressCheckResult.ResultSkip
               }
               (momentVideoList.isEmpty()) && (videoInterval == 0L) -> {
                   // Only tick 0 reaches this branch, because the list is cleared at session
                   // start; its progress is 0.0.
                   ProgressCheckResult.ResultRecordingStarted(progressInterval.toFloat() / MOMENT_MAX_DURATION)
               }
               else -> ProgressCheckResult.ResultTrackProgress(progressInterval.toFloat() / MOMENT_MAX_DURATION)
           }
       }.subscribeOn(postingScheduler)
    }

    private fun processCheckResult(result: ProgressCheckResult, postingScheduler: Scheduler): Observable<Boolean> {
        return when (result) {
            is ProgressCheckResult.ResultCapacityExceed -> {
                // Stops the tenth file, sends all moments in the capacity action, completes the
                // subject, disposes the pipeline and clears the flag. Returning false starts no
                // new file.
                stopMediaRecording()
                    .toObservable()
                    .map { moments ->
                    progressPublisher.onNext(RecordingSessionAction.RecordingCapacityExceededAction(moments))
                    progressPublisher.onComplete()
                    recordingDisposable.clear()
                    isRecorderBusy = false
                    false
                }
            }
            is ProgressCheckResult.ResultRestart -> {
                // Reports the just-finished moment at progress 1f. Returning true makes
                // processProgress start the next file, and the busy flag stays set until that
                // start completes.
                stopMediaRecording()
                    .toObservable()
                    .map { videos ->
                        progressPublisher.onNext(RecordingSessionAction.RecordingProgressAction(videos.last().uri, 1f))
                        true
                    }
            }
            is ProgressCheckResult.ResultTrackProgress -> {
                Observable.fromCallable {
                    // If the recorder reports no current output path, nothing is emitted for this
                    // tick.
                    mediaRecorder.getCurrentOutputFilePath()?.let { filePath ->
                        val videoUri = Uri.fromFile(File(filePath))
                        progressPublisher.onNext(RecordingSessionAction.RecordingProgressAction(videoUri, result.progress))
                    }
                    false
                }
            }
            is ProgressCheckResult.ResultRecordingStarted -> {
                Observable.fromCallable {
                    mediaRecorder.getCurrentOutputFilePath()?.let { filePath ->
                        val videoUri = Uri.fromFile(File(filePath))
                        progressPublisher.onNext(RecordingSessionAction.RecordingStartedAction(videoUri, result.progress))
                    }
                    false
                }
            }
            is ProgressCheckResult.ResultSkip -> {
                Observable.fromCallable {
                    false
                }
            }
        }.subscribeOn(postingScheduler)
    }

    override fun updateZoomLevel(level: Float) {
        mediaRecorder.updateZoomLevel(level)
    }

    /**
     * This is the resolution moments are recorded at, not the photo resolution.
     */
    override val mediaResolution: Size
        get() = mediaResolutionProvider.momentVideoResolution

    private fun stopMediaRecording(): Single<List<MomentVideo>> {
        return mediaRecorder.stopRecording()
            .flatMap { videoFile ->
                Single.defer {
                    Single.fromCallable {
                        val videoFileUri = Uri.fromFile(videoFile)
                        // Duration is read back from the finished file in milliseconds, the unit
                        // of METADATA_KEY_DURATION.
                        val videoDuration = getVideoDuration(videoFileUri, appContextProvider.appContext)
                        Pair(videoFileUri, videoDuration)

                    }
                }
            }
            .map { (videoUri, duration) ->
                val video = MomentVideo(videoUri, duration)
                momentVideoList.add(video)
                // toList iterates the list, and a synchronized list must be locked by hand during
                // iteration. Callers get a copy that later moments do not change.
                synchronized(momentVideoList) { momentVideoList.toList() }
            }
    }

    private fun getVideoDuration(videoUri: Uri, context: Context): Long {
        val metadataRetriever = MediaMetadataRetriever()
        try {
            metadataRetriever.setDataSource(context, videoUri)
            // A missing duration throws IllegalStateException, which fails the stop Single. The
            // retriever is released in every case.
            val duration = metadataRetriever
                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?: throw IllegalStateException("Can not retrive duration")
            return duration.toLong()
        } finally {
            metadataRetriever.release()
        }
    }

    /**
     * Classifies one tick; progress is the fraction, from 0 to 1, of the current moment already
     * recorded.
     */
    private sealed class ProgressCheckResult {
        data class ResultTrackProgress(val progress: Float) : ProgressCheckResult()
        data class ResultRecordingStarted(val progress: Float) : ProgressCheckResult()
        object ResultCapacityExceed : ProgressCheckResult()
        object ResultRestart : ProgressCheckResult()
        object ResultSkip : ProgressCheckResult()

    }

    companion object {
        /**
         * With 15000 ms moments this caps a session at 150 seconds, and each moment spans 500
         * ticks of 30 ms.
         */
        private const val MAX_MOMENTS_SIZE = 10
        private const val MOMENT_MAX_DURATION = 15000L
        private const val UPDATE_INTERVAL = 30L // millisecond
    }
}
