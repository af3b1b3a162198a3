/*
 * Builds a fullscreen video presenter for one given video URL.
 */
package com.gartatro.android.app.common.fullscreen_video

interface DefaultFullscreenVideoPresenterFactory {
    fun create(videoUrl: String): DefaultFullscreenVideoPresenter
}
