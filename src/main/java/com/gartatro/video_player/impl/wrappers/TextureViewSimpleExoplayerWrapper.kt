/*
 * Binds an ExoPlayer to a TextureView-based view and keeps the picture's shape right. Assigning
 * surfaceView moves the player's video output to the new view and registers one size listener. On
 * each reported video size, the listener first turns landscape-delivered frames of a portrait
 * video upright with a view transform. It then passes the reported size to the view as its aspect
 * ratio.
 */
package com.gartatro.video_player.impl.wrappers

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererReceiver
import com.gartatro.video_player.impl.view.AutoFitTextureView
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue

class TextureViewSimpleExoplayerWrapper<T>(
        player: SimpleExoPlayer,
        simpleExoPlayerVideoRendererReceiver: SimpleExoPlayerVideoRendererReceiver,
        simpleExoPlayerSourceQueue: SimpleExoPlayerSourceQueue

)
    : SimpleExoplayerWrapper<T>(
        player,
        simpleExoPlayerVideoRendererReceiver,
        simpleExoPlayerSourceQueue
)

        where T : AutoFitTextureView {
    private var surfaceViewVar: T? = null

    override var isAutoPlay: Boolean = false


    override var surfaceView: T?
        get() = surfaceViewVar
        set(value) {
            // Assigning the same view again does nothing, so the player is not detached and
            // reattached for no reason.
            if (value == surfaceViewVar)
                return
            surfaceViewVar = value

            player.setVideoTextureView(null)
            player.setVideoTextureView(surfaceViewVar)
            // Removing before adding keeps the one listener from being registered twice when the
            // view changes more than once.
            player.removeVideoListener(videoListener)
            player.addVideoListener(videoListener)
        }

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            // Portrait video delivered in landscape frames gets rotated back
            if (getCurrentVideo().dimensions.height > getCurrentVideo().dimensions.width && height < width) {
                rotateVideo(width, height)

            }
            surfaceView?.setAspectRatio(width, height)
        }
    }

    private fun rotateVideo(width: Int, height: Int) {
        // Falls back to 0 when no view is attached.
        val viewWidth = surfaceView?.width ?: 0
        val viewHeight = surfaceView?.height ?: 0

        val matrix = surfaceView?.getTransform(null)?.apply {
            // Example: view 1080x1920 and frame 1920x1080 give scale x 1920/1080 ≈ 1.78 and scale
            // y 1080/1920 = 0.5625 about the view centre. The vertical flip and 90° rotation that
            // follow then turn the frame upright to fill the portrait view.
            setScale(viewHeight.toFloat() / viewWidth, height.toFloat() / width, viewWidth / 2f, viewHeight / 2f)
            postScale(1f, -1f, viewWidth / 2f, viewHeight / 2f)
            postRotate(90f, viewWidth / 2f, viewHeight / 2f)
        }
        surfaceView?.setTransform(matrix)
    }

}
