/*
 * Shows a preview of the media picked for a post, with a horizontal strip of thumbnails that can
 * be reordered by dragging, deleted, or extended with a new item. The fragment is a passive view:
 * button clicks, drag moves and view holder events go to a presenter, which calls back the view
 * methods to update the list, selection, scale strategy, mute icon, play button and confirmation
 * dialogs. One injected video player manager is handed to both the presenter and the media view
 * adapter, and the fragment's pause, resume, view destruction and destruction drive it. Results
 * leave through three nullable listener properties set by the host.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.PostMediaContentPreviewFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.createPostingUiComponentInjector
import com.gartatro.android.app.features.posting_new.posting_ui.ui.editvideo.EditVideoActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaAddNewItemViewHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaContentPreviewViewHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.adapter.PostMediaPreviewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postmediapreview.videoplayermanager.PostPreviewMediaPlayerManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.MediaScaleViewStrategy
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.impl.video.VideoPlayerManager
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.requestInsets
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.createItemTouchHelperForItemsReordering
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaSource
import javax.inject.Inject

class PostMediaPreviewFragment : GartatroViewBindingFragment<PostMediaContentPreviewFragmentBinding>(),
    PostMediaContentPreviewView,
    ViewEventDelegate {

    companion object {

        /**
         * Duration in milliseconds of the show and hide animations used for the edit and mute
         * buttons.
         */
        private const val DIM_ANIMATION_DURATION = 300L

        /**
         * The mode travels in the arguments bundle, so it is still there when the system recreates
         * the fragment; the presenter reads it when it is first created.
         */
        fun newFromGalleryInstance(): PostMediaPreviewFragment {
            return PostMediaPreviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODE_KEY, Mode.GALLERY)
                }
            }
        }

        fun newFromRecorderInstance(): PostMediaPreviewFragment {
            return PostMediaPreviewFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(MODE_KEY, Mode.RECORDER)
                }
            }
        }

        private const val MODE_KEY = "MODE_KEY"

        /**
         * Throws IllegalArgumentException when the bundle is null, has no value under the key, or
         * holds something that is not a Mode.
         */
        private fun getMode(bundle: Bundle?): Mode {
            val mode = bundle?.getSerializable(MODE_KEY) as? Mode
            return mode ?: throw IllegalArgumentException("Mode must be provided")
        }
    }

    /**
     * Set by inject in onCreate; reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var videoPlayerManager: PostPreviewMediaPlayerManager

    override val bindingInflater: (LayoutInflater) -> PostMediaContentPreviewFragmentBinding =
        PostMediaContentPreviewFragmentBinding::inflate

    // Items can be dragged up, down, start and end to reorder them
    private val itemTouchHelper by lazy {
        // Each callback gets the two items swapped by a drag and forwards them to the presenter;
        // the helper is attached to the list once, in initView.
        ItemTouchHelper(
            createItemTouchHelperForItemsReordering<PostMediaItem>(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
            ) { from, to -> onMediaMoved(from, to) }
        )
    }

    private val postMediaPreviewAdapter: PostMediaPreviewAdapter by lazy {
        PostMediaPreviewAdapter(this)
    }

    /**
     * Receives the same player manager instance as the presenter, so the preview view and the
     * presenter control one player.
     */
    private val mediaViewAdapter: MediaViewAdapter by lazy {
        postingUiComponentInjector
            .mediaViewAdapterFactory
            .create(videoPlayerManager as VideoPlayerManager)
    }

    /**
     * Built on first use; it reads videoPlayerManager and the arguments, so it must not be touched
     * before onCreate has injected.
     */
    private val presenter: PostMediaContentPreviewPresenter by lazy {
        postingUiComponentInjector
            .postMediaContentPreviewPresenterFactory
            .create(getMode(arguments), videoPlayerManager)
    }

    /**
     * Set by the host; when a listener is null, the matching notify call does nothing.
     */
    var nextListener: (() -> Unit)? = null
    var addNewItemListener: (() -> Unit)? = null
    var closeListener: (() -> Unit)? = null

    /**
     * One injector instance serves both the inject call and the factories used by the lazy adapter
     * and presenter.
     */
    private val postingUiComponentInjector: PostingInjector by lazy {
        createPostingUiComponentInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lazy property that reads videoPlayerManager is first used.
        postingUiComponentInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top padding is replaced, with the system window top inset, so the content sits
        // below the status bar; the other sides keep their current padding.
        binding.root.requestInsets { insets ->
            binding.root.setPadding(
                /* left = */ binding.root.paddingStart,
                /* top = */ insets.systemWindowInsetTop,
                /* right = */ binding.root.paddingEnd,
                /* bottom = */ binding.root.paddingBottom
            )
        }

        // Attaching starts the presenter pushing state into this view, so it comes after the base
        // setup in super.
        presenter.attach(this)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.mediaPreviewView.mediaViewAdapter = mediaViewAdapter
        // Thumbnails scroll horizontally, not in reverse order.
        binding.mediaList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.mediaList.adapter = postMediaPreviewAdapter

        binding.editButton.setOnClickListener {
            presenter.onEditVideoClick()
        }
        binding.nextButton.setOnClickListener {
            presenter.onNextClick()
        }
        binding.closeButton.setOnClickListener {
            presenter.onCloseClick()
        }
        // Effect changes made by gestures on the preview are reported straight to the presenter.
        binding.mediaPreviewView.setEffectsListener(640f, presenter::onMediaSourceEffectsChanged)
        binding.mediaPreviewView.setOnMediaClickListener {
            presenter.onMediaPreviewClicked()
        }
        binding.muteButton.setOnClickListener {
            presenter.onMuteBtnClicked()
        }
        // Enables drag reordering of the strip, using the helper built lazily above.
        itemTouchHelper.attachToRecyclerView(binding.mediaList)
    }

    override fun notifyNextClicked() {
        nextListener?.invoke()
    }

    override fun notifyAddNewItem() {
        addNewItemListener?.invoke()
    }

    override fun showPlayButton() {
        binding.playButton.visible()
    }

    override fun hidePlayButton() {
        binding.playButton.gone()
    }

    override fun showCloseConfirmation() {
        activity?.showConfirmAlert(
            messageResId = R.string.posting_media_preview_close_confirm_message,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveButtonLabelResId = R.string.general_action_close,
            positiveAction = {
                presenter.onCloseConfirmed()
            }
        )
    }

    /**
     * Called from the touch helper callback with the pair of items being swapped.
     */
    internal fun onMediaMoved(from: PostMediaItem, to: PostMediaItem) {
        presenter.onMediaMoved(from, to)
    }

    override fun notifyCloseClicked() {
        closeListener?.invoke()
    }

    /**
     * Muting sets the preview volume to 0 and switches the icon; unmuting sets the volume to 1.
     */
    override fun showMediaMuted(muted: Boolean) {
        binding.muteButton.setImageResource(
            if (muted) {
                R.drawable.ic_posting_mute_48
            } else {
                R.drawable.ic_posting_unmute_48
            }
        )
        binding.mediaPreviewView.setVolume(if (muted) 0f else 1f)
    }

    override fun onPause() {
        super.onPause()
        videoPlayerManager.onPause()
    }

    override fun onResume() {
        // The player resumes before the presenter is told, so the presenter's resume logic runs
        // with a live player.
        super.onResume()
        videoPlayerManager.onResume()
        presenter.onViewResumed()
    }

    override fun togglePlaying() {
        videoPlayerManager.togglePlaying()
    }

    /**
     * Reuses the close confirmation's message and button labels, but confirming routes to
     * onDeleteLastItemConfirmed with the given item.
     */
    override fun showDeleteLastItemConfirmation(item: PostMediaItem) {
        activity?.showConfirmAlert(
            messageResId = R.string.posting_media_preview_close_confirm_message,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveButtonLabelResId = R.string.general_action_close,
            positiveAction = {
                presenter.onDeleteLastItemConfirmed(item)
            }
        )
    }

    /**
     * On confirm, the presenter removes the given item.
     */
    override fun showDeleteMediaConfirmation(item: PostMediaItem) {
        activity?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.posting_post_media_preview_remove_media_confirmation_text,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveButtonLabelResId = R.string.general_action_remove,
            positiveAction = {
                presenter.onDeleteMediaConfirmed(item)
            }
        )
    }

    /**
     * Always consumes the back press and lets the presenter decide what happens.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackClicked()
        return true
    }

    override fun onDestroyView() {
        // The presenter detaches before the player is cleared, so it stops driving the view before
        // playback state is dropped.
        presenter.detach()
        videoPlayerManager.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The player is released only when the fragment itself is destroyed, whereas onDestroyView
        // only clears it.
        videoPlayerManager.release()
        super.onDestroy()
    }

    override fun showDataList(mediaItemList: List<GenericItem>, scrollToEnd: Boolean) {
        (binding.mediaList.adapter as PostMediaPreviewAdapter).setItems(mediaItemList)
        if (scrollToEnd) {
            // Posted so the scroll runs after the adapter has applied the new items; with 4 items
            // it scrolls to index 3.
            binding.mediaList.post {
                binding.mediaList?.scrollToPosition(mediaItemList.size - 1)
            }
        }
    }

    override fun setFitFreeAspectRatioStrategy() {
        binding.mediaPreviewView.setViewScaleStrategy(MediaScaleViewStrategy.FitFreeAspectRatio)
    }

    override fun setCropLockedAspectRatioStrategy(frameSize: MediaEffect.FrameSize) {
        binding.mediaPreviewView.setViewScaleStrategy(MediaScaleViewStrategy.CropLockedAspectRatio(frameSize))
    }

    override fun showMediaPreview(source: MediaSource, effectsList: List<MediaEffect>) {
        binding.mediaPreviewView.setMedia(source, effectsList)
    }

    override fun showEditButton() {
        binding.editButton.visibleAnimated()
        binding.muteButton.visibleAnimated()
    }

    override fun hideEditButton() {
        binding.editButton.goneAnimated()
        binding.muteButton.goneAnimated()
    }

    override fun showEditVideoScreen(mediaId: Long) {
        startActivity(EditVideoActivity.createIntent(requireContext(), mediaId))
    }

    /**
     * Marks as selected the item whose id matches; entries that are not PostMediaItem, such as the
     * add tile, never match.
     */
    override fun setSelectedItem(itemId: Long) {
        (binding.mediaList.adapter as PostMediaPreviewAdapter).let { adapter ->
            adapter.setSelected { item -> item is PostMediaItem && item.id == itemId }
        }
    }

    /**
     * Maps view holder events to presenter calls; any other event context is ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is PostMediaContentPreviewViewHolder.ShowPostMediaItemData -> {
                presenter.onMediaItemClick(eventContext.item)
            }
            is PostMediaContentPreviewViewHolder.DeleteMediaItemData -> {
                presenter.onDeleteMediaItemClick(eventContext.item)
            }
            is PostMediaAddNewItemViewHolder.AddNewItemData -> {
                presenter.onAddNewItemClick()
            }
        }
    }

    /**
     * Hides the view with the shared animation duration.
     */
    private fun View.goneAnimated() {
        this.hideAnimated(DIM_ANIMATION_DURATION)
    }

    /**
     * Shows the view with the shared animation duration.
     */
    private fun View.visibleAnimated() {
        this.showAnimated(DIM_ANIMATION_DURATION)
    }
}
