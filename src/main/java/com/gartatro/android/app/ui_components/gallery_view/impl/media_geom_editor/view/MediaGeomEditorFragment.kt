/*
 * Runs the media geometry editor screen: it shows one media source in a scale view, lets the
 * presenter drive that view, and controls the video player behind it. newInstance stores the
 * serialized config in the arguments and sets the behaviour strategy. onCreate injects the player
 * manager, and initView then wires the scale view and attaches the presenter. The presenter calls
 * back into the view methods to set media, the scale strategy, buffering and the play button.
 * Teardown is split: onDestroyView clears the player and detaches the presenter, and onDestroy
 * releases the player.
 */
package com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewComponentHolder
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.databinding.MediaScaleViewFragmentBinding
import com.gartatro.android.app.ui_components.gallery_view.di.internal.Injector
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryBehaviourStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.MediaGeomEditorView
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.MediaScaleViewStrategy
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManager
import com.gartatro.android.app.ui_components.gallery_view.impl.media_geom_editor.scale_view.media_view_adapter.impl.video.VideoPlayerManagerMonitor
import com.gartatro.android.app.ui_components.gallery_view.serializeToString
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource

import javax.inject.Inject
import kotlin.math.max

class MediaGeomEditorFragment :
    GartatroViewBindingFragment<MediaScaleViewFragmentBinding>(),
    MediaGeomEditorView {
    /**
     * Set only by newInstance, and read when the presenter is first created.
     */
    private lateinit var galleryBehaviourStrategy: GalleryBehaviourStrategy
    override val bindingInflater: (LayoutInflater) -> MediaScaleViewFragmentBinding =
        MediaScaleViewFragmentBinding::inflate

    private val injector: Injector by lazy {
        GalleryViewComponentHolder.injector
    }

    @Inject
    lateinit var videoPlayerManager: VideoPlayerManager
    /**
     * Lazy so it is built after onCreate has injected videoPlayerManager; touching it earlier
     * would read an uninitialized lateinit and throw.
     */
    private val mediaViewAdapter by lazy {
        injector.mediaViewAdapterFactory.create(videoPlayerManager)
    }

    /**
     * Parsed once from the arguments written by newInstance; if that argument is missing, the
     * first access throws IllegalStateException.
     */
    private val config by lazy {
        GalleryViewConfig.deSerializeFromString(
            arguments
                ?.getString(ARG_CONFIG_KEY)
                ?: throw IllegalStateException("Fragment does not have parameter - $ARG_CONFIG_KEY!")
        )
    }

    /**
     * Created on first use inside initView; it receives the same injected player manager, cast to
     * VideoPlayerManagerMonitor, so the presenter watches the player this fragment controls.
     */
    private val presenter by lazy {
        injector.mediaGeomEditorPresenterFactory
            .create(config, videoPlayerManager as VideoPlayerManagerMonitor, galleryBehaviourStrategy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before initView, because the lazy adapter and presenter
        // both read videoPlayerManager.
        injector.inject(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding
            .mediaScaleView
            .mediaViewAdapter = mediaViewAdapter
        // The first argument is the larger side of the target frame, e.g. 1080 by 1920 gives
        // 1920f; effect changes made in the view go straight to the presenter.
        binding
            .mediaScaleView
            .setEffectsListener(
                max(config.targetFrameSize.width, config.targetFrameSize.height).toFloat(),
                presenter::onMediaSourceEffectsChanged
            )
        binding
            .mediaScaleView
            .setOnMediaClickListener {
                presenter.onMediaPreviewClicked()
            }
        binding
            .mediaScaleView
            .mediaFramePadding = config.editorFramePadding
        // The preview player is muted before the presenter starts supplying media.
        videoPlayerManager.setVolume(0f)
        // Attached last, so presenter callbacks such as showPreviewMedia find the scale view
        // already holding its adapter, listeners and padding.
        presenter.attach(this)
    }

    override fun togglePlaying() {
        videoPlayerManager.togglePlaying()
    }

    override fun showPlayButton() {
        binding.playButton.visible()
    }

    override fun hidePlayButton() {
        binding.playButton.gone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is cleared and the presenter detached together with the view, while the
        // manager itself stays alive until onDestroy releases it.
        videoPlayerManager.clear()
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerManager.release()
    }

    override fun applyMediaScaleViewStrategy(scaleViewStrategy: MediaScaleViewStrategy) {
        binding
            .mediaScaleView
            .setViewScaleStrategy(scaleViewStrategy)
    }

    override fun showPreviewMedia(source: MediaSource, effects: List<MediaEffect>) {
        binding
            .mediaScaleView
            .setMedia(source, effects)
    }

    override fun showBuffering(buffering: Boolean) {
        // The progress indicator is removed from layout with gone rather than hidden, so it takes
        // no space while not buffering.
        if (buffering) {
            binding.bufferingProgress.visible()
        } else {
            binding.bufferingProgress.gone()
        }
    }

    override fun clearPreviewMedia() {
        binding
            .mediaScaleView
            .clearMedia()
    }

    companion object {
        private const val ARG_CONFIG_KEY = "MediaGeomEditorFragment.ARG_CONFIG_KEY"

        @JvmStatic
        fun newInstance(
            galleryViewConfig: GalleryViewConfig,
            galleryBehaviourStrategy: GalleryBehaviourStrategy
        ): MediaGeomEditorFragment {
            val viewObj = MediaGeomEditorFragment()
            viewObj.galleryBehaviourStrategy = galleryBehaviourStrategy
            // The config travels as a serialized string in the arguments Bundle, while the
            // behaviour strategy is kept only in the instance field.
            viewObj.arguments = Bundle().apply {
                putString(ARG_CONFIG_KEY, galleryViewConfig.serializeToString())
            }
            return viewObj
        }
    }
}
