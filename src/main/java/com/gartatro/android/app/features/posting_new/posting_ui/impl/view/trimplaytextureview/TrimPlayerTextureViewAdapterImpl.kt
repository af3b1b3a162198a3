/*
 * Drives an ExoPlayer instance that renders into a TextureView for a video trim screen: it plays a
 * loaded clip, loops a start–end range while reporting progress, and grabs preview frames after
 * seeks. attachToView must run first, because it builds the player and sets this object as the
 * view's surface listener. The surface callbacks then hand the player a Surface and, on
 * destruction, release it. loadVideo prepares the media and sets the view's aspect ratio, and
 * startPlaying(start, end) polls the position on a timer and restarts from start once end is
 * passed. Two disposable containers keep range polling apart from seek-preview work, so pause and
 * clean can cancel both.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.view.trimplaytextureview

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.net.Uri
import android.util.Size
import android.view.Surface
import android.view.TextureView

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.getVideoAspectRatio
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.PlayerDataSourceFabric
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.domain.media_processor.domain.model.MediaUri
import com.gartatro.android.domain.recorder.utils.getHeightWithAspectRatio

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class TrimPlayerTextureViewAdapterImpl @Inject constructor(
    private val playerDataSourceFabric: PlayerDataSourceFabric,
    override val rxSchedulersProvider: SchedulersProvider
) : TrimPlayerTextureViewAdapter, RxContext, TextureView.SurfaceTextureListener {


    /**
     * Set only by attachToView; any method that reaches runWithParentView before that throws
     * because the lateinit is unset. Once the view is collected, actions are skipped and only
     * logged.
     */
    private lateinit var viewWeakRef: WeakReference<TrimPlayerTextureView>

    override val rxDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Holds only preview-bitmap work. It is cleared whenever a new capture starts, so only the
     * latest seek delivers a bitmap.
     */
    private val seekPreviewDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Read only inside attachToView, so a change takes effect on the next attach. The values go to
     * setBufferDurationsMs as milliseconds: 32768 minimum, 65536 maximum, and 1024 for both
     * starting and resuming playback.
     */
    override var bufferingConfig: TrimPlayerTextureViewAdapter.BufferConfig =
        TrimPlayerTextureViewAdapter.BufferConfig(
            minBuffTime = 1024 * 32,
            maxBuffTime = 1024 * 64,
            playbackBuffTime = 1024
        )

    private var isPlayingListener: ((Boolean) -> Unit)? = null
    override var videoPlayingProgressListener: ((Long) -> Unit)? = null

    /**
     * Set only after the aspect ratio is known. If reading the ratio fails it stays null, so
     * calling loadVideo again with the same uri reloads instead of being skipped.
     */
    private var lastKnownVideoUri: Uri? = null
    private lateinit var player: SimpleExoPlayer
    private var videoSurface: Surface? = null

    /**
     * Replaced on every ranged startPlaying; the old one is completed first.
     */
    private var videoPlayingPublisher = PublishSubject.create<VideoPlayingAction>()

    private val playerListener = object : Player.EventListener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            isPlayingListener?.invoke(isPlaying)
        }
    }

    override fun attachToView(view: TrimPlayerTextureView) {
        // setTargetBufferBytes(-1) leaves the byte target unset, and prioritizing time lets the
        // durations above decide when loading stops.
        player = SimpleExoPlayer.Builder(view.context)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        bufferingConfig.minBuffTime,
                        bufferingConfig.maxBuffTime,
                        bufferingConfig.playbackBuffTime,
                        bufferingConfig.playbackBuffTime
                    )
                    .setTargetBufferBytes(-1)
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .createDefaultLoadControl()
            ).build()
        viewWeakRef = WeakReference(view)
        // The player only gets an output once onSurfaceTextureAvailable hands it a Surface.
        view.surfaceTextureListener = this
    }

    override fun clean() {
        lastKnownVideoUri = null
        rxDisposables.clear()
        seekPreviewDisposables.clear()
    }

    override fun loadVideo(uri: Uri, videoAspectRatio: Float?, startSeekToPosition: Long) {
        if (lastKnownVideoUri == uri) return
        runWithParentView { parentView ->
            val dataSource = playerDataSourceFabric.createDataSource(
                parentView.context,
                MediaUri(uri)
            )
            // Both flags reset position and state, so a newly loaded clip starts from a clean
            // player.
            player.prepare(dataSource, true, true)
            // A seek is only issued in the READY state. Otherwise a one-shot listener waits for
            // the first READY, seeks, then removes itself.
            if (player.playbackState == Player.STATE_READY) {
                player.seekTo(startSeekToPosition)
            } else {
                player.addListener(object : Player.EventListener {
                    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                        if (playbackState == Player.STATE_READY) {
                            player.seekTo(startSeekToPosition)
                            player.removeListener(this)
                        }
                    }
                })
            }

            // Without a given ratio it is read from the file through getVideoAspectRatio, and
            // lastKnownVideoUri is set only on success.
            if (videoAspectRatio == null) {
                Single.fromCallable {
                    parentView.context.getVideoAspectRatio(uri)
                }.launch(
                    onSuccess = { aspectRatio ->
                        Timber.d("Video aspect ratio $aspectRatio")
                        parentView.aspectRatio = aspectRatio
                        lastKnownVideoUri = uri
                    },
                    onError = { error -> Timber.e(error, "Can not load video Uri") }
                )

            } else {
                parentView.aspectRatio = videoAspectRatio
                lastKnownVideoUri = uri
            }
        }

        // Added outside the view block, so isPlaying events are wired even when the view is gone.
        player.addListener(playerListener)
    }

    override fun seekTo(
        startSeekTo: Long,
        preferredSize: Size?,
        previewBitmapCallback: ((previewBitmap: Bitmap) -> Unit)?
    ) {
        // Only with a callback does the seek wait for READY to capture a frame; otherwise it is a
        // plain seek.
        previewBitmapCallback?.let { callback ->

            runWithParentView { parentView ->
                val seekListener = object : Player.EventListener {
                    // Registered before the seek at the end of this method so the READY that
                    // follows the seek is caught.
                    override fun onPlayerStateChanged(
                        playWhenReady: Boolean,
                        playbackState: Int
                    ) {
                        if (playbackState == Player.STATE_READY) {
                            player.removeListener(this)
                            // Cancels any capture still pending from an earlier seek.
                            seekPreviewDisposables.clear()
                            Single.fromCallable {
                                // With no preferred size the full-size view bitmap is taken.
                                // Otherwise the width comes from the request and the height from
                                // the view's ratio: a 1080x1920 view gives 0.5625, passed to
                                // getHeightWithAspectRatio with the requested width.
                                val bitmap = when (preferredSize) {
                                    null -> parentView.bitmap
                                    else -> {
                                        parentView.getBitmap(
                                            preferredSize.width, getHeightWithAspectRatio(
                                                preferredSize.width,
                                                parentView.width.toFloat() / parentView.height
                                            )
                                        )
                                    }
                                }

                                // TextureView returns a null bitmap when its surface is not
                                // available, which maps to PreviewError.
                                if (bitmap == null) {
                                    SeekPreviewResult.PreviewError
                                } else {
                                    SeekPreviewResult.PreviewBitmap(bitmap)
                                }
                            }
                                .launch(
                                    subscriptionContainer = seekPreviewDisposables,
                                    onSuccess = { result ->
                                        player.removeListener(this)
                                        if (result is SeekPreviewResult.PreviewBitmap) {
                                            callback.invoke(result.bitmap)
                                        } else {
                                            Timber.e("Can not retrieve bitmap")
                                        }
                                    }
                                )
                        }
                    }
                }
                player.addListener(seekListener)
            }
        }

        player.seekTo(startSeekTo)
    }

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun setIsPlayingListener(listener: (isPlaying: Boolean) -> Unit) {
        this.isPlayingListener = listener
    }

    override fun pause() {
        // Completing the subject stops range events. Clearing both containers stops polling and
        // any capture, and the player is paused but kept.
        videoPlayingPublisher.onComplete()
        rxDisposables.clear()
        seekPreviewDisposables.clear()
        player.playWhenReady = false
    }

    /**
     * Loops the range by restarting itself. For example, with start 2000 and end 5000, the
     * position is polled about every 33 ms, and once it reads 5000 or more playback seeks back to
     * 2000.
     */
    override fun startPlaying(startPosition: Long, endPosition: Long) {
        videoPlayingPublisher.onComplete()
        videoPlayingPublisher = startPlayingVideo(startPosition, endPosition)
        videoPlayingPublisher.launch(
            observeScheduler = rxSchedulersProvider.main(),
            onNext = {
                when (it) {
                    is VideoPlayingAction.Progress -> videoPlayingProgressListener?.invoke(it.timestamp)
                    is VideoPlayingAction.EndPositionReached -> {
                        // Clears the current polling before the recursive call so only one
                        // interval runs.
                        rxDisposables.clear()
                        startPlaying(startPosition, endPosition)
                    }
                }
            }
        )
    }

    override fun startPlaying() {
        // Resumes from the current position with no range polling.
        player.playWhenReady = true
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // Wraps the texture so the player can draw into it; the wrapper is released on
        // destruction.
        videoSurface = Surface(surface)
        player.setVideoSurface(videoSurface)
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Nothing
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // The player is released here, so there is no usable player until attachToView builds a
        // new one. Returning true lets the TextureView release the SurfaceTexture itself.
        player.removeListener(playerListener)
        player.stop()
        player.release()
        videoSurface?.release()
        videoSurface = null

        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        // Nothing
    }

    private fun startPlayingVideo(
        startPosition: Long,
        endPosition: Long
    ): PublishSubject<VideoPlayingAction> {
        val publisher = PublishSubject.create<VideoPlayingAction>()

        Timber.d("Seek to position and play $startPosition")
        // Pausing around the seek makes playback resume from startPosition.
        player.playWhenReady = false
        player.seekTo(startPosition)
        player.playWhenReady = true

        // A zero initial delay emits at once, then every UPDATE_INTERVAL ms. An event is
        // EndPositionReached when the position is at or past endPosition, otherwise Progress.
        Observable.interval(0, UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .subscribeOn(rxSchedulersProvider.single())
            .launch(subscribeScheduler = rxSchedulersProvider.single(),
                onNext = {
                    val currentPosition = player.currentPosition
                    if (currentPosition >= endPosition) {
                        publisher.onNext(VideoPlayingAction.EndPositionReached(currentPosition))
                    } else {
                        publisher.onNext(VideoPlayingAction.Progress(currentPosition))
                    }
                },
                onError = {
                    Timber.e(it, "Error during start playing")
                }
            )

        return publisher
    }


    /**
     * Runs the action only while the view is still referenced; otherwise it logs and does nothing.
     */
    private fun runWithParentView(action: (TrimPlayerTextureView) -> Unit) {
        viewWeakRef.get()?.let {
            action.invoke(it)
        } ?: Timber.e(" Parent view is not attached")
    }

    /**
     * Events from the polling loop, each carrying the position in ms.
     */
    private sealed class VideoPlayingAction {
        data class Progress(val timestamp: Long) : VideoPlayingAction()
        data class EndPositionReached(val timestamp: Long) : VideoPlayingAction()
    }

    /**
     * Outcome of a preview capture; only PreviewBitmap reaches the callback.
     */
    sealed class SeekPreviewResult {
        data class PreviewBitmap(val bitmap: Bitmap) : SeekPreviewResult()
        object PreviewError : SeekPreviewResult()
    }

    companion object {
        /**
         * Integer division gives 33 ms, about 30 polls per second.
         */
        private const val UPDATE_INTERVAL = 1000L / 30L
    }
}
