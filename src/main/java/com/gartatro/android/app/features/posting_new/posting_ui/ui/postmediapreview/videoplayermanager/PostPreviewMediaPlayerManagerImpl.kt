/*
 * Drives one shared video player for a post media preview and reports its progress as
 * VideoPlayerManagerState values. setMedia builds or reuses a cached media source, prepares it on
 * the main thread, and then starts a player listener and a 33 ms poll that push states into a
 * BehaviorSubject. When the current effects carry a trim, play loops that range: it polls the
 * position and seeks back to the start once the end is reached. The TextureView callbacks wrap
 * each new SurfaceTexture in a Surface and hand it to the player. setMedia must complete before
 * play makes sense.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager

import android.graphics.SurfaceTexture
import android.view.Surface

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider.SharedVideoPlayerProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManagerState
import com.gartatro.android.common.logging.LogWrapper
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.media_processor.domain.model.trim

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class PostPreviewMediaPlayerManagerImpl @Inject constructor(
    private val sharedVideoPlayerProvider: SharedVideoPlayerProvider,
    schedulersProvider: SchedulersProvider
) : PostPreviewMediaPlayerManager, RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Cleared in stopVideoUpdate, so every setMedia, clear and release call clears whatever is
     * held here.
     */
    override val rxDisposables = CompositeDisposable()

    /**
     * Holds only the subscriptions for the trim loop. It is cleared on pause, in stopVideoUpdate
     * and when a loop pass ends, which stops the seeking without touching the state updates.
     */
    private val videoPlayingDisposable = CompositeDisposable()

    /**
     * A BehaviorSubject, so a new observer first gets the latest state.
     */
    private val state = BehaviorSubject.create<VideoPlayerManagerState>()
    private var playerListener: Player.EventListener? = null
    private var currentEffects: List<MediaEffect> = emptyList()
    /**
     * Keyed by key(). When a source is created, cleanUpKeys first drops older entries for the same
     * uri, so changing the trim replaces the cached source instead of adding a second one.
     */
    private val sourcesMap = mutableMapOf<String, MediaSource>()
    private var videoSurface: Surface? = null

    /**
     * A var because startPlaying completes it and swaps in a fresh subject on each pass of the
     * loop.
     */
    private var videoPlayingPublisher = PublishSubject.create<VideoPlayingAction>()

    /**
     * Starts as true, so an onResume with no onPause before it starts playback.
     */
    private var sharedVideoPlayerPlayingStateOnPause = true

    override fun observeState(): BehaviorSubject<VideoPlayerManagerState> = state

    /**
     * stopVideoUpdate runs as soon as this is called, but the lookup, the Preparing emission and
     * the prepare call only run once the returned Completable is subscribed. Preparing is emitted
     * before the player is prepared.
     */
    override fun setMedia(mediaUri: MediaUri, effects: List<MediaEffect>): Completable {
        stopVideoUpdate()
        return Single.fromCallable {
            val key = key(mediaUri, effects)
            val source = sourcesMap[key] ?: createDataSource(mediaUri)
            currentEffects = effects
            state.onNext(VideoPlayerManagerState.Preparing(mediaUri))
            sourcesMap[key] = source
            source
        }.flatMapCompletable {
            Completable.fromAction {
                launchOnMainThread {
                    sharedVideoPlayerProvider.prepare(it)
                    startStateUpdate(mediaUri)
                }
            }
        }
    }

    /**
     * Without a trim this is plain playback. With a trim, for example start 1000 and length 2000,
     * it loops the range 1000 to 3000. If the player is not yet READY, it waits for READY through
     * a one-shot listener.
     */
    override fun play() {
        val trim = currentEffects.trim()
        if (trim == null) {
            sharedVideoPlayerProvider.play()
        } else {
            if (sharedVideoPlayerProvider.playbackState == Player.STATE_READY) {
                startPlaying(trim.start, trim.start + trim.length)
            } else {
                sharedVideoPlayerProvider.addEventListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            startPlaying(trim.start, trim.start + trim.length)
                            // Removes itself so the loop starts only once per wait.
                            sharedVideoPlayerProvider.removeEventListener(this)
                        }
                    }
                })
            }
        }
    }

    /**
     * Completes the current subject and clears the loop polling before pausing, so no end-of-range
     * tick can seek and restart playback afterwards.
     */
    override fun pause() {
        this.videoPlayingPublisher.onComplete()
        this.videoPlayingDisposable.clear()
        this.sharedVideoPlayerProvider.pause()
    }

    override fun togglePlaying() {
        if (sharedVideoPlayerProvider.isPlaying()) pause() else play()
    }

    override fun setVolume(volume: Float) {
        sharedVideoPlayerProvider.setVolume(volume)
    }

    override fun clear() {
        stopVideoUpdate()
    }

    override fun onResume() {
        if (sharedVideoPlayerPlayingStateOnPause) {
            play()
        }
    }

    /**
     * Records whether the player was playing, so onResume only restarts playback that was running.
     */
    override fun onPause() {
        sharedVideoPlayerPlayingStateOnPause = sharedVideoPlayerProvider.isPlaying()
        pause()
    }

    /**
     * Also drops the cached sources, so the next setMedia builds new ones.
     */
    override fun release() {
        stopVideoUpdate()
        sourcesMap.clear()
        sharedVideoPlayerProvider.release()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        sharedVideoPlayerProvider.clearVideoSurface() // in case it is already set
        // Releases the previous Surface wrapper before a new one replaces it in the field.
        videoSurface?.release()
        videoSurface = Surface(surface).also { sharedVideoPlayerProvider.setVideoSurface(it) }
    }

    /**
     * By the TextureView contract, returning true lets the view release the texture itself, so the
     * player is stopped and detached from it first.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        sharedVideoPlayerProvider.stop()
        sharedVideoPlayerProvider.clearVideoSurface()
        videoSurface?.release()
        videoSurface = null
        return true
    }

    private fun createDataSource(mediaUri: MediaUri): MediaSource {
        cleanUpKeys(mediaUri)
        return sharedVideoPlayerProvider.createDataSource(
            uri = mediaUri.uri,
        )
    }

    /**
     * Only the trim takes part in the key. Two effect lists with the same trim share one cached
     * source.
     */
    private fun key(uri: MediaUri, effects: List<MediaEffect>): String =
        "$uri - ${effects.trim()}"

    /**
     * Matches by substring of the uri's string form, not by exact key.
     */
    private fun cleanUpKeys(uri: MediaUri) {
        sourcesMap.entries.removeAll {
            it.key.contains(uri.toString())
        }
    }

    /**
     * Runs before each new source is prepared, ending the trim loop, the state polling held in
     * rxDisposables and the current playback.
     */
    private fun stopVideoUpdate() {
        videoPlayingDisposable.clear()
        rxDisposables.clear()
        sharedVideoPlayerProvider.stop(true)
    }

    /**
     * Removes the previous listener first, so only one state listener is attached at a time.
     */
    private fun startStateUpdate(mediaUri: MediaUri) {
        playerListener?.let(sharedVideoPlayerProvider::removeEventListener)

        val newListener = object : Player.EventListener {
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                // Reads the provider's current state rather than the callback argument. READY with
                // playWhenReady maps to null because Playing comes from the poll below.
                val state = when (sharedVideoPlayerProvider.playbackState) {
                    Player.STATE_IDLE -> VideoPlayerManagerState.Idle(mediaUri)
                    Player.STATE_ENDED -> VideoPlayerManagerState.Ended(mediaUri)
                    Player.STATE_READY -> {
                        if (!playWhenReady) {
                            VideoPlayerManagerState.Paused(mediaUri)
                        } else null
                    }
                    Player.STATE_BUFFERING -> VideoPlayerManagerState.Buffering(
                        mediaUri,
                        sharedVideoPlayerProvider.currentPlayerPosition
                    )
                    else -> null
                }

                if (state != null) {
                    this@PostPreviewMediaPlayerManagerImpl.state.onNext(state)
                }
            }
        }
        sharedVideoPlayerProvider.addEventListener(newListener)
        this.playerListener = newListener

        // Fires at once and then every 33 ms, about 30 times a second. It emits Playing with the
        // current position only while the player is READY and actually playing.
        Observable.interval(0L, UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .observeOn(rxSchedulersProvider.main())
            .launch(
                subscribeScheduler = rxSchedulersProvider.single(),
                onNext = {
                    if (sharedVideoPlayerProvider.playbackState == Player.STATE_READY &&
                        sharedVideoPlayerProvider.isPlaying()
                    ) {
                        state.onNext(
                            VideoPlayerManagerState.Playing(
                                mediaUri,
                                sharedVideoPlayerProvider.currentPlayerPosition
                            )
                        )
                    }
                },
                onError = { Timber.e(it, "Error on progress listener") }
            )
    }

    /**
     * Completes the previous pass's subject before replacing it.
     */
    private fun startPlaying(start: Long, end: Long) {
        this.videoPlayingPublisher.onComplete()
        val videoDuration = sharedVideoPlayerProvider.getVideoDuration()?.toLong()
        // When the requested end reaches or passes a known duration, the loop point is moved 50 ms
        // before that duration. For example, with duration 5000 and end 6000, correctEnd is 4950;
        // with end 3000 it stays 3000.
        val correctEnd = if (videoDuration != null &&
            videoDuration <= end &&
            videoDuration != C.TIME_UNSET // an unset duration is ignored
        ) {
            videoDuration - VIDEO_PLAYING_END_POSITION_SHIFT
        } else {
            end
        }
        this.videoPlayingPublisher = startPlayingVideo(
            start, correctEnd
        )
        this.videoPlayingPublisher
            .launch(
                observeScheduler = rxSchedulersProvider.main(),
                subscriptionContainer = videoPlayingDisposable,
                onNext = {
                    when (it) {
                        is VideoPlayingAction.EndPositionReached -> {
                            // Stops this pass's polling before the next pass starts. The next pass
                            // gets the unclamped end again, so the clamp is worked out afresh each
                            // time.
                            videoPlayingDisposable.clear()
                            startPlaying(start, end)
                        }
                        is VideoPlayingAction.Progress -> Unit
                    }
                }
            )
    }

    /**
     * Pauses, seeks to start and resumes, then polls the position every 33 ms on the single
     * scheduler. Each tick emits Progress, or EndPositionReached once the position is at or past
     * end.
     */
    private fun startPlayingVideo(start: Long, end: Long): PublishSubject<VideoPlayingAction> {
        val publisher = PublishSubject.create<VideoPlayingAction>()
        sharedVideoPlayerProvider.pause()
        sharedVideoPlayerProvider.seekTo(start)
        sharedVideoPlayerProvider.play()
        Observable.interval(0, UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(rxSchedulersProvider.single())
            .launch(
                subscribeScheduler = rxSchedulersProvider.single(),
                subscriptionContainer = videoPlayingDisposable,
                onNext = {
                    val currentPosition = sharedVideoPlayerProvider.currentPlayerPosition
                    val action = if (currentPosition >= end) {
                        VideoPlayingAction.EndPositionReached(currentPosition)
                    } else {
                        VideoPlayingAction.Progress(currentPosition)
                    }
                    publisher.onNext(action)
                },
                onError = { LogWrapper.e(it, "Error during start playing") }
            )

        return publisher
    }

    /**
     * The timestamp carries the player position read at that tick.
     */
    private sealed class VideoPlayingAction {
        data class Progress(val timestamp: Long) : VideoPlayingAction()
        data class EndPositionReached(val timestamp: Long) : VideoPlayingAction()
    }

    companion object {
        /**
         * Poll period in milliseconds for both the state updates and the trim loop.
         */
        private const val UPDATE_INTERVAL = 33L
        /**
         * Subtracted from the video duration, in the same units as the duration, when the trim end
         * reaches the end of the media.
         */
        private const val VIDEO_PLAYING_END_POSITION_SHIFT = 50
    }
}
