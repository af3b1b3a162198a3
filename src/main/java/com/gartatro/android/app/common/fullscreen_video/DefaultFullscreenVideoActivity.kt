/*
 * Plays a video full-screen from a URL passed in the intent by createIntent. The presenter is
 * built lazily through the app component's assisted factory with that URL, on first access in
 * onCreate. The presenter implementation asks the view to play the URL in its onAttached hook, and
 * playVideo sets the URI on the VideoView and starts it. The media controller is set before
 * attach, so it is in place when playback may start. onDestroy stops playback and detaches the
 * presenter before calling the superclass.
 */
package com.gartatro.android.app.common.fullscreen_video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.MediaController
import com.gartatro.android.app.databinding.DefaultFullscreenVideoActivityBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity

class DefaultFullscreenVideoActivity :
    GartatroViewBindingActivity<DefaultFullscreenVideoActivityBinding>(), DefaultFullscreenVideoView {

    companion object {
        private const val VIDEO_URL_EXTRA_KEY = "VIDEO_URL_EXTRA_KEY"

        fun createIntent(
            context: Context,
            videoUrl: String
        ): Intent = Intent(context, DefaultFullscreenVideoActivity::class.java).apply {
            putExtra(VIDEO_URL_EXTRA_KEY, videoUrl)
        }

        /**
         * Throws if the intent lacks the URL, so a bad launch fails when the presenter is first
         * created in onCreate.
         */
        private fun getVideoUrl(intent: Intent): String {
            return intent.getStringExtra(VIDEO_URL_EXTRA_KEY)
                ?: throw IllegalArgumentException("Video url is not set")
        }
    }

    override val bindingInflater: (LayoutInflater) -> DefaultFullscreenVideoActivityBinding =
        DefaultFullscreenVideoActivityBinding::inflate

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    private val presenter: DefaultFullscreenVideoPresenter by lazy {
        appComponentApi.defaultFullscreenVideoPresenterFactory.create(getVideoUrl(intent))
    }

    override fun playVideo(url: String) {
        binding.videoView.setVideoURI(Uri.parse(url))
        binding.videoView.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.videoView.setMediaController(MediaController(this))
        presenter.attach(this)
    }

    override fun onDestroy() {
        binding.videoView.stopPlayback()
        presenter.detach()
        super.onDestroy()
    }
}
