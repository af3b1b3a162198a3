/*
 * Drives a video trim view. setMedia reads the video's frames with MediaMetadataRetriever, builds
 * a horizontal timeline of thumbnail tiles and separators, and places the two range seek bar
 * thumbs from any existing trim effect. The frame work runs in a Completable and reports through a
 * PublishSubject. That subject's subscriber observes on the main scheduler and passes items and
 * thumb values to the view. Videos no longer than maxScreenDuration fit on one screen, while
 * longer ones become a scrollable list whose visible window starts at the scroll offset;
 * calculateSeekBarTime turns thumb positions into timestamps for the VideoTrimRangeListener.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview

import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.getFrameAtPosition
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.PreviewData
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.TileItem
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.tilesadapter.TilesSeparatorItem
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.rangeseekbar.CustomRangeSeekBar
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.videoedit.videotrimmview.rangeseekbar.RangeSeekBarChangeListener
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.onGlobalLayout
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
import java.util.TreeMap
import okhttp3.internal.toImmutableList
import timber.log.Timber

/**
 * Holds the view only weakly, so once the view is collected every view call becomes a no-op;
 * rxDisposables owns the subscription and the frame job of the latest setMedia.
 */
@Suppress("TooManyFunctions")
class VideoTrimmerViewAdapterImpl(
    private val listener: VideoTrimRangeListener
) : VideoTrimmerViewAdapter, RangeSeekBarChangeListener, RxContext {

    override val rxSchedulersProvider = SchedulersProviderImpl()
    override val rxDisposables = CompositeDisposable()

    /**
     * Length of the current video in milliseconds, -1 until the frame job sets it; every mode
     * check compares it against maxScreenDuration.
     */
    private var videoDuration: Int = NOT_INITIALIZED

    /**
     * Milliseconds of video shown across the full view width, which is the time the seek bar's
     * 0..100 spans; for short videos setMedia overwrites it with the video's own length.
     */
    override var maxScreenDuration: Int = DEFAULT_MAX_SCREEN_DURATION
    /**
     * Shortest selectable range; maxScreenDuration / minRangeDuration gives how many such ranges
     * fit the width, e.g. 60000 / 1000 = 60.
     */
    override var minRangeDuration: Int = DEFAULT_MIN_RANGE_DURATION

    /**
     * The window length in place before a short video replaced maxScreenDuration, or null.
     */
    private var configuredMaxScreenDuration: Int? = null

    /**
     * lateinit, so attachToView must run before any call that reads it, or the access throws.
     */
    private lateinit var viewWeakRef: WeakReference<VideoTrimmView>

    override fun attachToView(view: VideoTrimmView) {
        viewWeakRef = WeakReference(view)
    }

    @Suppress("LongMethod")
    override fun setMedia(source: MediaSource, effects: List<MediaEffect>) {
        // Disposes the subscription and frame job of any earlier call before starting new work.
        rxDisposables.clear()

        // Only a SingleVideoSource with a uri and a metadata duration is accepted; anything else
        // throws before any view work starts.
        val uri = (source as? MediaSource.SingleVideoSource)?.uri?.uri
            ?: throw IllegalArgumentException("Unsupported media source $source")

        val videoDurationMillis = (source as? MediaSource.SingleVideoSource)?.metadata?.duration
            ?: throw IllegalArgumentException("Unsupported media source $source")

        // A trim effect sets the start and end (start + length) timestamps the thumbs are restored
        // to; without one both are null.
        val trimEffect = effects.trim()
        val startTrimTimestamp = trimEffect?.start
        val stopTrimTimestamp = trimEffect?.let { it.start + it.length }

        // Nothing happens if the view is gone; the rest runs from the view's onGlobalLayout
        // callback, and the callable reads the view's sizes from there.
        runWithParentView { parentView ->
            parentView.onGlobalLayout {
                // A new subject for each call; its subscription is added to rxDisposables, so the
                // next setMedia or clean ends it.
                val videoProcessingProgress = PublishSubject.create<VideoProcessingAction>()
                videoProcessingProgress
                    .execute(
                        observeScheduler = rxSchedulersProvider.main(),
                        subscriptionContainer = rxDisposables,
                        onNext = { state ->
                            when (state) {
                                is VideoProcessingAction.NewItemsAction -> {
                                    parentView.setItems(state.items.toImmutableList())
                                }

                                is VideoProcessingAction.ItemsRangeFulfilledAction -> {

                                    // Long-video path; in the short path maxScreenDuration was
                                    // already set equal to videoDuration, so this test is false
                                    // there.
                                    if (videoDuration > maxScreenDuration) {
                                        // The durations divide as integers: 1000 px / (60000 /
                                        // 1000) = 16.67 px for one minimum range.
                                        parentView.setMinSeekBarPixelRange(
                                            parentView.availableWidth.toFloat() / (maxScreenDuration / minRangeDuration)
                                        )

                                        // Waits for the list's layout so that
                                        // computeHorizontalScrollRange includes the placeholder
                                        // tiles sent just before.
                                        parentView.tilesListRecyclerView.onGlobalLayout {
                                            val maxScrollWidth =
                                                parentView.tilesListRecyclerView.computeHorizontalScrollRange()

                                            // Converts the saved start into scroll pixels in
                                            // proportion to the whole video, or 0 with no trim.
                                            val startTrimScrollPosition =
                                                state.startTrimPosition?.let {
                                                    ((it.toFloat() / videoDuration) * maxScrollWidth).toInt()
                                                } ?: 0
                                            // The largest scroll that still leaves a full window,
                                            // taking the window as maxScreenDuration /
                                            // videoDuration of the range: with a 120000 ms video
                                            // and a 60000 ms window it is half the range.
                                            val endTrimScrollPosition =
                                                maxScrollWidth.toFloat() - (maxScreenDuration.toFloat() / videoDuration) * maxScrollWidth.toFloat()

                                            val startTrimPercent: Float
                                            // A start inside the scrollable part is scrolled to,
                                            // with the thumb at 0%. Past it, the list stops at the
                                            // end and the thumb moves: a start of 90000 with a
                                            // 120000 ms video and a 60000 ms window gives (90000 -
                                            // 60000) / 60000 = 50%.
                                            if (startTrimScrollPosition <= endTrimScrollPosition) {
                                                parentView.scrollTilesListTo(startTrimScrollPosition)
                                                startTrimPercent = 0F
                                            } else {
                                                parentView.scrollTilesListTo(endTrimScrollPosition.toInt())
                                                startTrimPercent = state.startTrimPosition?.let {
                                                    val scrollOffset =
                                                        it.toFloat() - (videoDuration - maxScreenDuration)
                                                    scrollOffset / maxScreenDuration
                                                }?.times(100) ?: 0.0F
                                            }

                                            parentView.setStartSeekBarValue(startTrimPercent)

                                            // The saved range length, or 0 if either end is
                                            // missing.
                                            val timestampRange = state.startTrimPosition?.let { startPosition ->
                                                state.endTrimPosition?.let { endPosition ->
                                                    return@let endPosition - startPosition
                                                }
                                            } ?: 0L

                                            // The end thumb sits range / window past the start
                                            // thumb: start 50% and range 10000 ms give 50 + 16.67
                                            // = 66.67%. A zero range puts it at 100%.
                                            val endTrimPercent = if (timestampRange != 0L) {
                                                startTrimPercent + timestampRange.toFloat() / maxScreenDuration * 100
                                            } else {
                                                100.0F
                                            }
                                            parentView.setEndSeekBarValue(endTrimPercent)

                                            // The scroll listener keeps thumb times in step when
                                            // the window moves.
                                            parentView.setTilesScrollListener(scrollListener)
                                            parentView.setRangeSeekBarChangeListener(this)

                                            parentView.setRangeSeekBarChangeListener(this)
                                            // Sends the restored positions to the listener as if
                                            // both thumbs had just been released.
                                            onSeekStop(parentView.seekBar, 0, startTrimPercent)
                                            onSeekStop(parentView.seekBar, 1, endTrimPercent)
                                        }
                                    } else {
                                        // Only the short path sends a width, so the timeline is
                                        // narrowed to whole tiles; here maxScreenDuration is
                                        // already the video length, so the minimum range maps onto
                                        // that width.
                                        state.newContainerWidth?.let {
                                            parentView.adjustTimeline(it)
                                            parentView.setMinSeekBarPixelRange(
                                                it.toFloat() / (maxScreenDuration.toFloat() / minRangeDuration)
                                            )
                                        }
                                        // Percentages are of the whole video: a start of 3000 in a
                                        // 12000 ms video gives 25%. With no trim the defaults are
                                        // 0% and 100%.
                                        val startTrimPercent = startTrimTimestamp?.let {
                                            it.toFloat() / videoDuration * 100
                                        } ?: 0F
                                        parentView.setStartSeekBarValue(startTrimPercent)

                                        val endTrimPercent = stopTrimTimestamp?.let {
                                            100 * (it.toFloat() / videoDuration)
                                        } ?: 100F
                                        parentView.setEndSeekBarValue(endTrimPercent)

                                        parentView.setRangeSeekBarChangeListener(this)
                                        onSeekStop(parentView.seekBar, 0, startTrimPercent)
                                        onSeekStop(parentView.seekBar, 1, endTrimPercent)
                                    }
                                }
                            }
                        },
                        onError = { Timber.e(it, "Error during retrieving frames") }
                    )

                // Everything inside this callable runs in the Completable; the subject hands its
                // results to the main scheduler, so view updates happen there.
                Completable.fromCallable {
                    val mMetadataRetriever = MediaMetadataRetriever()
                    try {
                    mMetadataRetriever.setDataSource(parentView.context, uri)
                    // Videoduration still holds the previous video's length here. If the last call
                    // shrank maxScreenDuration to that length and it was not changed since, the
                    // configured window is restored before the new video is measured.
                    configuredMaxScreenDuration?.let { if (maxScreenDuration == videoDuration) maxScreenDuration = it }
                    configuredMaxScreenDuration = null
                    videoDuration = videoDurationMillis.toInt()

                    val desiredWidth = parentView.tileSize
                    val desiredHeight = parentView.tileSize
                    val availableWidth = parentView.availableWidth
                    val separatorItemWidth = parentView.separatorItemWidth
                    // getFrameAtTime takes microseconds, so the millisecond duration is scaled by
                    // 1000.
                    val videoDurationMicros =
                        videoDuration * RETRIEVER_TIMELINE_MULTIPLIER

                    if (videoDuration <= maxScreenDuration) {
                        // Until the next setMedia, maxScreenDuration equals this video's length, and
                        // later calls use that value too. calculateSeekBarTime then maps 0..100 onto the
                        // whole video.
                        configuredMaxScreenDuration = maxScreenDuration
                        maxScreenDuration = videoDuration
                        // Spreads the separator widths over the tiles. With 1000 px, 100 px tiles
                        // and 10 px separators: 10 tiles, effective width 100 + 9 = 109, 1000 /
                        // 109 = 9 tiles, timeline 9 * 100 + 8 * 10 = 980 px.
                        val tilesCount = availableWidth / desiredWidth
                        val effectiveTileWidth =
                            desiredWidth + ((tilesCount - 1)
                                .toFloat() / tilesCount * separatorItemWidth).toInt()

                        val fullTileCount = availableWidth / effectiveTileWidth
                        val timelineWidth = desiredWidth * fullTileCount + separatorItemWidth * (fullTileCount - 1)
                        // Sent before any tiles, so the timeline width and thumbs are set first.
                        videoProcessingProgress.onNext(
                            VideoProcessingAction.ItemsRangeFulfilledAction(
                                startTrimTimestamp,
                                stopTrimTimestamp,
                                timelineWidth
                            )
                        )
                        // Spreads one frame per tile evenly over the video, in microseconds.
                        val interval = videoDurationMicros / fullTileCount

                        val items = mutableListOf<GenericItem>()
                        // Frames are read in order. A null frame adds neither a tile nor a
                        // separator. Each success re-sends a copy of the whole list so far, so
                        // tiles appear one by one.
                        for (index in 0 until fullTileCount) {
                            val timeStampUs = index * interval
                            mMetadataRetriever.getFrameAtPosition(
                                timeStamp = timeStampUs,
                                option = MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
                                thumbWidth = desiredWidth,
                                thumbHeight = desiredHeight
                            )?.let {
                                items.add(TileItem(timeStampUs, PreviewData.BitmapPreviewData(it)))
                                if (index != fullTileCount - 1) {
                                    items.add(TilesSeparatorItem(separatorItemWidth))
                                }
                                videoProcessingProgress.onNext(
                                    VideoProcessingAction.NewItemsAction(items.toList())
                                )
                            }
                        }
                    } else {
                        // Scales the one-screen tile count by how many windows the video spans: a
                        // 120000 ms video, 60000 ms window, 1000 px width and 100 px tiles give 2
                        // * 10 = 20.
                        val fullTilesCount =
                            videoDuration.toFloat() / maxScreenDuration *
                                    (availableWidth / desiredWidth)
                        val effectiveTileWidth =
                            desiredWidth + ((fullTilesCount - 1)
                                .toFloat() / fullTilesCount * separatorItemWidth).toInt()

                        // With 10 px separators the effective width is 100 + 19/20 * 10 = 109, so
                        // 1000 / 109 = 9 tiles per screen and 18 in all. That gives an interval of
                        // 120000000 / 18 = 6666666 µs.
                        val tilesCount =
                            videoDuration.toFloat() / maxScreenDuration *
                                    (availableWidth / effectiveTileWidth)

                        val interval = videoDurationMicros / tilesCount.toInt()

                        // Fill the timeline with placeholder tiles first
                        val items = HashMap<Long, GenericItem>()
                        for (index in 0 until tilesCount.toInt()) {
                            val timeStampUs = index * interval
                            // Placeholder tiles with no bitmap let the list reach its full scroll
                            // length before any frame is decoded.
                            items[timeStampUs] =
                                TileItem(timeStampUs, PreviewData.BitmapPreviewData(null))
                            if (index != tilesCount.toInt() - 1) {
                                // Keying the separator one microsecond after its tile puts it
                                // straight after that tile in key order, as long as the interval
                                // is above 1.
                                items[timeStampUs + 1] = TilesSeparatorItem(separatorItemWidth)
                            }
                        }

                        // A HashMap has no order; the TreeMap sorts the keys, so tiles and
                        // separators follow timeline order.
                        val treeMap = TreeMap(items)
                        // Items go out before the range action, so that when the main thread
                        // handles the range the list already holds the placeholders whose scroll
                        // range it measures.
                        videoProcessingProgress.onNext(
                            VideoProcessingAction.NewItemsAction(treeMap.values.toList())
                        )
                        videoProcessingProgress.onNext(
                            VideoProcessingAction.ItemsRangeFulfilledAction(
                                startTrimTimestamp,
                                stopTrimTimestamp
                            )
                        )
                        for (index in 0 until tilesCount.toInt()) {
                            val timeStampUs = index * interval

                            // Frames are fetched at full size and cropped to the tile size by
                            // ThumbnailUtils; a null frame leaves its placeholder.
                            mMetadataRetriever
                                .getFrameAtTime(
                                    timeStampUs,
                                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                )
                                ?.let { bitmap ->
                                    val target =
                                        ThumbnailUtils.extractThumbnail(
                                            bitmap, desiredWidth, desiredHeight
                                        )

                                    // Replaces the placeholder under the same key and leaves
                                    // separators alone; each emission sends a fresh sorted
                                    // snapshot.
                                    items[timeStampUs] =
                                        TileItem(timeStampUs, PreviewData.BitmapPreviewData(target))

                                    videoProcessingProgress.onNext(
                                        VideoProcessingAction.NewItemsAction(
                                            TreeMap(items).values.toList()
                                        )
                                    )
                                }
                        }
                    }

                    } finally {
                        // Runs even when setDataSource or frame reads throw; the error then goes
                        // to the logging onError.
                        mMetadataRetriever.release()
                    }
                }.launch(onComplete = {}, onError = { Timber.e(it, "Error during retrieving frames") })
            }
        }
    }

    override fun showVideoPlayingProgress() {
        runWithParentView { it.showVideoPlayingProgress() }
    }

    override fun hideVideoPlayingProgress() {
        runWithParentView { it.hideVideoPlayProgress() }
    }

    /**
     * Turns a playback timestamp into a pixel offset across the view.
     */
    override fun setVideoPlayingProgress(timestamp: Long) {
        runWithParentView { parentView ->
            val progressOffset = if (videoDuration > maxScreenDuration) {
                val minMaxDelta = parentView.tilesListRecyclerView.computeHorizontalScrollRange()
                val scrollProportionOffset =
                    parentView.tilesListRecyclerView.computeHorizontalScrollOffset()
                        .toFloat() / minMaxDelta

                val totalAvailableDuration = videoDuration
                val startPlayTimeStamp = totalAvailableDuration * scrollProportionOffset
                val offset = timestamp - startPlayTimeStamp

                (offset / maxScreenDuration) * parentView.availableWidth
            } else {
                (timestamp.toFloat() / videoDuration) * parentView.availableWidth
            }

            parentView.setVideoPlayProgress(progressOffset)
        }
    }

    /**
     * Clearing ends any running frame job and its subscription; the container stays usable for the
     * next setMedia.
     */
    override fun clean() {
        rxDisposables.clear()
    }

    override fun onCreate(bar: CustomRangeSeekBar, index: Int, value: Float) {
        // Do nothing
    }

    /**
     * Index 0 is the start thumb and 1 the end thumb; other indices are ignored here and in the
     * two handlers below.
     */
    override fun onSeek(bar: CustomRangeSeekBar, index: Int, value: Float) {
        when (index) {
            0 -> listener.onStartPositionSeek(calculateSeekBarTime(value))
            1 -> listener.onEndPositionSeek(calculateSeekBarTime(value))
        }
    }

    override fun onSeekStart(bar: CustomRangeSeekBar, index: Int, value: Float) {
        when (index) {
            0 ->
                listener.onStartPositionSeekStart(calculateSeekBarTime(value))

            1 ->
                listener.onEndPositionSeekStart(calculateSeekBarTime(value))
        }
    }

    /**
     * Also called directly by setMedia to publish the restored thumb positions.
     */
    override fun onSeekStop(bar: CustomRangeSeekBar, index: Int, value: Float) {
        when (index) {
            0 -> listener.onStartPositionSeekStop(calculateSeekBarTime(value))
            1 -> listener.onEndPositionSeekStop(calculateSeekBarTime(value))
        }
    }

    /**
     * The block runs only while the weakly held view still exists.
     */
    private fun runWithParentView(block: (VideoTrimmView) -> Unit) {
        viewWeakRef.get()?.let { block(it) }
    }

    /**
     * Created once, so setMedia passes the same listener instance every time.
     */
    internal val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                /* Do nothing */
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Short videos do not scroll their window, so they are skipped.
                if (videoDuration <= maxScreenDuration) return

                // Scrolling moves the window start that calculateSeekBarTime reads; on idle and on
                // drag start the view is asked for a range listener update.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> calculateScrollActionAndUpdate()
                    RecyclerView.SCROLL_STATE_DRAGGING -> calculateScrollActionAndUpdate()
                }
            }
        }
    }

    internal fun calculateScrollActionAndUpdate() {
        runWithParentView { it.requestRangeSeekBarListenerUpdate() }
    }

    /**
     * Maps a thumb value in percent to a millisecond timestamp, or 0 when the view is gone.
     */
    private fun calculateSeekBarTime(factor: Float): Long {
        val parentView = viewWeakRef.get() ?: return 0L
        // In long videos the window start comes from the scroll fraction. With fraction 0.5, a
        // 120000 ms video and factor 25 the result is 60000 + 15000 = 75000. Anything past the
        // video's end is capped at videoDuration.
        return if (videoDuration > maxScreenDuration) {

            // Calculate fractional offset
            val minMaxDelta = parentView.tilesListRecyclerView.computeHorizontalScrollRange()
            val scrollProportionOffset =
                parentView.tilesListRecyclerView.computeHorizontalScrollOffset().toFloat() /
                        minMaxDelta

            // Calculate actual time stamp
            val totalAvailableDuration = videoDuration
            val startPlayTimeStamp = totalAvailableDuration * scrollProportionOffset
            val thumbOffset = maxScreenDuration * (factor / 100)

            (startPlayTimeStamp + thumbOffset)
                .toLong()
                .let { if (it > videoDuration) videoDuration.toLong() else it }
        } else {
            // Here maxScreenDuration equals the video length, so 0..100 spans the whole video.
            val playTimestamp = maxScreenDuration * (factor / 100)
            playTimestamp.toLong()
        }
    }

    /**
     * Events from the frame job to the main-thread subscriber in setMedia.
     */
    private sealed class VideoProcessingAction {
        /**
         * Holds the full current list of tiles and separators, not just the newest ones.
         */
        data class NewItemsAction(
            val items: List<GenericItem>
        ) : VideoProcessingAction()

        /**
         * Requests thumb placement from the saved trim positions; newContainerWidth is set only
         * for videos that fit one screen.
         */
        data class ItemsRangeFulfilledAction(
            val startTrimPosition: Long?,
            val endTrimPosition: Long?,
            val newContainerWidth: Int? = null
        ) : VideoProcessingAction()
    }

    companion object {
        /**
         * Marks videoDuration before any video has been measured.
         */
        private const val NOT_INITIALIZED = -1
        /**
         * Milliseconds to microseconds, the unit MediaMetadataRetriever frame times use.
         */
        private const val RETRIEVER_TIMELINE_MULTIPLIER = 1000L
        private const val SEPARATOR_SHIFT = 1

        // Default seekBar amount of time in video
        private const val DEFAULT_MAX_SCREEN_DURATION = 60_000
        private const val DEFAULT_MIN_RANGE_DURATION = 1_000
    }
}
