/*
 * Drives a video edit step with two modes, trimming and cover-frame picking, by turning view
 * events into view commands while keeping the trim range and cover timestamp in fields.
 * onViewResumed loads the media data through the interactor, and cover mode and done do nothing
 * until that load has succeeded. Releasing a trim handle stores the range and pulls the cover
 * timestamp back inside it. Cover changes go through a subject that onAttached debounces before
 * they reach the view. On done, the trim is folded into the existing effects and saved with the
 * cover timestamp, and the screen exits once the save completes.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo

import android.graphics.Bitmap

import com.gartatro.android.app.features.posting_new.posting_service.model.MediaData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.utils.getUri
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.utils.getVideoMetadata
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.MediaEffectsApplicator
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.frameSize

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

class EditVideoPresenterImpl @AssistedInject constructor(
    @Assisted private val mediaId: Long,
    private val interactor: EditVideoStepInteractor,
    private val mediaEffectsApplicator: MediaEffectsApplicator,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<EditVideoView>(),
    EditVideoPresenter,
    RxContext {
    private enum class Mode {
        TRIM, COVER
    }

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
    /**
     * Points RxContext at the base presenter's disposables, so subscriptions started through
     * launch go into that same container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    /**
     * Set only by a successful load in onViewResumed; onCoverCaptionClick and onDoneClick check
     * isInitialized and return early until then.
     */
    private lateinit var currentMediaData: MediaData
    private var currentMode = Mode.TRIM
    private var startTrimPosition = 0L
    /**
     * Stays NOT_INITIALIZED until the end handle is first released; until then playback is
     * unbounded, no trim effect is built, and start-handle moves show no duration.
     */
    private var endTrimPosition = NOT_INITIALIZED
    /**
     * Kept inside the trim range by the seek-stop handlers: releasing the start at 3000 with the
     * cover at 1000 moves the cover to 3000.
     */
    private var lastCoverTimestamp = 0L

    /** Ticks when the cover position changes (debounced while attached) */
    private val coverPositionPublishSubject =
        PublishSubject.create<Long>()

    override fun onStartPositionSeekStart(timestamp: Long) {
        updateViewToPauseState()
    }

    override fun onStartPositionSeekStop(timestamp: Long) {
        view?.let {
            it.pausePlay()
            it.showPlayButton()
        }
        if (endTrimPosition != NOT_INITIALIZED) {
            // Whole seconds, truncated: end 9500 and start 2000 give 7.
            val seconds = ((endTrimPosition - timestamp) / 1000).toInt()
            view?.showSelectedDuration(seconds)
        }
        startTrimPosition = timestamp
        // A start handle moved past the cover frame pushes the cover up to the new start.
        if (lastCoverTimestamp < timestamp) {
            lastCoverTimestamp = timestamp
        }
    }

    override fun onStartPositionSeek(timestamp: Long) {
        if (endTrimPosition != NOT_INITIALIZED) {
            val seconds = ((endTrimPosition - timestamp) / 1000).toInt()
            view?.showSelectedDuration(seconds)
        }
        seekToPosition(timestamp)
    }

    override fun onEndPositionSeekStart(timestamp: Long) {
        updateViewToPauseState()
    }

    override fun onEndPositionSeekStop(timestamp: Long) {
        view?.let {
            it.pausePlay()
            it.showPlayButton()
        }

        // Measured from the stored start, which is 0 until the start handle is first released.
        val seconds = ((timestamp - startTrimPosition) / 1000).toInt()
        view?.showSelectedDuration(seconds)
        endTrimPosition = timestamp
        // An end handle released before the cover frame pulls the cover back to the new end.
        if (lastCoverTimestamp > timestamp) {
            lastCoverTimestamp = timestamp
        }
    }

    override fun onEndPositionSeek(timestamp: Long) {
        val seconds = ((timestamp - startTrimPosition) / 1000).toInt()
        view?.showSelectedDuration(seconds)
        seekToPosition(timestamp)
    }

    override fun onVideoViewTouch() {
        // Touching the video pauses it only in trim mode; in cover mode the touch is ignored.
        when (currentMode) {
            Mode.TRIM -> updateViewToPauseState()
            else -> { }
        }
    }

    override fun onPlayButtonClick() {
        view?.hidePlayButton()
        // Plays only the selected range once an end exists, otherwise the whole video.
        if (endTrimPosition != NOT_INITIALIZED) {
            view?.startPlay(startTrimPosition, endTrimPosition)
        } else {
            view?.startPlay()
        }
    }

    override fun onVideoPlayingProgress(timestamp: Long) {
        view?.setVideoPlayingProgress(timestamp)
    }

    override fun onCoverPositionChanged(timestamp: Long) {
        // Stored at once so a mode switch or done sees it, while the view update waits for the
        // debounce set up in onAttached.
        lastCoverTimestamp = timestamp
        coverPositionPublishSubject.onNext(timestamp)
    }

    override fun onCoverPreview(bitmap: Bitmap) {
        view?.setPreviewBitmap(bitmap)
    }

    override fun onViewResumed() {
        // Only the first emission is taken, so later emissions from the interactor do not rerun
        // this setup.
        interactor.retrieveVideoDataForEdit(mediaId).firstElement().launch(onSuccess = {
            Timber.d("Media data $it")
            currentMediaData = it
            when (val source = it.mediaProcessorMedia.mediaSource) {
                is MediaSource.SingleVideoSource -> {
                    // A frame size in the existing effects locks the crop to that aspect ratio;
                    // without one the crop is free.
                    it.mediaProcessorMedia.mediaEffects.frameSize()?.also { size ->
                        view?.setCropLockedAspectRatioStrategy(size)
                    } ?: run {
                        view?.setFitFreeAspectRatioStrategy()
                    }
                    view?.setTrimMediaData(source, it.mediaProcessorMedia.mediaEffects)
                    // Seeds the cover timestamp from the stored source and sends it through the
                    // debounced subject.
                    onCoverPositionChanged(source.coverFrameTimestampMs)
                    view?.showVideoTrimView()
                }
                else -> {
                    // Only a single-video source is handled by this editor.
                    throw IllegalArgumentException("Unsupported media source ${it.mediaProcessorMedia.mediaSource}")
                }
            }

        }, onError = {
            Timber.e(it, "Can not retrieve video data")
        })
    }

    override fun onTrimCaptionClick() {
        currentMode = Mode.TRIM
        // Rewinds the preview to the trim start and leaves it paused with the play button shown.
        view?.seekVideoToPosition(startTrimPosition)
        view?.pausePlay()
        view?.showPlayButton()
        view?.showVideoTrimView()
    }

    override fun onCoverCaptionClick() {
        if (!::currentMediaData.isInitialized) return
        currentMode = Mode.COVER
        view?.pausePlay()
        view?.hidePlayButton()
        view?.showVideoCoverView()
        // The cover view gets a source rebuilt with the current cover timestamp, and effects that
        // carry the pending trim once an end exists.
        view?.setCoverVideoData(
            MediaSource.SingleVideoSource(
                lastCoverTimestamp,
                MediaUri(currentMediaData.getUri()),
                currentMediaData.getVideoMetadata()
            ),
            if (endTrimPosition != NOT_INITIALIZED) {
                // Trim takes a start and a length: start 2000 and end 9500 give Trim(2000, 7500),
                // applied on top of the stored effects.
                mediaEffectsApplicator.apply(
                    MediaEffect.Trim(startTrimPosition, endTrimPosition - startTrimPosition),
                    currentMediaData.mediaProcessorMedia.mediaEffects
                )
            } else {
                currentMediaData.mediaProcessorMedia.mediaEffects
            }
        )
    }

    override fun onCloseClick() {
        view?.exit()
    }

    override fun onDoneClick() {
        if (!::currentMediaData.isInitialized) return
        // Same trim folding as onCoverCaptionClick; without an end the stored effects are saved
        // unchanged.
        val mediaEffects = if (endTrimPosition != NOT_INITIALIZED) {
            mediaEffectsApplicator.apply(
                MediaEffect.Trim(startTrimPosition, endTrimPosition - startTrimPosition),
                currentMediaData.mediaProcessorMedia.mediaEffects
            )
        } else {
            currentMediaData.mediaProcessorMedia.mediaEffects
        }

        // The source is rebuilt from the loaded data, carrying the chosen cover timestamp.
        val media = MediaProcessorMedia(
            MediaSource.SingleVideoSource(
                lastCoverTimestamp,
                MediaUri(currentMediaData.getUri()),
                currentMediaData.getVideoMetadata()
            ),
            mediaEffects
        )
        // Exits only after the save completes; on error the failure is logged and the screen stays
        // open.
        interactor.updateVideoData(mediaId, media).launch(onComplete = {
            view?.exit()
        }, onError = {
            Timber.e(it, "Can not update video data")
        })
    }

    override fun onAttached() {
        // Within a 30 ms burst only the last position reaches the view, and only while in cover
        // mode; positions that arrive in trim mode are dropped, not held back.
        coverPositionPublishSubject.debounce(COVER_DEBOUNCE, TimeUnit.MILLISECONDS).launch(onNext = {
            if (currentMode == Mode.COVER) {
                view?.setCoverPosition(it)
            }
        })
    }

    /**
     * Lets Dagger build the presenter with a runtime mediaId while injecting the other
     * dependencies.
     */
    @AssistedFactory
    interface Factory : EditVideoPresenterFactory {
        override fun create(mediaId: Long): EditVideoPresenterImpl
    }

    private fun seekToPosition(timestamp: Long) {
        view?.seekVideoToPosition(timestamp)
    }

    private fun updateViewToPauseState() {
        view?.pausePlay()
        view?.showPlayButton()
    }

    companion object {
        /**
         * Sentinel for endTrimPosition, distinct from any non-negative timestamp.
         */
        private const val NOT_INITIALIZED = -1L // a field is not initialized
        private const val COVER_DEBOUNCE = 30L // avoid too often cover position update
    }
}
