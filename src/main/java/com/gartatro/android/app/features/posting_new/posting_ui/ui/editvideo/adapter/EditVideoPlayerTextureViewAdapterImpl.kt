/*
 * Binds a shared video player to a TrimPlayerTextureView and drives preview, frame capture and
 * range-looped playback through it. The view's SurfaceTexture callbacks wrap the texture in a
 * Surface and hand it to the player as its output. loadVideo prepares a URI once, seeks to a start
 * position when the player is ready, and sets the view's aspect ratio. seekTo can grab the
 * displayed frame as a Bitmap after the seek lands. startPlaying polls the player position every
 * 33 ms and restarts the range when its end is reached. attachToView must run before loadVideo or
 * seekTo, because runWithParentView reads a lateinit reference.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.adapter

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.Size
import android.view.Surface
import android.view.TextureView

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProvider
import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.getVideoAspectRatio
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureView
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview.TrimPlayerTextureViewAdapter
import com.gartatro.android.common.logging.LogWrapper
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.recorder.utils.getHeightWithAspectRatio

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class EditVideoPlayerTextureViewAdapterImpl @Inject constructor(
    private val sharedVideoPlayerProvider: SharedVideoPlayerProvider,
    override val rxSchedulersProvider: SchedulersProvider
) : EditVideoPlayerTextureViewAdapter,
    RxContext, TextureView.SurfaceTextureListener {

    companion object {
        /**
         * Subtracted from the player's duration when the requested end is not before it, so a
         * 10000 ms video with an end of 10000 ms loops at 9950 ms.
         */
        private const val VIDEO_PLAYING_END_POSITION_SHIFT = 50
        /**
         * Position polling period in milliseconds, about 30 updates per second.
         */
        private const val UPDATE_INTERVAL = 33L
    }

    override val rxDisposables = CompositeDisposable()
    /**
     * Exposed through the adapter interface; nothing in this class reads it.
     */
    override var bufferingConfig: TrimPlayerTextureViewAdapter.BufferConfig =
        TrimPlayerTextureViewAdapter.BufferConfig(
            32768,
            65536,
            1024
        )

    override var videoPlayingProgressListener: ((progress: Long) -> Unit)? = null

    /**
     * Kept apart from rxDisposables so frame grabs can be cancelled on their own; each new grab
     * clears it first, so only the latest grab can deliver a bitmap.
     */
    internal val seekPreviewDisposables = CompositeDisposable()

    /**
     * Set only after the aspect ratio has been applied, so a failed ratio lookup leaves it null
     * and the same URI can be loaded again.
     */
    private var lastKnownVideoUri: Uri? = null
    private var videoSurface: Surface? = null
    /**
     * Weak so the adapter does not keep the view alive; lateinit, so attachToView has to be called
     * first.
     */
    private lateinit var viewWeakRef: WeakReference<TrimPlayerTextureView>

    /**
     * Replaced on every range start; the previous subject is completed before it is replaced.
     */
    private var videoPlayingPublisher: PublishSubject<VideoPlayingAction> = PublishSubject.create()
    private var isPlayingListener: ((Boolean) -> Unit)? = null

    /**
     * Registered in loadVideo and removed in clean; forwards play/pause changes to the listener
     * set by setIsPlayingListener.
     */
    private val playerListener = object : Player.EventListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayingListener?.invoke(isPlaying)
        }
    }

    override fun setIsPlayingListener(listener: (Boolean) -> Unit) {
        isPlayingListener = listener
    }

    override fun attachToView(view: TrimPlayerTextureView) {
        viewWeakRef = WeakReference(view)
        // Routes the view's texture lifecycle to onSurfaceTextureAvailable and
        // onSurfaceTextureDestroyed, which bind and unbind the player output.
        view.surfaceTextureListener = this
    }

    override fun clean() {
        // Resetting the URI makes the next loadVideo reload even the same video.
        lastKnownVideoUri = null
        sharedVideoPlayerProvider.removeEventListener(playerListener)
        rxDisposables.clear()
        seekPreviewDisposables.clear()
    }

    override fun loadVideo(uri: Uri, videoAspectRatio: Float?, startSeekToPosition: Long) {
        // Returns early for the URI that was last loaded successfully, so the player is not
        // prepared again.
        if (lastKnownVideoUri == uri) return
        runWithParentView { view ->
            sharedVideoPlayerProvider.prepare(
                sharedVideoPlayerProvider.createDataSource(
                    uri
                )
            )
            // If the player is already ready, seek at once. Otherwise a one-shot listener seeks at
            // the first READY state and then removes itself.
            if (sharedVideoPlayerProvider.playbackState == Player.STATE_READY) {
                sharedVideoPlayerProvider.seekTo(startSeekToPosition)
            } else {
                sharedVideoPlayerProvider.addEventListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            sharedVideoPlayerProvider.seekTo(startSeekToPosition)
                            sharedVideoPlayerProvider.removeEventListener(this)
                        }
                    }
                })
            }
            // Without a given ratio, it is read from the video inside a Single, and the URI is
            // recorded only when that succeeds.
            if (videoAspectRatio == null) {
                Single.fromCallable {
                    view.context.getVideoAspectRatio(uri)
                }.launch(
                    onSuccess = { aspectRatio ->
                        Timber.d("Video aspect ratio $aspectRatio")
                        view.aspectRatio = aspectRatio
                        lastKnownVideoUri = uri
                    },
                    onError = {
                        Timber.e(
                            it,
                            "Can not load video Uri"
                        )
                    }
                )
            } else {
                view.aspectRatio = videoAspectRatio
                lastKnownVideoUri = uri
            }
        }
        // Runs even when no view is attached and the block above was skipped.
        sharedVideoPlayerProvider.addEventListener(playerListener)
    }


    override fun seekTo(
        timestamp: Long,
        preferredSize: Size?,
        frameAction: ((Bitmap) -> Unit)?
    ) {
        // Exact match with the player's current position decides whether a seek is needed at all.
        val isAtTimestamp = timestamp == sharedVideoPlayerProvider.currentPlayerPosition
        // After a real seek, the frame is read only once the player reports READY again, so the
        // bitmap reflects the new position rather than the old one.
        frameAction?.takeIf { !isAtTimestamp }?.let { action ->
            runWithParentView { view ->
                // Grab the frame once the player becomes ready after seeking
                sharedVideoPlayerProvider.addEventListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            sharedVideoPlayerProvider.removeEventListener(this)
                            // Drops any grab still pending from an earlier seek.
                            seekPreviewDisposables.clear()
                            Single.fromCallable {
                                // With a preferred size, only its width is used. The height comes
                                // from getHeightWithAspectRatio with the view's own width/height
                                // ratio, so the capture keeps the view's shape.
                                val bitmap = when (preferredSize) {
                                    null -> view.bitmap
                                    else -> view.getBitmap(
                                        preferredSize.width,
                                        getHeightWithAspectRatio(
                                            preferredSize.width,
                                            view.width.toFloat() / view.height
                                        )
                                    )
                                }
                                // A null bitmap becomes PreviewError, which onSuccess ignores, so
                                // the callback is simply not invoked.
                                when (bitmap) {
                                    null -> SeekPreviewResult.PreviewError
                                    else -> SeekPreviewResult.PreviewBitmap(bitmap)
                                }
                            }.launch(
                                onSuccess = {
                                    sharedVideoPlayerProvider.removeEventListener(
                                        this
                                    )
                                    if (it is SeekPreviewResult.PreviewBitmap) {
                                        action(it.bitmap)
                                    }
                                },
                                subscriptionContainer = seekPreviewDisposables
                            )
                        }
                    }
                })
            }
        }
        // Already at the requested position, so no seek and no READY transition will follow; the
        // frame is grabbed straight away.
        if (isAtTimestamp) {
            runWithParentView { view ->
                frameAction?.let { action ->
                    seekPreviewDisposables.clear()
                    Single.fromCallable {
                        val bitmap = when (preferredSize) {
                            null -> view.bitmap
                            else -> view.getBitmap(
                                preferredSize.width,
                                getHeightWithAspectRatio(
                                    preferredSize.width,
                                    view.width.toFloat() / view.height
                                )
                            )
                        }
                        when (bitmap) {
                            null -> SeekPreviewResult.PreviewError
                            else -> SeekPreviewResult.PreviewBitmap(bitmap)
                        }
                    }.launch(
                        onSuccess = {
                            if (it is SeekPreviewResult.PreviewBitmap) {
                                action(it.bitmap)
                            }
                        },
                        subscriptionContainer = seekPreviewDisposables
                    )
                }
            }
        } else {
            // This seek triggers the state change that the listener registered above is waiting
            // for.
            sharedVideoPlayerProvider.seekTo(timestamp)
        }
    }

    override fun setVolume(volume: Float) {
        sharedVideoPlayerProvider.setVolume(volume)
    }

    override fun pause() {
        // Completing the subject ends the current loop's stream before subscriptions are cleared
        // and the player pauses.
        videoPlayingPublisher.onComplete()
        rxDisposables.clear()
        seekPreviewDisposables.clear()
        sharedVideoPlayerProvider.pause()
    }

    override fun startPlaying(startPosition: Long, endPosition: Long) {
        videoPlayingPublisher.onComplete()

        // A null duration, an unset duration, or a duration longer than the end keeps endPosition.
        // Example: duration 10000 with end 8000 gives 8000, and duration 10000 with end 12000
        // gives 9950.
        val endPlayingPosition = sharedVideoPlayerProvider.getVideoDuration()?.let { videoDuration ->
            // Stop slightly before the real end when the known duration is within the range
            if (videoDuration > endPosition || videoDuration == C.TIME_UNSET) {
                endPosition
            } else {
                videoDuration - VIDEO_PLAYING_END_POSITION_SHIFT
            }
        } ?: endPosition

        // startPlayingVideo pauses, seeks to the start, plays and begins polling; its subject is
        // kept so the next start or pause can complete it.
        videoPlayingPublisher = startPlayingVideo(startPosition, endPlayingPosition)
        videoPlayingPublisher.launch(
            observeScheduler = rxSchedulersProvider.main(),
            onNext = {
                when (it) {
                    is VideoPlayingAction.EndPositionReached -> {
                        // Restart playback from the start position to loop the range
                        rxDisposables.clear()
                        // Recurses with the original endPosition, so the clamp is recomputed.
                        // Clearing rxDisposables first stops the old polling before new polling
                        // begins.
                        startPlaying(startPosition, endPosition)
                    }
                    is VideoPlayingAction.Progress -> {
                        // Progress values are raw player positions in the same unit as seekTo.
                        videoPlayingProgressListener?.invoke(it.timestamp)
                    }
                }
            }
        )
    }

    /**
     * Resumes the player where it is, with no seek and no position polling.
     */
    override fun startPlaying() {
        sharedVideoPlayerProvider.play()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Unbinds the player before releasing the Surface, so the player never keeps a released
        // Surface.
        sharedVideoPlayerProvider.clearVideoSurface()
        videoSurface?.release()
        videoSurface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // A new texture may arrive after recreation, so any previous Surface is detached and
        // released before the new one is bound.
        sharedVideoPlayerProvider.clearVideoSurface()
        videoSurface?.release()
        videoSurface = Surface(surface).also { sharedVideoPlayerProvider.setVideoSurface(it) }
    }

    private fun startPlayingVideo(
        startPosition: Long,
        endPosition: Long
    ): PublishSubject<VideoPlayingAction> {
        val publisher = PublishSubject.create<VideoPlayingAction>()

        sharedVideoPlayerProvider.pause()
        sharedVideoPlayerProvider.seekTo(startPosition)
        sharedVideoPlayerProvider.play()

        // An initial delay of 0 emits immediately, then every 33 ms, on the single scheduler, so
        // position reads run in order on one thread.
        Observable.interval(
            0L,
            UPDATE_INTERVAL,
            TimeUnit.MILLISECONDS
        ).subscribeOn(rxSchedulersProvider.single()).launch(
            subscribeScheduler = rxSchedulersProvider.single(),
            onNext = {
                with(sharedVideoPlayerProvider.currentPlayerPosition) {
                    publisher.onNext(
                        when {
                            // Uses >= because polling may first observe the position somewhat past
                            // the end.
                            this >= endPosition -> VideoPlayingAction.EndPositionReached(this)
                            else -> VideoPlayingAction.Progress(this)
                        }
                    )
                }
            },
            onError = {
                LogWrapper.e(
                    it,
                    "Error during start playing"
                )
            }
        )

        return publisher
    }

    private fun runWithParentView(action: (TrimPlayerTextureView) -> Unit) {
        // Does nothing except log when the view has been collected, so callers silently skip their
        // work.
        viewWeakRef.get()?.let { action(it) } ?: Timber.e(" Parent view is not attached")
    }

    /**
     * The outcome of a frame grab: a captured bitmap, or PreviewError when the view returned none.
     */
    sealed class SeekPreviewResult {
        data class PreviewBitmap(val bitmap: Bitmap) : SeekPreviewResult()
        object PreviewError : SeekPreviewResult()
    }

    /**
     * Messages from the polling loop to startPlaying: a plain position update, or the signal to
     * restart the range.
     */
    private sealed class VideoPlayingAction {
        data class Progress(val timestamp: Long) : VideoPlayingAction()
        data class EndPositionReached(val timestamp: Long) : VideoPlayingAction()
    }
}
