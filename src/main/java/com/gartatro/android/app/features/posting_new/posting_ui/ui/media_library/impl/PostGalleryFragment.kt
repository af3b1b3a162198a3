/*
 * Shows a fullscreen dialog for picking media for a new post, with a media grid, an album selector
 * and a preview pane that can play video. Clicks and view events go to a presenter, and the
 * presenter drives the UI back through the PostGalleryView methods. The fragment, the presenter
 * and the media view adapter all share one VideoPlayerManager. That manager is injected in
 * onCreate and then handed to both lazily created objects, so injection must happen before either
 * is first read. The player follows the fragment lifecycle: it is paused in onPause, cleared with
 * the view and released in onDestroy.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.FragmentPostGalleryBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.GalleryViewEvents
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.PostGalleryView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleViewStrategy
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.requestInsets
import com.gartatro.android.common.extensions.showTopSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.utils.getFormattedDuration
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import com.gartatro.android.domain.media_processor.domain.model.frameSize

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PostGalleryFragment : GartatroViewBindingDialogFragment<FragmentPostGalleryBinding>(), PostGalleryView,
    ViewEventDelegate {
    companion object {
        @JvmStatic
        fun newInstance() = PostGalleryFragment()
    }

    override val bindingInflater: (LayoutInflater) -> FragmentPostGalleryBinding = FragmentPostGalleryBinding::inflate

    @Inject
    lateinit var videoPlayerManager: VideoPlayerManager

    /**
     * Lazy so the factory runs only on first use in initView, after onCreate has injected
     * videoPlayerManager; reading it earlier would throw because that property is lateinit.
     */
    private val mediaViewAdapter by lazy {
        postingUiComponentInjector.mediaViewAdapterFactory.create(videoPlayerManager)
    }
    /**
     * Lazy for the same reason as the adapter: it must not be built before injection fills
     * videoPlayerManager.
     */
    private val presenter by lazy {
        postingUiComponentInjector.postGalleryPresenterFactory.create(videoPlayerManager)
    }
    private val postingUiComponentInjector by lazy { PostingSubcomponentHolder.injector }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads presenter or mediaViewAdapter, since both are built from
        // the injected player manager.
        postingUiComponentInjector.inject(this)
        setFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top system inset becomes padding, so the fullscreen content starts below the
        // status bar while the other three sides stay at zero.
        binding.dialogRootView.requestInsets {
            binding.dialogRootView.setPadding(0, it.systemWindowInsetTop, 0, 0)
        }
    }

    /**
     * Listeners are set before presenter.attach, so callbacks the presenter triggers during attach
     * find a wired view. The later setAlbumSelectorVisible(false) starts in the collapsed state,
     * which also resumes the player and shows the done button.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.mediaScaleView.mediaViewAdapter = mediaViewAdapter
        binding.galleryView.viewEventDelegate = this
        binding.albumSelectorView.viewEventDelegate = this
        binding.closeButton.setOnClickListener { presenter.onCloseClicked() }
        binding.actionDone.setOnClickListener { presenter.onDoneClicked() }
        // Effect changes made in the preview, such as scaling, are passed straight to the
        // presenter.
        binding.mediaScaleView.setEffectsListener(640f, presenter::onMediaSourceEffectsChanged)
        binding.mediaScaleView.setOnMediaClickListener {
            presenter.onMediaPreviewClicked()
        }
        videoPlayerManager.setVolume(1f)
        presenter.attach(this)
        setAlbumSelectorVisible(false)
        binding.emptyView.viewEventDelegate = this
        binding.emptyProgressView.viewEventDelegate = this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are handed to the presenter instead of dismissing the dialog; the dialog
        // closes only when the presenter calls close().
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                presenter.onBackPressed()
            }
        }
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

    override fun onPause() {
        // The player is paused before the superclass pauses the fragment.
        videoPlayerManager.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is cleared and the presenter detached as the view is torn down, but the
        // player itself is kept until onDestroy.
        videoPlayerManager.clear()
        presenter.detach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player once per fragment instance, matching the single injection in
        // onCreate.
        videoPlayerManager.release()
    }

    override fun showProgress() {
        binding.emptyProgressView.visible()
    }

    override fun hideProgress() {
        binding.emptyProgressView.hideAnimated()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Receives events from the gallery, album selector, empty and progress views; event types
        // not matched here are ignored.
        when (eventContext) {
            is GalleryViewEvents.OnGalleryItemClicked ->
                presenter.onGalleryItemClicked(eventContext.galleryItem)
            is GalleryViewEvents.OnGalleryItemCheckClicked -> {
                presenter.onGalleryItemCheckClicked(eventContext.galleryItem)
            }
            is GalleryViewEvents.OnAlbumClicked ->
                presenter.onAlbumSelected(eventContext.albumName)
            is GalleryViewEvents.OnGalleryClose ->
                presenter.onCloseClicked()
        }
    }

    override fun setAlbumSelectorVisible(visible: Boolean) {
        // Opening the selector pauses video and hides done, and closing it reverses both. The
        // container's click listener is replaced on every call, so one tap opens the list and the
        // next tap closes it.
        if (visible) {
            videoPlayerManager.onPause()
            binding.albumSelectorView.visible()
            binding.actionDone.gone()
            binding.albumSelectorChevron.setImageResource(R.drawable.ic_up_arrow_12)
            binding.selectedAlbumNameContainer.setOnClickListener { presenter.onHideAlbumSelectorClicked() }
        } else {
            videoPlayerManager.onResume()
            binding.albumSelectorView.gone()
            binding.actionDone.visible()
            binding.albumSelectorChevron.setImageResource(R.drawable.ic_dropdown_arrow_12)
            binding.selectedAlbumNameContainer.setOnClickListener { presenter.onShowAlbumSelectorClicked() }
        }
    }

    override fun close() {
        dismiss()
    }

    override fun showAlbums(albumItems: List<GenericItem>) {
        binding.albumSelectorView.showAlbums(albumItems)
    }

    override fun showSelectedAlbumName(selectedItemName: String) {
        // Only this exact marker name is swapped for the localized all-media label; every other
        // album name is shown as given.
        binding.selectedAlbumName.text = when (selectedItemName) {
            "ALL_MEDIA_ALBUM_NAME" -> getString(R.string.camera_common_album_name)
            else -> selectedItemName
        }
    }

    override fun showCannotSelectMoreItems(itemsCount: Int) {
        // Does nothing if the fragment is not attached to an activity; itemsCount fills the limit
        // in the message.
        view.showTopSnackBar(
            activity ?: return,
            resources.getString(R.string.posting_gallery_can_not_add_more_items, itemsCount),
        )
    }

    override fun showCannotAddToShortVideo(timeInSeconds: Int) {
        binding.galleryView.showCannotAddToShortVideo(timeInSeconds)
    }

    override fun showUnsupportedMediaWarning() {
        requireContext().toast(
            R.string.gallery_new_posting_media_is_unsupported_post,
            0,
            toastType = ToastType.ERROR,
        )
    }

    override fun showGalleryContent(galleryItems: List<GenericItem>) {
        binding.galleryView.showGalleryContent(galleryItems)
    }

    override fun applyPreviewMediaEffects(effects: List<MediaEffect>) {
        // Without a frame size among the effects, the preview fits media at its own aspect ratio;
        // with one, it crops to that locked size.
        val frameSize = effects.frameSize()
        if (frameSize == null) {
            binding.mediaScaleView.setViewScaleStrategy(MediaScaleViewStrategy.FitFreeAspectRatio)
        } else {
            binding.mediaScaleView.setViewScaleStrategy(MediaScaleViewStrategy.CropLockedAspectRatio(frameSize))
        }
    }

    override fun showDuration(duration: Long?, isTooLongVideo: Boolean) {
        // A null duration means there is nothing to time, so the badge is hidden. Otherwise the
        // background turns red when the video is too long.
        if (duration == null) {
            binding.videoDurationContainer.gone()
        } else {
            binding.videoDurationContainer.visible()
            binding.videoDurationContainer.setBackgroundResource(
                if (isTooLongVideo) R.drawable.posting_counter_rounded_red_bg
                else R.drawable.posting_counter_rounded_black_bg,
            )
            binding.videoDuration.text = getFormattedDuration(duration)
        }

    }

    override fun showSelectionCounter(size: Int, maxSelectedItemsCount: Int) {
        // The counter is hidden at zero selected items, but its text is still updated; for
        // example, 3 and 10 show as 3/10.
        if (size == 0) {
            binding.selectionCounterContainer.gone()
        } else {
            binding.selectionCounterContainer.visible()
        }
        binding.selectionCounter.text = "$size/$maxSelectedItemsCount"
    }

    override fun showPreviewMedia(source: MediaSource, effects: List<MediaEffect>) {
        binding.mediaScaleView.setMedia(source, effects)
    }

    override fun showBuffering(buffering: Boolean) {
        if (buffering) {
            binding.bufferingProgress.visible()
        } else {
            binding.bufferingProgress.gone()
        }
    }

    override fun clearPreviewMedia() {
        binding.mediaScaleView.clearMedia()
    }

    override fun setDoneButtonEnabled(enabled: Boolean) {
        binding.actionDone.isEnabled = enabled
    }

    override fun showEmptyView() {
        binding.emptyView.visible()
    }

    override fun hideEmptyView() {
        binding.emptyView.gone()
    }

    /**
     * The presenter is told about the resume before playback resumes.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
        videoPlayerManager.onResume()
    }
}
