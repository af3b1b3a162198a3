/*
 * Records a post as either one photo or a series of video chunks, using the injected media
 * recorder. startRecording starts a chunk and then runs a 70 ms interval on a single-thread
 * scheduler. Each tick advances lastTimestamp and pushes a progress action into progressPublisher.
 * When the 60000 ms cap is reached, the chunk is stopped and the session completes. Each finished
 * chunk is stored in chunkMap, keyed by the cumulative time at which it ended. deleteLastFile and
 * removeAllChunks roll back chunkMap and lastTimestamp together, and getResultVideo joins the
 * chunks in key order.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.post

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size

import com.gartatro.android.app.features.posting_new.posting_ui.impl.fileprovider.MediaFileProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.resolutionprovider.MediaResolutionProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.videocreator.VideoCreator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen.recorder.post.PostCameraRecorder.RecordingSessionAction
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.domain.recorder.MediaRecorder

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.SortedMap
import java.util.concurrent.TimeUnit

import timber.log.Timber

class PostCameraRecorderImpl(private val mediaRecorder: MediaRecorder,
                             private val mediaFileProvider: MediaFileProvider,
                             private val videoCreator: VideoCreator,
                             private val mediaResolutionProvider: MediaResolutionProvider)
  : PostCameraRecorder {

  /**
   * This is a var because each startRecording replaces it, and stopRecording completes whichever
   * subject is current.
   */
  private var progressPublisher = PublishSubject.create<RecordingSessionAction>()
  private val recordingDisposable = CompositeDisposable()
  /**
   * Cumulative milliseconds across all chunks; it grows only in 70 ms ticks, so it counts ticks
   * rather than measured time.
   */
  private var lastTimestamp = 0L
  /**
   * Keys ascend in recording order because lastTimestamp only grows between deletions, e.g. chunks
   * ending at 2100 and 4970 ms.
   */
  override val chunkMap: SortedMap<Long, Uri> = sortedMapOf()


  /**
   * A photo is allowed only while no chunk exists; otherwise the Single fails with one of the two
   * exceptions below.
   */
  override fun takePhoto(): Single<Uri> {
    return if (chunkMap.isEmpty()) {
      mediaRecorder
          .takePicture(mediaResolutionProvider.postPictureResolution.width,
              mediaResolutionProvider.postPictureResolution.height)
          .flatMap {
            Single.fromCallable {
              val file = mediaFileProvider.provideNewPhotoFile()
              // use closes the stream even if compress throws.
              FileOutputStream(file).use { fOut: OutputStream ->
                it.compress(Bitmap.CompressFormat.JPEG, mediaResolutionProvider.postPictureQuality, fOut)
                fOut.flush()
              }
              Uri.fromFile(file)
            }
          }
    } else {
      // Reaching the duration cap takes priority; any other non-empty chunkMap means video
      // recording has already begun.
      Single.create { emitter ->
        if (lastTimestamp >= POST_MAX_DURATION) {
          emitter.onError(VideoDurationExceededException())
        } else {
          emitter.onError(VideoRecordingAlreadyStartedException())
        }
      }
    }

  }


  override fun updateZoomLevel(level: Float) {
    mediaRecorder.updateZoomLevel(level)
  }


  override fun startRecording(viewPortAspectRatio: Float): PublishSubject<RecordingSessionAction> {
    progressPublisher = PublishSubject.create()
    // Both the subscription and every trackProgress call run on this one thread, so updates to
    // lastTimestamp are serialized.
    val scheduler = Schedulers.single()
    startMediaRecording(viewPortAspectRatio)
        .andThen(
            Observable.defer {
              startIntervalJob()
                  .flatMap { currentInterval ->
                    trackProgress(currentInterval, scheduler)
                  }
            }
        )
        .execute(
            subscribeScheduler = scheduler,
            subscriptionContainer = recordingDisposable,
            onNext = {
              Timber.d(" Start recording started")
              progressPublisher.onNext(it)
              if (it is RecordingSessionAction.RecordingCapacityExceededAction) {
                // By this point trackProgress has already stopped the recorder and stored the
                // chunk, so only the interval needs cancelling.
                recordingDisposable.clear()
                progressPublisher.onComplete()
              }
            },
            onError = { progressPublisher.onError(it) })
    return progressPublisher
  }

  override fun stopRecording(): Single<Map<Long, Uri>> {
    // The interval is cleared first so that no later tick can advance lastTimestamp before the
    // chunk key is taken.
    recordingDisposable.clear()
    progressPublisher.onComplete()
    return stopMediaRecording()
  }

  override fun deleteLastFile(): Single<Map<Long, Uri>> {
    return Single.fromCallable {
      if (chunkMap.size != 0) {
        Timber.d("Delete last file: ")
        // lastKey throws on an empty map, which is why the size check comes first.
        val lastUri = chunkMap.remove(chunkMap.lastKey())
        Timber.d("Last Uri: $lastUri")
        lastUri?.path?.let { File(it).delete() }
        // Rewinds the duration to the end of the previous chunk, e.g. deleting key 4970 leaves
        // 2100.
        lastTimestamp = if (chunkMap.size == 0) 0L else chunkMap.lastKey()
        Timber.d("Last Time Stamp: $lastTimestamp")
        chunkMap.toMap()
      } else {
        Timber.e("Can not delete any chunks - oChunk map is empty")
        chunkMap.toMap()
      }
    }
  }

  /**
   * values are in ascending key order, so chunks are joined in recording order.
   */
  override fun getResultVideo(): Single<Uri> {
    return videoCreator
        .createVideoFromUris(
            chunkMap.values.toList(),
            mediaFileProvider
                .provideNewVideoFile()
                .absolutePath
        )
  }

  override fun removeAllChunks(): Completable {
    // Deletes every chunk file, then resets the map and the duration so a new photo or recording
    // can start.
    return Completable.fromCallable {
      chunkMap.forEach {
        it.value.path?.let { path ->
          File(path).delete()
        }
      }
      chunkMap.clear()
      lastTimestamp = 0L
    }
  }

  override fun release() {
    recordingDisposable.clear()
  }

  override val videoResolution: Size
    get() = mediaResolutionProvider.postVideoResolution

  override fun getVideoDuration(): Long {
    return lastTimestamp
  }

  override val photoResolution: Size
    get() = mediaResolutionProvider.postPictureResolution

  private fun startMediaRecording(viewPortAspectRatio: Float): Completable {
    return if (lastTimestamp >= POST_MAX_DURATION) {
      // The exception is emitted on subscribe and reaches progressPublisher through onError.
      Completable.fromCallable { throw VideoDurationExceededException() }
    } else {
      return mediaRecorder.startRecording(
          mediaFileProvider.provideNewVideoFile().absolutePath,
          mediaResolutionProvider.postVideoResolution.width,
          mediaResolutionProvider.postVideoResolution.height,
          true,
          viewPortAspectRatio
      )
    }
  }


  /**
   * Runs once per tick. It returns empty once the cap is hit, so ticks still arriving before
   * cancellation emit nothing.
   */
  private fun trackProgress(currentInterval: Long,
                            scheduler: Scheduler): Observable<RecordingSessionAction> {
    if (lastTimestamp >= POST_MAX_DURATION) {
      return Observable.empty()
    }
    lastTimestamp += UPDATE_INTERVAL
    // From 0, the 857th increment gives 59990 ms and the 858th gives 60060, which crosses the cap
    // and stops the chunk.
    if (lastTimestamp >= POST_MAX_DURATION && lastTimestamp != 0L) {
      return stopMediaRecording()
          .toObservable()
          .map<RecordingSessionAction> {
            // Notify about max amount reached
            RecordingSessionAction.RecordingCapacityExceededAction(lastTimestamp,
                lastTimestamp.toFloat() / POST_MAX_DURATION,
                it)
          }
          .subscribeOn(scheduler)
    }
    return Observable
        .fromCallable {
          // Only index 0 of this session's interval counts as started, even when earlier chunks
          // already hold time.
          when (currentInterval) {
            0L -> RecordingSessionAction.RecordingStartedAction(lastTimestamp,
                lastTimestamp.toFloat() / POST_MAX_DURATION)
            else -> RecordingSessionAction.RecordingProgressAction(
                lastTimestamp,
                lastTimestamp.toFloat() / POST_MAX_DURATION)
          }
        }
        .subscribeOn(scheduler)
  }

  private fun startIntervalJob(): Observable<Long> {
    return Observable.interval(0L, UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
  }

  private fun stopMediaRecording(): Single<Map<Long, Uri>> {
    return mediaRecorder
        .stopRecording()
        .map {
          // The chunk is stored under the lastTimestamp current at stop time; an existing entry
          // with the same key is overwritten.
          chunkMap[lastTimestamp] = Uri.fromFile(it)
          chunkMap.toMap()
        }
  }

  class VideoRecordingAlreadyStartedException : Exception("Can not take a photo. Video recording process is already started")

  class VideoDurationExceededException : Exception("Can not start recording. Video duration Exceeded")

  companion object {
    /**
     * Both values are milliseconds: the total cap across all chunks and the tick length.
     */
    private const val POST_MAX_DURATION = 60000L
    private const val UPDATE_INTERVAL = 70L
  }

}
