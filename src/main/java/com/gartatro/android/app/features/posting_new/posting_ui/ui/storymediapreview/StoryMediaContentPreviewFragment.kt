/*
 * Shows a preview of the story's media with a reorderable thumbnail list, play, mute, next and
 * close controls, and turns every touch into a call on StoryMediaContentPreviewPresenter, which
 * answers through the view methods here. The presenter is attached in onViewCreated and detached
 * in onDestroyView, so view callbacks arrive only between those two points. Preview setup waits
 * for a global layout so the root size is known, then wires the injected preview adapter and its
 * listeners, and only then tells the presenter the UI is ready. The small listener classes at the
 * end route preview-adapter callbacks back to the presenter.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.StoryMediaContentPreviewFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.createPostingUiComponentInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.gesturescalingview.GestureScalingTextureViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.storymediapreviewview.StoryMediaPreviewViewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StoryMediaContentPreviewViewHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StoryMediaItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.storymediapreview.adapter.StoryMediaPreviewAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_control_monitor.MediaControlManager
import com.gartatro.android.app.features.posting_new.posting_ui.ui.widgets.media_scale_view.impl.media_view_adapter.MediaControlMonitor
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.extensions.requestInsets
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.createItemTouchHelperForItemsReordering
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import com.gartatro.android.domain.media_processor.domain.model.MediaProcessorMedia
import com.gartatro.android.domain.recorder.utils.getHeightWithAspectRatio
import javax.inject.Inject

class StoryMediaContentPreviewFragment :
    GartatroViewBindingFragment<StoryMediaContentPreviewFragmentBinding>(),
    StoryMediaContentPreviewView,
    ViewEventDelegate {

    /**
     * Invoked from notifyCloseClicked and nextListener from notifyNextClicked; while unset (null)
     * those presenter signals are dropped silently.
     */
    var closeListener: (() -> Unit)? = null
    var nextListener: (() -> Unit)? = null

    /**
     * Filled by inject in onCreate; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var storyMediaPreviewViewAdapter: StoryMediaPreviewViewAdapter

    override val bindingInflater: (LayoutInflater) -> StoryMediaContentPreviewFragmentBinding =
        StoryMediaContentPreviewFragmentBinding::inflate

    /**
     * Used only to reach the presenter factory below.
     */
    private val postingUiInjector: PostingInjector by lazy {
        createPostingUiComponentInjector()
    }

    /**
     * Built on first access with a fresh MediaControlManager; internal so the listener classes at
     * the end of the file can forward to it.
     */
    internal val mediaPreviewPresenter: StoryMediaContentPreviewPresenter by lazy {
        postingUiInjector.storyMediaContentPreviewPresenterFactory.create(MediaControlManager())
    }

    /**
     * Dragging is allowed in all four directions; the callback reports the moved item and its
     * target item, not positions.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(
            createItemTouchHelperForItemsReordering<StoryMediaItem>(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
            ) { from, to ->
                onMediaMoved(from, to)
            }
        )
    }

    /**
     * This lazy injector performs the field injection in onCreate.
     */
    private val postingUiComponentInjector: PostingInjector by lazy {
        createPostingUiComponentInjector()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected adapter is already set for the
        // rest of creation.
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the top padding is replaced, by the top system-window inset; start, end and bottom
        // keep their current values.
        binding.controlsLayer.requestInsets { insets ->
            binding.controlsLayer.setPadding(
                binding.controlsLayer.paddingStart,
                insets.systemWindowInsetTop,
                binding.controlsLayer.paddingEnd,
                binding.controlsLayer.paddingBottom
            )
        }

        // From here on the presenter may call the view methods below.
        mediaPreviewPresenter.attach(this)
    }

    override fun onPause() {
        super.onPause()
        mediaPreviewPresenter.onViewPaused()
    }

    override fun onResume() {
        super.onResume()
        mediaPreviewPresenter.onViewResumed()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The fragment is passed as the ViewEventDelegate, so thumbnail clicks come back through
        // onViewEvent.
        binding.mediaList.adapter = StoryMediaPreviewAdapter(this)

        binding.nextButton.setOnClickListener {
            mediaPreviewPresenter.onNextClicked()
        }

        binding.closeButton.setOnClickListener {
            mediaPreviewPresenter.onCloseClick()
        }

        binding.muteButton.setOnClickListener {
            mediaPreviewPresenter.onMuteBtnClicked()
        }

        itemTouchHelper.attachToRecyclerView(binding.mediaList)
    }

    override fun setMediaControlMonitor(mediaControlMonitor: MediaControlMonitor) {
        storyMediaPreviewViewAdapter.setMediaControlMonitor(mediaControlMonitor)
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks before the binding's views go away.
        mediaPreviewPresenter.detach()
        super.onDestroyView()
    }

    /**
     * Always reports the back press as consumed; the presenter decides what follows.
     */
    override fun onBackPressed(): Boolean {
        mediaPreviewPresenter.onBackClicked()
        return true
    }

    internal fun onMediaMoved(from: StoryMediaItem, to: StoryMediaItem) {
        mediaPreviewPresenter.onMediaMoved(from, to)
    }

    /**
     * The work is deferred to onGlobalLayout so binding.root.width is measured; the preview is
     * sized to the root width with a height derived from the width/height ratio of the media.
     */
    override fun updatePreviewAspectRatio(width: Int, height: Int) {
        val root = binding.root
        root.onGlobalLayout {
            binding.mediaPreviewView?.updateLayoutParams {
                this.width = binding.root.width
                this.height = getHeightWithAspectRatio(binding.root.width, width.toFloat() / height)
            }

            storyMediaPreviewViewAdapter.setGestureDataListener(
                EffectsListenerImpl(this)
            )

            // The adapter's listener is set before it is attached to the view; playing-state
            // listener, frames panel layout and onUiSetUp follow.
            binding.mediaPreviewView.adapter = storyMediaPreviewViewAdapter

            binding.mediaPreviewView.setTextureClickedListener(
                TextureClickedListenerImpl(this)
            )

            binding.mediaPreviewView.setOnClickListener {
                mediaPreviewPresenter.onMediaPreviewClicked()
            }

            storyMediaPreviewViewAdapter.setIsPlayingListener(
                IsPlayingListenerImpl(this)
            )

            refreshFramesPanelPosition(width.toFloat() / height)

            // Called last so the presenter acts only after the adapter and all listeners are in
            // place.
            mediaPreviewPresenter.onUiSetUp()
        }
    }

    /**
     * The cast relies on the adapter set in initView.
     */
    override fun showDataList(mediaItemList: List<GenericItem>) {
        (binding.mediaList.adapter as StoryMediaPreviewAdapter).setItems(mediaItemList)
    }

    /**
     * The media is handed to the injected adapter that backs mediaPreviewView.
     */
    override fun showMediaPreview(media: MediaProcessorMedia) {
        storyMediaPreviewViewAdapter.setMediaData(media = media)
    }

    override fun notifyNextClicked() {
        nextListener?.invoke()
    }

    override fun showMediaMuted(muted: Boolean) {
        binding.muteButton.setImageResource(
            if (muted) {
                R.drawable.ic_posting_mute_48
            } else {
                R.drawable.ic_posting_unmute_48
            }
        )
    }

    /**
     * The presenter hears only the positive choice; cancelling leaves its state unchanged. With no
     * host activity no dialog is shown.
     */
    override fun showCloseConfirmation() {
        activity?.showConfirmAlert(
            messageResId = R.string.posting_media_preview_close_confirm_message,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveButtonLabelResId = R.string.general_action_close,
            positiveAction = {
                mediaPreviewPresenter.onCloseConfirmed()
            }

        )
    }

    override fun showPlayButton() {
        binding.playButton.visible()
    }

    override fun hidePlayButton() {
        binding.playButton.gone()
    }

    override fun notifyCloseClicked() {
        closeListener?.invoke()
    }

    /**
     * Reuses the close-confirmation message and labels; confirming calls onDeleteLatItemConfirmed
     * with this item.
     */
    override fun showDeleteLastItemConfirmation(item: StoryMediaItem) {
        activity?.showConfirmAlert(
            messageResId = R.string.posting_media_preview_close_confirm_message,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveButtonLabelResId = R.string.general_action_close,
            positiveAction = {
                mediaPreviewPresenter.onDeleteLatItemConfirmed(item)
            }
        )
    }

    /**
     * Confirming passes the item to onDeleteMediaConfirmed; cancel does nothing.
     */
    override fun showDeleteMediaConfirmation(item: StoryMediaItem) {
        activity?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.posting_story_media_preview_remove_media_confirmation_text,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveButtonLabelResId = R.string.general_action_remove,
            positiveAction = {
                mediaPreviewPresenter.onDeleteMediaConfirmed(item)
            }
        )
    }

    /**
     * Selection is given to the adapter as a predicate that matches on media id.
     */
    override fun setSelectedItem(mediaId: Long) {
        (binding.mediaList.adapter as StoryMediaPreviewAdapter).setSelected(
            MediaSelectedListenerImpl(
                mediaId
            )
        )
    }

    override fun showMediaList() {
        binding.mediaList.visible()
    }

    override fun hideMediaList() {
        binding.mediaList.gone()
    }

    /**
     * The mute button is the only video control toggled here.
     */
    override fun showVideoControls(isVisible: Boolean) {
        if (isVisible) {
            binding.muteButton.visible()
        } else {
            binding.muteButton.gone()
        }
    }

    /**
     * Event types other than the two view-holder events are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is StoryMediaContentPreviewViewHolder.ShowStoryMediaItemData -> {
                mediaPreviewPresenter.onMediaItemClick(eventContext.item)
            }

            is StoryMediaContentPreviewViewHolder.DeleteMediaItemData -> {
                mediaPreviewPresenter.onDeleteMediaItemClick(eventContext.item)
            }
        }
    }

    /**
     * Lifts the thumbnail panel and next button when the space left below the preview is smaller
     * than the panel needs. Example: a root height of 2000 and a preview height of 1920 leave
     * bottomMargin 80; with a thumbnail height of 100 and list margins of 8 and 8, mediaListHeight
     * is 116, and since 80 < 116 both views get 80 added to their bottom margin.
     */
    private fun refreshFramesPanelPosition(aspectRatio: Float) {
        val selectionThumbnailSize = resources.getDimensionPixelSize(
            R.dimen.story_selection_thumbnail_height
        )
        // The list needs the thumbnail height plus its own top and bottom margins.
        val mediaListHeight =
            selectionThumbnailSize + binding.mediaList.marginBottom + binding.mediaList.marginTop

        val videoHeight = getHeightWithAspectRatio(
            binding.root.width,
            aspectRatio
        )

        // Space left under the preview, using the same height computation as
        // updatePreviewAspectRatio.
        val bottomMargin = binding.root.height - videoHeight

        // The panel doesn't fit below the preview, so lift it and the next button by the free space.
        if (bottomMargin < mediaListHeight) {
            // The current bottom margin is read and increased, not replaced, while start, top and
            // end margins stay as they are.
            binding.framesContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    binding.framesContainer.marginStart,
                    binding.framesContainer.marginTop,
                    binding.framesContainer.marginEnd,
                    binding.framesContainer.marginBottom + bottomMargin
                )
            }

            // The next button gets the same shift so it stays level with the panel.
            binding.nextButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    binding.nextButton.marginStart,
                    binding.nextButton.marginTop,
                    binding.nextButton.marginEnd,
                    binding.nextButton.marginBottom + bottomMargin
                )
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; close and next behaviour is supplied afterwards through
         * closeListener and nextListener.
         */
        fun newInstance(): StoryMediaContentPreviewFragment {
            return StoryMediaContentPreviewFragment()
        }
    }
}

/**
 * Gesture effects of the preview go to the fragment's presenter.
 */
internal class EffectsListenerImpl(
    private val fragment: StoryMediaContentPreviewFragment
) : GestureScalingTextureViewAdapter.EffectsListener {
    /**
     * Each new effect list is passed unchanged to onNewGestureData.
     */
    override fun onNewEffectList(effectsList: List<MediaEffect>) {
        fragment.mediaPreviewPresenter.onNewGestureData(effectsList)
    }
}

/**
 * Set as the texture click listener of the preview view; each texture tap calls onTextureClicked.
 */
internal class TextureClickedListenerImpl(
    private val fragment: StoryMediaContentPreviewFragment
) : () -> Unit {
    override fun invoke() {
        fragment.mediaPreviewPresenter.onTextureClicked()
    }
}

/**
 * Set as the adapter's playing listener; every playing-state change goes to
 * onMediaPlayingStateChanged with the new value.
 */
internal class IsPlayingListenerImpl(
    private val fragment: StoryMediaContentPreviewFragment
) : (Boolean) -> Unit {
    override fun invoke(isPlaying: Boolean) {
        fragment.mediaPreviewPresenter.onMediaPlayingStateChanged(isPlaying)
    }
}

/**
 * Selects the story item with [mediaId]; every other item is deselected.
 */
internal class MediaSelectedListenerImpl(
    private val mediaId: Long
) : (GenericItem) -> Boolean {
    /**
     * Items that are not StoryMediaItem never match, whatever their id.
     */
    override fun invoke(item: GenericItem): Boolean = item is StoryMediaItem && item.id == mediaId
}
