/*
 * Wraps one lazily built ExoPlayer and remembers the last Uri and MediaSource, so repeated
 * requests for the same video reuse them. createDataSource builds or reuses a source, prepare
 * creates the player on first use and prepares it, and the other calls forward to the player.
 * While no player exists, playback calls do nothing and getters return defaults: STATE_IDLE, 0 or
 * null. release tears the player down and forgets both cached values, so the next prepare starts
 * over.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.sharedplayerprovider

import android.net.Uri
import android.view.Surface

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerDataSourceFabric
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaUri

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

internal class SharedVideoPlayerProviderImpl @Inject constructor(
    private val playerDataSourceFabric: PlayerDataSourceFabric,
    private val contextProvider: AppContextProvider,
    override val rxSchedulersProvider: SchedulersProvider
) : RxContext, SharedVideoPlayerProvider {

    override val rxDisposables = CompositeDisposable()

    /**
     * Null until the first prepare with a new source, and null again after release.
     */
    private var player: SimpleExoPlayer? = null

    private var lastKnownUri: Uri? = null
    /**
     * Set only in prepare. A repeated Uri in createDataSource returns it, and prepare compares
     * against it.
     */
    private var lastKnownMediaSource: MediaSource? = null

    override val playbackState: Int
        get() = player?.playbackState ?: Player.STATE_IDLE

    override val currentPlayerPosition: Long
        get() = player?.currentPosition ?: 0L

    override fun createDataSource(uri: Uri): MediaSource {
        return when (uri) {
            lastKnownUri -> {
                lastKnownMediaSource!!
            }
            else -> {
                // The fabric gets the app context, the Uri wrapped in MediaUri, and an empty list.
                // The new source is not stored here; prepare stores it.
                val source = playerDataSourceFabric.createDataSource(
                    contextProvider.appContext,
                    MediaUri(uri),
                    emptyList()
                )
                lastKnownUri = uri
                source
            }
        }
    }

    override fun prepare(mediaDataSource: MediaSource) {
        when (mediaDataSource) {
            // The when branch compares with equals, so a match means this source was the last one
            // handed to the player.
            lastKnownMediaSource -> {
                // The current source is prepared again only once the player has gone idle
                if (player?.playbackState == Player.STATE_IDLE) {
                    player?.prepare(mediaDataSource)
                }
            }
            else -> {
                if (player == null) {
                    // Built only once, and later new sources reuse the same player. Buffering
                    // keeps at least 32768 ms and at most 65536 ms, and needs 1024 ms before
                    // starting or resuming after a rebuffer. With no byte target set, the time
                    // limits take priority.
                    player = SimpleExoPlayer
                        .Builder(contextProvider.appContext).setLoadControl(
                            DefaultLoadControl.Builder()
                                .setBufferDurationsMs(32768, 65536, 1024, 1024)
                                .setTargetBufferBytes(C.LENGTH_UNSET).setPrioritizeTimeOverSizeThresholds(true)
                                .createDefaultLoadControl()
                        ).build()
                }
                player?.prepare(mediaDataSource)
                // Remembered after prepare, so a second prepare of the same source is skipped
                // unless the player has gone idle.
                lastKnownMediaSource = mediaDataSource
            }
        }
    }

    /**
     * Listeners added before the player exists are dropped, so they must be registered after
     * prepare.
     */
    override fun addEventListener(listener: Player.EventListener) {
        player?.addListener(listener)
    }

    override fun removeEventListener(listener: Player.EventListener) {
        player?.removeListener(listener)
    }

    /**
     * Reports playWhenReady, so it stays true while the player is buffering.
     */
    override fun isPlaying() = player?.playWhenReady ?: false

    override fun setVolume(volume: Float) {
        player?.volume = volume
    }

    override fun seekTo(timestamp: Long) {
        player?.seekTo(timestamp)
    }

    override fun setVideoSurface(surface: Surface) {
        player?.setVideoSurface(surface)
    }

    override fun play() {
        player?.playWhenReady = true
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun stop(reset: Boolean) {
        player?.stop(reset)
    }

    /**
     * Null without a player; the player itself may report C.TIME_UNSET while the duration is
     * unknown.
     */
    override fun getVideoDuration(): Long? = player?.duration

    override fun clearVideoSurface() {
        player?.clearVideoSurface()
    }

    /**
     * Subscriptions are dropped first. The player is then stopped with reset, detached from its
     * surface and released before its reference is cleared.
     */
    override fun release() {
        rxDisposables.clear()
        player?.stop(true)
        player?.clearVideoSurface()
        player?.release()
        player = null

        // Forgetting both cached values makes the next createDataSource build a fresh source and
        // the next prepare create a new player.
        lastKnownUri = null
        lastKnownMediaSource = null
    }
}
