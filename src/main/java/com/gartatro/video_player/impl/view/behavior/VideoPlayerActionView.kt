/*
 * Display operations the video presenter calls: surface setup, the dark veil, progress bar changes
 * and hiding the item.
 */
package com.gartatro.video_player.impl.view.behavior

import com.gartatro.android.common.generic.GenericView

interface VideoPlayerActionView: GenericView {
    fun initSurface()

    fun showDarkVeil()

    fun hideDarkVeil()

    fun updateProgress(progress: Int, animated: Boolean = true)

    fun setMaxProgress()

    fun setMinProgress(animated: Boolean = true)

    fun onGone()
}
