/*
 * Turns selection changes of a paged item into playback. On selection it prepares the preview and,
 * after VIDEO_PLAY_DELAY, reports the parent visible, replacing any report still pending. On
 * deselection it reports hidden at once, pauses the player and cancels the pending report, so
 * swiping quickly past an item does not report it visible.
 */
package com.gartatro.video_player.impl.helpers

import android.os.Handler

import com.gartatro.android.common.recyclerview.RecyclerViewPagerItemPositionHandler
import com.gartatro.video_player.VideoPlayer

class RecyclerViewVideoItemVisibilityHandlerImpl(
    private val videoPlayer: VideoPlayer<*>,
    override val positionHandler: RecyclerViewPagerItemPositionHandler
) : RecyclerViewVideoItemVisibilityHandler {
    override var itemPosition: Int = 0
    /**
     * Posts to the looper of the thread that builds this object.
     */
    private val delayHandler = Handler()
    private var delayRunnable: Runnable? = null
    override var isVisibleInWindow: Boolean = false

    override fun onStateChanged(isSelected: Boolean) {
        isVisibleInWindow = isSelected
        if (isSelected)  {
            positionHandler.preparePreview()

            delayRunnable?.let { delayHandler.removeCallbacks(it) }
            delayRunnable = Runnable {
                positionHandler.onParentVisibleInWindow(isSelected)
            }
            delayRunnable?.let {
                delayHandler.postDelayed(
                    it,
                    VIDEO_PLAY_DELAY
                )
            }
        } else if (!isSelected) {
            positionHandler.onParentVisibleInWindow(isSelected)
            videoPlayer.pause()
            delayRunnable?.run {
                delayHandler.removeCallbacks(
                    this
                )
            }
        }
    }
}
