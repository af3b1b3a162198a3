/*
 * Drives a single ExoPlayer for the editor's video preview and publishes its state through a
 * BehaviorSubject. setMedia halts current playback and takes a media source from a cache keyed by
 * uri and trim, creating one through the fabric on a miss. It then prepares the player on the main
 * thread and starts state updates. A player listener reports idle, buffering, paused and ended
 * states, while a polling timer reports Playing positions. The TextureView callbacks attach and
 * detach the output Surface, and release tears the whole player down.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video

import android.graphics.SurfaceTexture
import android.view.Surface

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState.Buffering
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState.Ended
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState.Idle
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState.Paused
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState.Playing
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerState.Preparing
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

class VideoPlayerManagerImpl
@Inject constructor(
		private val playerDataSourceFabric: PlayerDataSourceFabric,
		private val contextProvider: AppContextProvider,
		schedulersProvider: SchedulersProvider
) : VideoPlayerManager, RxContext {

	override val rxSchedulersProvider: SchedulersProvider = schedulersProvider
	override val rxDisposables: CompositeDisposable = CompositeDisposable()

	// Starts empty, so subscribers receive nothing until setMedia emits Preparing, and after that
	// each new subscriber gets the latest state.
	private val state = BehaviorSubject.create<VideoPlayerManagerState>()
	// With the target byte size unset and time prioritized, buffering is bounded by the duration
	// constants rather than by memory size.
	internal val player: SimpleExoPlayer =
			SimpleExoPlayer.Builder(contextProvider.appContext)
					.setLoadControl(
							DefaultLoadControl.Builder()
									.setBufferDurationsMs(
											DEFAULT_MIN_BUFF_TIME,
											DEFAULT_MAX_BUFF_TIME,
											DEFAULT_PLAYBACK_BUFF_TIME,
											DEFAULT_PLAYBACK_BUFF_TIME
									)
									.setTargetBufferBytes(C.LENGTH_UNSET)
									.setPrioritizeTimeOverSizeThresholds(true)
									.createDefaultLoadControl()
					)
					.build()

	private var sourcesMap: MutableMap<String, MediaSource> = LinkedHashMap()

	// Hands out the subject itself, so holders of this type can also push states.
	override fun observeState(): BehaviorSubject<VideoPlayerManagerState> =
			state

	override fun play() {
		player.playWhenReady = true
	}

	override fun pause() {
		player.playWhenReady = false
	}

	// isPlaying is false while buffering even when playWhenReady is set, so toggling during
	// buffering calls play again.
	override fun togglePlaying() {
		if (player.isPlaying) pause() else play()
	}

	override fun setVolume(volume: Float) {
		player.volume = volume
	}

	// Stops playback and polling but keeps the player and the source cache for reuse.
	override fun clear() {
		stopVideoUpdate()
	}

	// Polling is disposed and the surface detached before the player is released, and the cache is
	// then emptied.
	override fun release() {
		stopVideoUpdate()
		player.clearVideoSurface()

		player.release()
		sourcesMap.clear()
	}

	override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
		// Releases the previous wrapper so that only one Surface is held per texture.
		videoSurface?.release()
		videoSurface = Surface(surface).also { player.setVideoSurface(it) }
	}

	// Returning true lets the TextureView release the SurfaceTexture.
	override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
		player.stop()
		player.clearVideoSurface()
		videoSurface?.release()
		videoSurface = null

		return true
	}

	override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit
	override fun onSurfaceTextureUpdated(surface: SurfaceTexture) = Unit


	// stopVideoUpdate runs as soon as setMedia is called, while the source lookup and Preparing
	// run only when the Completable is subscribed.
	override fun setMedia(mediaUri: MediaUri, effects: List<MediaEffect>): Completable {
		stopVideoUpdate()

		return Single
				.fromCallable {
					currentUri = mediaUri

					val key = key(mediaUri, effects)
					// On a miss, createDataSource evicts other entries for this uri. For example,
					// with "a - T1" cached, a call with trim T2 misses "a - T2", drops "a - T1"
					// and stores the new key.
					val dataSource = sourcesMap[key] ?: createDataSource(mediaUri, effects)

					state.onNext(Preparing(mediaUri))

					sourcesMap[key] = dataSource
					dataSource
				}
				.flatMapCompletable { dataSourceInstance ->
					Completable
							.fromAction {
								// Preparing the player and registering the listener are both
								// handed to launchOnMainThread.
								launchOnMainThread {
									player.prepare(dataSourceInstance)
									startStateUpdate(mediaUri)
								}
							}
				}
	}

	private var playerListener: Player.EventListener? = null
	private var videoSurface: Surface? = null
	private var currentUri: MediaUri? = null

	private fun createDataSource(mediaUri: MediaUri, effects: List<MediaEffect>): MediaSource {
		cleanUpKeys(mediaUri)

		return playerDataSourceFabric.createDataSource(contextProvider.appContext, mediaUri, effects)
	}

	// Cached sources are keyed by uri and trim effect
	private fun key(uri: MediaUri, effects: List<MediaEffect>): String =
			"$uri - ${effects.trim()}"

	// Drops every cached source created for the same uri
	private fun cleanUpKeys(uri: MediaUri) {
		// Matching is by substring, so keys of any uri whose text contains this uri's text are
		// dropped as well.
		sourcesMap.entries.removeAll { mapEntry -> mapEntry.key.contains("${uri}") }
	}

	private fun stopVideoUpdate() {
		// clear keeps the composite reusable, and stop(true) also resets the player's prepared
		// media.
		rxDisposables.clear()
		player.stop(true)
	}

	internal fun startStateUpdate(mediaUri: MediaUri) {
		// Removes the previous listener so that only one listener emits states at a time.
		playerListener?.let { player.removeListener(it) }

		val listener = object : Player.EventListener {

			override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
				// A READY state with playWhenReady set emits nothing here, because Playing comes
				// from polling.
				when (player.playbackState) {
					Player.STATE_IDLE -> state.onNext(Idle(mediaUri))
					Player.STATE_BUFFERING -> state.onNext(Buffering(mediaUri, player.currentPosition))
					Player.STATE_READY -> if (!playWhenReady) state.onNext(Paused(mediaUri))
					Player.STATE_ENDED -> state.onNext(Ended(mediaUri))
				}
			}
		}
		player.addListener(listener)
		playerListener = listener

		// Polls the playback position while the player is actually playing
		val sub = Observable
				.interval(0L, UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
				.observeOn(rxSchedulersProvider.main())
				.flatMap {
					Observable
							.fromCallable {
								when {
									// Not playing yields -1, and the filter drops it along with a
									// position of exactly 0.
									player.playbackState != Player.STATE_READY -> -1L
									!player.playWhenReady -> -1L
									else -> player.currentPosition
								}
							}
				}
				.filter { it > 0L }

		// Errors in polling are only logged, and positions are published as Playing for this uri.
		sub.launch(
				subscribeScheduler = rxSchedulersProvider.single(),
				onNext = { playPositionMc ->
					state.onNext(Playing(mediaUri, playPositionMc))
				},
				onError = {
					Timber.e(it, "Error on progress listener")
				}
		)
	}
}
