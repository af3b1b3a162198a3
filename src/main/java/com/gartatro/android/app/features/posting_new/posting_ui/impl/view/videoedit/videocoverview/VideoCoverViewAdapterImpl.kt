/*
 * Builds the filmstrip for a VideoCoverView, places its cover thumbnail and turns thumbnail drags
 * back into timestamps. setVideoCoverData compares the trim effect with the last loaded range.
 * When the range has changed, it stops running work and works out how many tiles fit. It then
 * reads frames through a MediaMetadataRetriever inside a Completable and pushes ever longer item
 * lists through a PublishSubject observed on the main scheduler. The view is held only through the
 * WeakReference set by attachToView, which must run before any other call, since viewWeakRef is
 * lateinit.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videocoverview

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.getFileDescriptor
import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.getFrameAtPosition
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.PreviewData
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.TileItem
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.TilesSeparatorItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.utils.getUri
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.trim
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import javax.inject.Inject
import okhttp3.internal.toImmutableList
import timber.log.Timber

class VideoCoverViewAdapterImpl @Inject constructor() :
    VideoCoverViewAdapter,
    RxContext {
    override val rxSchedulersProvider = SchedulersProviderImpl()
    override val rxDisposables = CompositeDisposable()
    /**
     * Receives cover timestamps, both from setVideoCoverData and from drags through
     * handleThumbnailChangePosition.
     */
    override var listener: ((videoCoverPosition: Long) -> Unit)? = null

    /**
     * Holds NOT_INITIALIZED until a load reads the duration from the source metadata.
     */
    private var videoDuration = NOT_INITIALIZED
    private lateinit var viewWeakRef: WeakReference<VideoCoverView>
    /**
     * Holds NOT_INITIALIZED until the first load; handleThumbnailChangePosition scales drag
     * fractions by it.
     */
    private var trimmedClipDuration = NOT_INITIALIZED

    /* The retriever data source is only reset when the MediaSource uri changes */
    private val retriever: MediaMetadataRetriever = MediaMetadataRetriever()
    private var lastKnownUri: Uri? = null

    /**
     * These hold the trim range of the last load, and setVideoCoverData compares against them to
     * decide whether to rebuild. Both start at 0.
     */
    private var currentStartTrimPosition: Long = 0
    private var currentEndTrimPosition: Long = 0

    override fun attachToView(view: VideoCoverView) {
        view.thumbnailPositionChangeListener = this::handleThumbnailChangePosition
        viewWeakRef = WeakReference(view)
    }

    override fun setVideoCoverData(mediaSource: MediaSource.SingleVideoSource, mediaEffects: List<MediaEffect>) {
        val trim = mediaEffects.trim()
        // Rebuilds when there is no trim effect, or when the trim's start or end differs from the
        // last load. A trim of 2000..5000 after a load of 2000..5000 skips to the else branch.
        if (trim == null || currentStartTrimPosition != trim.start || currentEndTrimPosition != trim.start + trim.length) {
            // Disposes the previous subject subscription and any frame job still running, so an
            // older load cannot keep pushing items into the view.
            rxDisposables.clear()
            runWithParentView { view ->
                val viewStateChangeListener = PublishSubject.create<VideoProcessingAction>()

                // The subject is observed on the main scheduler, so setItems runs on the UI thread
                // while frames are produced in the Completable.
                viewStateChangeListener.execute(
                    observeScheduler = rxSchedulersProvider.main(),
                    subscriptionContainer = rxDisposables,
                    onNext = {
                        when (it) {
                            is VideoProcessingAction.NewItemsAction -> {
                                view.setItems(it.items.toImmutableList())
                            }
                            is VideoProcessingAction.ProcessingCompleteAction -> {
                                // Completing the subject after the last list ends this
                                // subscription.
                                viewStateChangeListener.onComplete()
                            }
                        }
                    },
                    onError = {
                        Timber.e(it, "Error during retrieving frames")
                    }
                )

                Completable
                    .fromCallable {
                        // The data source is reset, and the duration reread, only for a new uri. A
                        // missing duration falls back to 0.
                        if (lastKnownUri != mediaSource.getUri()) {
                            mediaSource.getUri().getFileDescriptor(view.context).use { retriever.setDataSource(it.fileDescriptor) }
                            videoDuration = mediaSource.metadata.duration ?: 0
                            lastKnownUri = mediaSource.getUri()
                        }

                        val trimStartPosition = mediaEffects.trim()?.start ?: 0
                        currentStartTrimPosition = trimStartPosition
                        // Without a trim effect, the range runs from 0 to the full video duration.
                        val trimEndPosition = mediaEffects.trim()?.let { it.start + it.length } ?: videoDuration
                        currentEndTrimPosition = trimEndPosition

                        // Clamps the cover into the trim range: 1500 within 2000..5000 becomes
                        // 2000, 6000 becomes 5000.
                        val thumbPosition = when {
                            mediaSource.coverFrameTimestampMs <= trimStartPosition -> {
                                trimStartPosition
                            }
                            mediaSource.coverFrameTimestampMs >= trimEndPosition -> {
                                trimEndPosition
                            }
                            else -> {
                                mediaSource.coverFrameTimestampMs
                            }
                        }

                        val trimDuration = trimEndPosition - trimStartPosition
                        trimmedClipDuration = trimDuration

                        // Both tile dimensions come from the container's height, so the tiles are
                        // square.
                        val tileSize = view.tileSize
                        val tileHeight = view.tileSize
                        val availableWidth = view.availableWidth
                        val separatorItemWidth = view.separatorItemWidth

                        val duration = trimDuration * RETRIEVER_TIMELINE_MULTIPLIER
                        // A 1000 px strip with 100 px tiles gives maxFrames 10.
                        val maxFrames = availableWidth / tileSize

                        // Separators only sit between tiles, so count (maxFrames - 1) of them per maxFrames tiles
                        val itemsCoefficient = (maxFrames - 1).toFloat()

                        // Continuing the example with a 10 px separator: 10 * (9 / 10) = 9, so
                        // itemsCount = 1000 / 109 = 9. A tileSize of 0 makes the integer divisions
                        // throw, which ends the Completable through its onError.
                        val itemsCount = availableWidth / (tileSize + (separatorItemWidth * (itemsCoefficient / maxFrames)).toInt())

                        // Counts a separator between tiles only, so 9 * 100 + 8 * 10 = 980.
                        val timelineWidth = tileSize * itemsCount + separatorItemWidth * (itemsCount - 1)

                        /* Adjust timeline and cover position */
                        view.post {
                            // Posted to the view's thread, since the callable touches layout from
                            // outside it; the strip is resized before the cover position is
                            // computed from timelineWidth.
                            view.adjustTimeline(timelineWidth)
                            // Maps the timestamp to pixels; e.g. 3500 in 2000..5000 over 980 gives
                            // 490.
                            val relativePosition = (thumbPosition.toFloat() - trimStartPosition) / (trimEndPosition - trimStartPosition) * timelineWidth
                            view.setCoverPosition(relativePosition)
                            // notify about position
                            if (thumbPosition != 0L) {
                                listener?.invoke(thumbPosition)
                            }
                        }

                        // A 3000-unit trim scaled by 1000 gives 3,000,000, and spread over 9 tiles
                        // that is 333,333 per tile.
                        val interval = duration / itemsCount

                        val itemsList = mutableListOf<GenericItem>()
                        for (i in 0 until itemsCount) {
                            // Tile 2 with a trim start of 2000 gives 666,666 + 2,000,000 =
                            // 2,666,666.
                            val timeStamp = interval * i + (trimStartPosition * RETRIEVER_TIMELINE_MULTIPLIER)
                            retriever.getFrameAtPosition(
                                timeStamp,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                tileSize,
                                tileHeight
                            )?.let { bitmap ->
                                if (timeStamp == 0L && thumbPosition == 0L) {
                                    view.post {
                                        view.setThumbnail(bitmap)
                                    }
                                }
                                // A frame that comes back null adds neither a tile nor a
                                // separator, so the list can hold fewer than itemsCount tiles.
                                itemsList.add(TileItem(timeStamp, PreviewData.BitmapPreviewData(bitmap)))
                                if (i != itemsCount - 1) {
                                    itemsList.add(TilesSeparatorItem(separatorItemWidth))
                                }
                                // Each frame sends a snapshot of the whole list so far, so the
                                // view shows tiles as they arrive.
                                viewStateChangeListener.onNext(VideoProcessingAction.NewItemsAction(itemsList.toImmutableList()))
                            }
                        }
                        // Reaches the observer on the main scheduler, which then completes the
                        // subject.
                        viewStateChangeListener.onNext(VideoProcessingAction.ProcessingCompleteAction)
                    }
                    .launch(
                        onError = {
                            Timber.e(it, "Error during retrieving frames")
                        },
                        onComplete = {
                            Timber.d(" Frames Retrieving is finished ")
                        }
                    )
            }
        } else {
            // With the range unchanged, nothing is reloaded, and only the cover timestamp is
            // reported, clamped as in the rebuild path.
            listener?.invoke(
                if (mediaSource.coverFrameTimestampMs <= trim.start) {
                    trim.start
                } else if (mediaSource.coverFrameTimestampMs >= trim.start + trim.length) {
                    trim.start + trim.length
                } else {
                    mediaSource.coverFrameTimestampMs
                }
            )
        }
    }

    override fun setCoverPreview(bitmap: Bitmap) {
        // Does nothing except log an error if the view is gone.
        runWithParentView {
            it.setThumbnail(bitmap)
        }
    }

    override fun getThumbnailSize(): Size? {
        // Returns null once the view has been garbage-collected; otherwise the size is square, at
        // tileSize.
        return viewWeakRef.get()?.let {
            Size(it.tileSize, it.tileSize)
        }
    }

    /**
     * VideoCoverView calls this from onDetachedFromWindow.
     */
    override fun clean() {
        rxDisposables.clear()
        retriever.release()
    }

    private fun handleThumbnailChangePosition(relativePosition: Float) {
        Timber.d("Thumbnail position changed: $relativePosition ")
        // A fraction of 0.5 over a 3000 trim starting at 2000 gives 3000 * 0.5 + 2000 = 3500.
        val absolutePosition = (trimmedClipDuration * relativePosition + currentStartTrimPosition).toLong()
        Timber.d("Progress timestamp changed: $absolutePosition ")
        // notify about position
        listener?.invoke(absolutePosition)
    }

    private fun runWithParentView(action: (view: VideoCoverView) -> Unit) {
        // When the weak reference is cleared, the action is skipped and only an error is logged.
        viewWeakRef.get()?.let(action) ?: Timber.e(" Parent view is not attached")
    }

    /**
     * Messages from the frame job to the main-thread observer: a full item list, or the end of the
     * job.
     */
    private sealed class VideoProcessingAction {
        data class NewItemsAction(val items: List<GenericItem>) : VideoProcessingAction()
        object ProcessingCompleteAction : VideoProcessingAction()
    }

    companion object {
        private const val NOT_INITIALIZED = -1L
        /**
         * Scales the timestamps of the trim range before they are passed to the retriever.
         */
        private const val RETRIEVER_TIMELINE_MULTIPLIER = 1000L
    }
}
