/*
 * Renders the wrapped player into a TextureView and crops the picture to fill it. Assigning
 * surfaceView attaches the view to the player and registers a size listener. On each video size
 * change, the view is rescaled from the current video's MediaEntity dimensions rather than the
 * size the player reports. The scale is a Matrix around the view's center that stretches one axis,
 * so the video keeps its aspect ratio and covers the view.
 */
package com.gartatro.video_player.impl.wrappers

import android.graphics.Matrix
import android.view.TextureView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoListener
import com.gartatro.video_player.impl.helpers.SimpleExoPlayerVideoRendererReceiver
import com.gartatro.video_player.impl.wrappers.playersources.SimpleExoPlayerSourceQueue

class StoryViewSimpleExoplayerWrapper<T : TextureView>(
    player: SimpleExoPlayer,
    simpleExoPlayerVideoRendererReceiver: SimpleExoPlayerVideoRendererReceiver,
    simpleExoPlayerSourceQueue: SimpleExoPlayerSourceQueue
) : SimpleExoplayerWrapper<T>(player, simpleExoPlayerVideoRendererReceiver, simpleExoPlayerSourceQueue) {

    override var isAutoPlay = false
    /**
     * The listener is removed before it is added, so repeated assignments leave a single
     * registration.
     */
    override var surfaceView: T? = null
        set(value) {
            field = value
            player.setVideoTextureView(value)
            player.removeVideoListener(videoListener)
            player.addVideoListener(videoListener)
        }

    private val videoListener = object : VideoListener {
        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            super.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
            // The reported width and height are ignored; the dimensions come from
            // getCurrentVideo().
            updateTextureViewScale(
                surfaceView,
                getCurrentVideo().dimensions.width.toFloat(),
                getCurrentVideo().dimensions.height.toFloat()
            )
        }
    }

    // Scales the texture view around its center depending on how the video and view ratios differ
    private fun updateTextureViewScale(textureView: TextureView?, videoWidth: Float, videoHeight: Float) {
        // With no view there is nothing to transform.
        if (textureView == null) {
            return
        }

        val viewWidth: Float = textureView.width.toFloat()
        val viewHeight: Float = textureView.height.toFloat()
        val videoRatio: Float = videoWidth / videoHeight
        val viewRatio: Float = viewWidth / viewHeight

        var scaleX: Float = 1f
        var scaleY: Float = 1f

        when {
            // Equal ratios keep a scale of 1 on both axes.
            videoRatio == viewRatio -> Unit
            // On a 1080x1920 view (ratio 0.5625), a square video gets scaleX 1.78 and a
            // 1920x1080 video gets scaleX 3.16. In both cases scaleY stays 1.
            videoWidth == videoHeight -> {
                scaleX = videoRatio / viewRatio
            }
            videoWidth > videoHeight -> {
                scaleX = videoRatio / viewRatio
            }
            // A portrait 1080x1350 video (0.8) on a 0.5625 view is still relatively wider, so it
            // gets scaleX 1.42.
            videoHeight > videoWidth && videoRatio > viewRatio -> {
                scaleX = videoRatio / viewRatio
            }
            // A 1080x2400 video (0.45) on a 0.5625 view gets scaleY 1.25.
            videoHeight > videoWidth && videoRatio < viewRatio -> {
                scaleX = 1f
                scaleY = viewRatio / videoRatio
            }
        }

        val pivotPointX: Float = viewWidth / 2f
        val pivotPointY: Float = viewHeight / 2f

        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY, pivotPointX, pivotPointY)

        textureView.setTransform(matrix)
        // The layout params are replaced with ConstraintLayout params at the view's current pixel
        // size.
        textureView.layoutParams = ConstraintLayout.LayoutParams(viewWidth.toInt(), viewHeight.toInt())
    }
}
