/*
 * Presenter that holds one video URL, supplied at creation through the assisted factory, and asks
 * its view to play it once attached.
 */
package com.gartatro.android.app.common.fullscreen_video

import com.gartatro.android.common.generic.GenericPresenterImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class DefaultFullscreenVideoPresenterImpl @AssistedInject constructor(
    @Assisted private val videoUrl: String
) : GenericPresenterImpl<DefaultFullscreenVideoView>(), DefaultFullscreenVideoPresenter {

    /**
     * Dagger generates this factory; its create narrows the return type to the implementation.
     */
    @AssistedFactory
    interface Factory : DefaultFullscreenVideoPresenterFactory {
        override fun create(videoUrl: String): DefaultFullscreenVideoPresenterImpl
    }

    override fun onAttached() {
        view?.playVideo(videoUrl)
    }
}
