/*
 * View contract for a screen that can play a video from a URL.
 */
package com.gartatro.android.app.common.fullscreen_video

import com.gartatro.android.common.generic.GenericView

interface DefaultFullscreenVideoView : GenericView {
    fun playVideo(url: String)
}
