/*
 * Drives one ExoPlayer and publishes playback as VideoPlayerManagerState values through a
 * BehaviorSubject. setMedia stops running updates, then takes a cached or new media source keyed
 * by URI plus trim. On the main thread it prepares the player and starts a listener and a position
 * poll. Video renders into a Surface built from the surface-texture callbacks. onPause/onResume
 * save and restore playWhenReady, and release tears down updates, surface binding, player and
 * cache in that order.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video

import android.graphics.SurfaceTexture
import android.view.Surface

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.gartatro.android.common.contextprovider.AppContextProvider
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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Integer division gives 33 ms, so about 30 position polls per second.
 */
private const val UPDATE_INTERVAL = 1000L / 30L

class VideoPlayerManagerImpl @Inject constructor(
    private val playerDataSourceFabric: PlayerDataSourceFabric,
    private val contextProvider: AppContextProvider,
    schedulersProvider: SchedulersProvider
) : VideoPlayerManager, RxContext {

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    override val rxDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Has no initial value: subscribers see nothing until setMedia emits Preparing, and later
     * subscribers get the latest state replayed.
     */
    private val state = BehaviorSubject.create<VideoPlayerManagerState>()

    private var currentUri: MediaUri? = null

    /**
     * Kept so startStateUpdate can remove the previous listener; otherwise listeners would pile up
     * and keep emitting states tagged with old URIs.
     */
    private var playerListener: Player.EventListener? = null

    private var videoSurface: Surface? = null

    /**
     * Buffer durations are in milliseconds: 32768 minimum, 65536 maximum, and 1024 both to start
     * playback and to resume after a rebuffer, with time thresholds taking priority over size.
     */
    internal val player: SimpleExoPlayer = SimpleExoPlayer.Builder(contextProvider.appContext)
        .setLoadControl(
            DefaultLoadControl
                .Builder()
                .setBufferDurationsMs(32 * 1024, 64 * 1024, 1024, 1024)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true)
                .createDefaultLoadControl()
        )
        .build()

    /**
     * Keys are "<uri> - <trim>", so the same URI with a different trim gets its own prepared
     * source.
     */
    private var sourcesMap = mutableMapOf<String, MediaSource>()

    /**
     * Starts true, so onResume without an earlier onPause leaves playback enabled.
     */
    private var playerPlayWhenReadyStateSaved = true

    override fun setMedia(mediaUri: MediaUri, effects: List<MediaEffect>): Completable {
        // Runs at call time, not on subscription, so the old poll and media stop even if the
        // Completable is never subscribed.
        stopVideoUpdate()
        return Single.fromCallable {
            currentUri = mediaUri

            val key = key(mediaUri, effects)
            // On a miss, createDataSource first evicts every cached entry for this URI, keeping
            // only the newest trim variant.
            val dataSource = sourcesMap[key]
                ?: createDataSource(mediaUri, effects)

            state.onNext(VideoPlayerManagerState.Preparing(mediaUri))

            sourcesMap[key] = dataSource

            dataSource
        }
            .flatMapCompletable {
                Completable.fromAction {
                    launchOnMainThread {
                        player.prepare(it)
                        startStateUpdate(mediaUri)
                    }
                }
            }
    }

    private fun createDataSource(mediaUri: MediaUri, effects: List<MediaEffect>): MediaSource {
        cleanUpKeys(mediaUri)
        return playerDataSourceFabric.createDataSource(
            contextProvider.appContext, mediaUri, effects
        )
    }

    private fun key(uri: MediaUri, effects: List<MediaEffect>): String {
        val trim = effects.trim()
        // A URI with no trim effect yields "<uri> - null", because a null value in the string
        // template prints as "null".
        return "$uri - $trim"
    }

    private fun cleanUpKeys(uri: MediaUri) {
        // Substring match, so it also drops keys whose URI merely contains this URI's text.
        sourcesMap.entries.removeAll { it.key.contains(uri.toString()) }
    }

    private fun stopVideoUpdate() {
        rxDisposables.clear()
        // stop(true) resets the player and drops its media, ready for the next prepare.
        player.stop(true)
    }

    internal fun startStateUpdate(mediaUri: MediaUri) {
        playerListener
            ?.let { player.removeListener(it) }

        playerListener = object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (player.playbackState) {
                    Player.STATE_IDLE -> state.onNext(VideoPlayerManagerState.Idle(mediaUri))
                    Player.STATE_BUFFERING -> state.onNext(
                        VideoPlayerManagerState.Buffering(mediaUri, player.currentPosition)
                    )

                    Player.STATE_ENDED -> state.onNext(VideoPlayerManagerState.Ended(mediaUri))
                    // READY with playWhenReady true emits nothing here; Playing states come only
                    // from the position poll.
                    Player.STATE_READY -> when (playWhenReady) {
                        true -> Unit
                        false -> state.onNext(VideoPlayerManagerState.Paused(mediaUri))
                    }
                }
            }
        }.also {
            player.addListener(it)
        }

        // Polls from time zero. Values are read on the main scheduler, and -1 marks "not ready or
        // not playing". The filter drops both that marker and a position of exactly 0.
        Observable
            .interval(0, UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .observeOn(rxSchedulersProvider.main())
            .flatMap {
                Observable.fromCallable {
                    val isReady = player.playbackState == Player.STATE_READY
                    val isPlaying = player.playWhenReady

                    if (isReady && isPlaying) {
                        player.currentPosition
                    } else -1
                }
            }
            .filter { it > 0 }
            .launch(
                subscribeScheduler = rxSchedulersProvider.single(),
                onNext = {
                    state.onNext(VideoPlayerManagerState.Playing(mediaUri, it))
                },
                onError = {
                    Timber.e(it, "Error on progress listener")
                }
            )
    }

    override fun observeState(): BehaviorSubject<VideoPlayerManagerState> {
        return state
    }

    override fun play() {
        player.playWhenReady = true
    }

    override fun pause() {
        player.playWhenReady = false
    }

    override fun togglePlaying() {
        // isPlaying is false while buffering even with playWhenReady set, so toggling during
        // buffering calls play.
        when (player.isPlaying) {
            true -> pause()
            false -> play()
        }
    }

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun clear() {
        stopVideoUpdate()
    }

    override fun onPause() {
        // Saved before forcing pause so onResume restores whatever the user had chosen.
        playerPlayWhenReadyStateSaved = player.playWhenReady
        player.playWhenReady = false
    }

    override fun onResume() {
        player.playWhenReady = playerPlayWhenReadyStateSaved
    }

    override fun release() {
        stopVideoUpdate()
        player.clearVideoSurface()
        player.release()
        sourcesMap.clear()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Releases the previous Surface before wrapping the new texture, so only one Surface is
        // held.
        videoSurface?.release()
        videoSurface = Surface(surface).also { player.setVideoSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // unused
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        player.stop()
        // The player's surface is cleared before the Surface is released, so the player never
        // renders into a released Surface.
        player.clearVideoSurface()
        videoSurface?.release()
        videoSurface = null
        // Returning true lets the TextureView release the SurfaceTexture.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // unused
    }
}
