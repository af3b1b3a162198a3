/*
 * Turns recording progress for a sequence of video segments into updates on a
 * StoryRecordingProgressView. trackProgress decides on a single-thread Rx scheduler whether a call
 * starts a new segment; if so, it renders a video thumbnail and passes it with the progress to the
 * view, and otherwise it forwards only the progress. attachToView must run before trackProgress,
 * because the view is held in a lateinit weak reference. clean disposes queued work.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.recordingprogressview

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Size
import android.view.View

import com.gartatro.android.common.extensions.execute

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.lang.ref.WeakReference

import timber.log.Timber

internal class StoryRecordingProgressViewAdapterImpl : StoryRecordingProgressViewAdapter() {

    private val disposables = CompositeDisposable()
    /**
     * Schedulers.single runs the callables one at a time in submission order, so uriList and
     * lastTrackedUri are never mutated concurrently.
     */
    private val scheduler: Scheduler = Schedulers.single()

    /**
     * Held weakly so the adapter does not keep the view alive; calling trackProgress before
     * attachToView throws UninitializedPropertyAccessException.
     */
    private lateinit var viewWeakRef: WeakReference<StoryRecordingProgressView>

    /**
     * Segment URIs in arrival order; the last element is the segment being recorded.
     */
    private val uriList: MutableList<Uri> = mutableListOf()
    private var lastTrackedUri: Uri? = null

    override fun attachToView(view: StoryRecordingProgressView) {
        viewWeakRef = WeakReference(view)
    }

    override fun trackProgress(viewPortAspectRatio: Float, uri: Uri, progress: Float) {
        runWithParentView { parentView ->
            Single.fromCallable<ProgressProcessingResult> {
                when {
                    // While the list is empty, calls below 1F only update progress, so the first
                    // URI is recorded only once it reaches full progress.
                    uriList.isEmpty() && progress == 1F -> {
                        // First segment with full progress
                        uriList += uri
                        lastTrackedUri = uri
                        val bitmap = this.getProgressBitmap(viewPortAspectRatio, uri, parentView)
                        ProgressProcessingResult.ResultNewBitmap(bitmap, progress)
                    }
                    // Example: with list [A] and a call for B, the thumbnail is taken from A (the
                    // segment just finished), and the list becomes [A, B].
                    uriList.isNotEmpty() && lastTrackedUri != uri -> {
                        // New segment
                        val uriForBitmap = uriList[uriList.lastIndex]
                        uriList += uri
                        lastTrackedUri = uri
                        val bitmap = this.getProgressBitmap(viewPortAspectRatio, uriForBitmap, parentView)
                        ProgressProcessingResult.ResultNewBitmap(bitmap, progress)
                    }
                    else -> {
                        ProgressProcessingResult.ResultProgress(progress)
                    }
                }
            }.execute(
                subscribeScheduler = scheduler,
                subscriptionContainer = disposables,
                onSuccess = { result ->
                    if (result is ProgressProcessingResult.ResultNewBitmap) {
                        // The bitmap is added with the progress of the call that triggered it, not
                        // that of the finished segment.
                        parentView.addProgressBitmap(result.bitmap, result.progress)
                    } else if (result is ProgressProcessingResult.ResultProgress) {
                        parentView.setProgressForPosition(result.progress)
                    }
                }
            )
        }
    }

    override fun clean() {
        // clear disposes pending subscriptions but keeps the container reusable; uriList and
        // lastTrackedUri are not reset.
        disposables.clear()
    }

    private fun runWithParentView(action: (parent: StoryRecordingProgressView) -> Unit) {
        // If the view has been garbage-collected, the action is skipped and only an error is
        // logged.
        viewWeakRef.get().run {
            if (this != null) {
                action(this)
            } else {
                Timber.e(" Parent view is not attached")
                return
            }
        }
    }

    private fun getProgressBitmap(viewPortAspectRatio: Float, uri: Uri, parentView: View): Bitmap {
        return uri.path?.let { path ->
            val outputWidth = (parentView.height * viewPortAspectRatio).toInt()
            val outputHeight = parentView.height

            Timber.d(" Output Width $outputWidth")
            Timber.d(" Output Height $outputHeight")

            // API 29 and above can size the thumbnail directly; older versions take a MINI_KIND
            // thumbnail and scale it to the target size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val imageSize = Size(outputWidth, outputHeight)
                return ThumbnailUtils.createVideoThumbnail(File(path), imageSize, null)
            } else {
                val bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
                return bitmap?.let { thumbnail ->
                    Bitmap.createScaledBitmap(
                        thumbnail, // Source Bitmap
                        outputWidth, // Requested Width
                        outputHeight, // Requested Height
                        true // Filter (or bilinear pixels interpolation)
                    )
                } ?: throw IllegalStateException(" Can not retrieve Bitmap")
            }
        } ?: throw IllegalStateException(" Can not retrieve file path")
    }

    /**
     * Result of one trackProgress call, telling onSuccess whether to add a bitmap or only set
     * progress.
     */
    sealed class ProgressProcessingResult {
        data class ResultProgress(val progress: Float) : ProgressProcessingResult()
        data class ResultNewBitmap(val bitmap: Bitmap, val progress: Float) : ProgressProcessingResult()
    }
}
