/*
 * Runs the camera recording screen as a passive view. It forwards taps, record-button gestures,
 * volume keys, window insets and lifecycle events to a lazily built presenter, and carries out the
 * presenter's RecordView commands by changing the bound views. The mode and add-more-media flag
 * are written into the arguments by newInstance and read once, when the presenter is first
 * created. The presenter is attached in onViewCreated and detached in onDestroyView, so it can
 * reach the view for the view's lifetime. Results leave the screen through nullable callback
 * fields set by the host, and every capture request carries the recorder view's current aspect
 * ratio.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.recordscreen

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import com.bumptech.glide.Glide
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.RecordFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.impl.utils.roundTo3Digits
import com.gartatro.android.app.features.posting_new.posting_ui.impl.view.recordingprogressview.StoryRecordingProgressViewAdapterImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.OnKeyDownListener
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.domain.impl.MediaLibraryLauncherImpl
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.onGlobalLayout
import com.gartatro.android.common.extensions.requestInsets
import com.gartatro.android.common.extensions.setHeightAnimated
import com.gartatro.android.common.extensions.setVisible
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.domain.recorder.RendererController
import com.gartatro.android.domain.recorder.utils.getScreenHeight
import com.gartatro.android.domain.recorder.utils.getScreenWidth
import com.gartatro.android.domain.recorder.view.GLVideoView
import com.gartatro.android.widgets.recordingbutton.RecordingButton

class RecordFragment : GartatroViewBindingFragment<RecordFragmentBinding>(), RecordView,
    OnKeyDownListener {

    /**
     * Resolved from the holder the first time the presenter is touched, not when the fragment is
     * constructed.
     */
    private val postingUiComponentInjector: PostingInjector by lazy { PostingSubcomponentHolder.injector }

    /**
     * Built once per fragment instance, on first access in onViewCreated. The arguments must
     * already be set by then: missing arguments yield Mode.NONE and false.
     */
    private val presenter by lazy {
        postingUiComponentInjector.recordPresenterFactory.create(
            mode = getMode(arguments),
            addMoreMediaMode = isAddMoreMediaMode(arguments),
            mediaLibraryLauncher = MediaLibraryLauncherImpl(requireActivity())
        )
    }

    /**
     * Host-supplied exits from the screen. Each is invoked only if set, so when one is left null,
     * the matching presenter request does nothing.
     */
    var requestCloseListener: ((postRoleType: PostRoleType) -> Unit)? = null
    var requestStoryMediaSelectionCompleteListener: (() -> Unit)? = null
    var requestPostRecordingCompleteListener: (() -> Unit)? = null
    var requestPostSelectFromGalleryCompleteListener: (() -> Unit)? = null

    override val bindingInflater: (LayoutInflater) -> RecordFragmentBinding
        get() = RecordFragmentBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before the insets request, so the inset callback below can call into a
        // presenter that already holds this view.
        presenter.attach(this)
        binding.controlsLayer.requestInsets {
            // Only the top system inset becomes padding; the start, end and bottom padding are
            // kept. Both inset sizes are then reported to the presenter.
            binding.controlsLayer.setPadding(
                binding.controlsLayer.paddingStart,
                it.systemWindowInsetTop,
                binding.controlsLayer.paddingEnd,
                binding.controlsLayer.paddingBottom
            )
            presenter.onTopAndBottomShift(
                topShift = it.systemWindowInsetTop,
                bottomShift = it.systemWindowInsetBottom
            )
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Returns false, so the touch is reported to the presenter without being consumed and the
        // root's normal touch handling still runs.
        binding.root.setOnTouchListener { _, _ ->
            presenter.onRootTouch()
            false
        }

        binding.nextButton.setOnClickListener {
            presenter.onNextClick()
        }

        // Must be set before setStoryRecordingProgress, which reaches the adapter through a
        // null-safe call and would otherwise skip the progress strip.
        binding.storyRecordingProgress.adapter = StoryRecordingProgressViewAdapterImpl()

        binding.closeButton.setOnClickListener {
            presenter.onCloseClicked()
        }
        binding.flashButton.setOnClickListener {
            presenter.onFlashClick()
        }
        binding.flipCameraButton.setOnClickListener {
            presenter.onFlipCameraClick()
        }
        // Each gesture measures the aspect ratio at that moment, so the presenter always gets the
        // current size of the recorder view.
        binding.recordButton.setActionListener(object : RecordingButton.ActionListener {
            override fun onStartRecord() {
                presenter.onStartVideoRecordingRequested(
                    viewPortAspectRatio = binding.recorderView.getAspectRatio()
                )
            }

            override fun onEndRecord() {
                presenter.onStopVideoRecordingRequested(
                    viewPortAspectRatio = binding.recorderView.getAspectRatio()
                )
            }

            override fun onSingleTap() {
                presenter.onTakePhotoRequested(
                    viewPortAspectRatio = binding.recorderView.getAspectRatio()
                )
            }
        })
        // The height argument reduces to recordButton.top, which is the space above the button.
        // Example: with a screen height of 2000 and a button top of 1700, it is 2000 - (2000 -
        // 1700) = 1700.
        binding.recordButton.setRecordingMotionDataListener { xToShow, yToShow ->
            presenter.updateZoomLevel(
                xToShow,
                yToShow,
                requireActivity().getScreenWidth(),
                requireActivity().getScreenHeight() - (requireActivity().getScreenHeight() - binding.recordButton.top)
            )
        }

        binding.deleteChunkButton.setOnClickListener {
            presenter.onDeleteLastPostChunkClick()
        }

        binding.postCaption.setOnClickListener {
            presenter.onSwitchToPostClick()
        }

        binding.storyCaption.setOnClickListener {
            presenter.onSwitchToStoryClick()
        }

        binding.galleryContainer.setOnClickListener {
            presenter.onShowMediaLibrary()
        }

    }

    override fun onResume() {
        super.onResume()
        // The GL recorder view is resumed after the fragment itself resumes.
        binding.recorderView.onResume()
    }

    override fun onPause() {
        // The stop request goes out on every pause, whether or not a recording is running. It is
        // sent while the recorder view is still running, before onPause tears it down.
        presenter.onStopVideoRecordingRequested(viewPortAspectRatio = binding.recorderView.getAspectRatio())
        binding.recorderView.onPause()
        super.onPause()
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed, and the presenter decides whether to close or confirm.
        presenter.onBackClicked()
        return true
    }

    override fun onDestroyView() {
        // Detached before the base class's own teardown, so the presenter drops this view before
        // the binding goes away.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the volume keys are handled and consumed. Any other key returns false, so it keeps
        // propagating.
        if (keyCode != KeyEvent.KEYCODE_VOLUME_UP && keyCode != KeyEvent.KEYCODE_VOLUME_DOWN) return false
        presenter.onKeyDown(aspectRatio = binding.recorderView.getAspectRatio())
        return true
    }

    override fun deleteLastProgress() {
        binding.postRecordingProgress.removeLatsProgress()
    }

    override fun requestClose(postRoleType: PostRoleType) {
        requestCloseListener?.invoke(postRoleType)
    }

    override fun setFlashOffState() {
        binding.flashButton.setImageResource(R.drawable.ic_flash_off_48)
    }

    override fun setFlashOnState() {
        binding.flashButton.setImageResource(R.drawable.ic_flash_on_48)
    }

    override fun attachRendererController(render: RendererController) {
        binding.recorderView.attachRender(render)
    }

    override fun initUiUpdateListeners() {
        // The recorder view's size is reported after layout, when width and height hold real
        // values instead of 0.
        binding.recorderView.onGlobalLayout {
            presenter.onRecordingViewSetUp(
                height = binding.recorderView.height,
                width = binding.recorderView.width
            )
        }
    }

    /**
     * All three checks below read view positions from the last layout pass and subtract
     * bottomShift from them. updateLayoutParams only requests a new layout, so top and bottom do
     * not reflect margin changes made earlier in this call. marginBottom reads the layout params,
     * however, so it does reflect them.
     */
    override fun setUpUiPositions(
        postsDimHeight: Int,
        storyDimHeight: Int,
        topShift: Int,
        bottomShift: Int
    ) {
        // getDimension returns pixels as a Float.
        val newRecordButtonBottomMarginInPx =
            resources.getDimension(R.dimen.min_recording_button_margin)
        //Round record button to bottom dim
        val dimTopYPos = binding.bottomDim.bottom - postsDimHeight

        // Example: bottomDim.bottom 2000 with postsDimHeight 500 puts the dim top at 1500. A
        // button spanning 1400 to 1600 with bottomShift 0 contains it, so the button is
        // re-anchored to the barrier.
        val recordButtonBottom = binding.recordButton.bottom - bottomShift
        val recordButtonTop = binding.recordButton.top - bottomShift
        // The range is exclusive at the button top and inclusive at its bottom.
        if (dimTopYPos <= recordButtonBottom && dimTopYPos > recordButtonTop) {
            ConstraintSet().apply {
                clone(binding.controlsLayer)
                connect(
                    binding.recordButton.id,
                    ConstraintSet.BOTTOM,
                    binding.barrier.id,
                    ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.min_recording_button_margin)
                )
                applyTo(binding.controlsLayer)
            }
        } else if (recordButtonTop - dimTopYPos < newRecordButtonBottomMarginInPx) {
            // The result is a Float, because the dimension is read with getDimension. toInt then
            // truncates it toward zero.
            val newBottomMargin = binding.recordButton.marginBottom - newRecordButtonBottomMarginInPx
            binding.recordButton.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = newBottomMargin.toInt()
            }
        }

        // The story dim top is tested against the switch panel, with the minimum button margin
        // added as slack above the panel top.
        val dimTopYPosNewWay = binding.bottomDim.bottom - storyDimHeight
        if (dimTopYPosNewWay <= binding.switchPostingModeContainer.bottom - bottomShift && dimTopYPosNewWay + newRecordButtonBottomMarginInPx > binding.switchPostingModeContainer.top - bottomShift) {
            val newSwitchPanelBottomMarginInPx = resources.getDimensionPixelSize(
                R.dimen.min_switch_panel_margin
            )
            binding.switchPostingModeContainer.updateLayoutParams<MarginLayoutParams> {
                // Example: storyDimHeight 400, bottomShift 100 and a panel margin of 16px set the
                // panel's bottom margin to 316.
                setMargins(
                    binding.switchPostingModeContainer.marginStart,
                    binding.switchPostingModeContainer.marginTop,
                    binding.switchPostingModeContainer.marginEnd,
                    storyDimHeight - bottomShift + newSwitchPanelBottomMarginInPx
                )
            }
            val newRecordButtonBottomMarginInPxNewWay = resources.getDimensionPixelSize(
                R.dimen.new_recording_button_margin
            )
            binding.recordButton.updateLayoutParams<MarginLayoutParams> {
                bottomMargin = newRecordButtonBottomMarginInPxNewWay
            }
        }
        // Integer pixel value of min_recording_button_margin, unlike the
        // new_recording_button_margin used inside the block above.
        val newRecordButtonBottomMarginInPxNewWay = resources.getDimensionPixelSize(
            R.dimen.min_recording_button_margin
        )
        // Matches when the story dim top lies inside the button's span, with the bottom edge
        // extended by the minimum margin.
        if (dimTopYPosNewWay <= binding.recordButton.bottom - bottomShift + newRecordButtonBottomMarginInPxNewWay && dimTopYPosNewWay > binding.recordButton.top - bottomShift) {
            binding.recordButton.updateLayoutParams<MarginLayoutParams> {
                // Example: storyDimHeight 400, bottomShift 100, panel height 60, panel
                // marginBottom 16 and a minimum margin of 24 give 400 - 100 - 60 - 16 + 24 = 248.
                // The panel margin may be the one the previous block just set.
                val desiredMargin = storyDimHeight - bottomShift - binding.switchPostingModeContainer.height - binding.switchPostingModeContainer.marginBottom + newRecordButtonBottomMarginInPxNewWay
                setMargins(
                    binding.recordButton.marginStart,
                    binding.recordButton.marginTop,
                    binding.recordButton.marginEnd,
                    desiredMargin
                )
            }
        }
    }

    override fun switchToPostView(dimHeight: Int) {
        // The dim height animates over the same 300 ms used for the show and hide helpers.
        binding.bottomDim.setHeightAnimated(DIM_ANIMATION_DURATION, dimHeight)
        setTabViewSelected(
            binding.storyCaption,
            binding.storyCaptionUnderline,
            false
        )
        // Exactly one of the two tabs ends up styled as selected with its underline visible.
        setTabViewSelected(
            binding.postCaption,
            binding.postCaptionUnderline,
            true
        )
    }

    override fun switchToStoryView(dimHeight: Int) {
        binding.bottomDim.setHeightAnimated(DIM_ANIMATION_DURATION, dimHeight)
        setTabViewSelected(
            binding.storyCaption,
            binding.storyCaptionUnderline,
            true
        )
        setTabViewSelected(
            binding.postCaption,
            binding.postCaptionUnderline,
            false
        )
    }

    override fun hideFlashButton() {
        binding.flashButton.goneAnimated()
    }

    override fun showFlashButton() {
        binding.flashButton.visibleAnimated()
    }

    override fun hidePostRecordingProgress() {
        binding.postRecordingProgress.goneAnimated()
    }

    override fun setPostRecordingProgress(progress: Float) {
        // The same fraction drives both the segmented strip and the ring on the record button.
        binding.postRecordingProgress.setProgress(progress)
        binding.recordButton.setCircleProgress(progress)
    }

    override fun setPostRecordingTime(minute: Long, seconds: Long) {
        // Seconds are zero-padded to two digits, so 1 minute and 5 seconds shows as "1:05".
        binding.postRecordingTime.text = "%d:%02d".format(minute, seconds)
    }

    override fun addNewPostRecordingSegment() {
        binding.postRecordingProgress.addNewSegment()
    }

    override fun switchToPostRecordingMode() {
        binding.recodingHint.goneAnimated()
        binding.switchPostingModeContainer.goneAnimated()
        binding.controlButtonsContainer.goneAnimated()
        binding.galleryContainer.goneAnimated()
        binding.postRecordingProgress.visibleAnimated()
        binding.postRecordingTime.visibleAnimated()
        binding.deleteChunkButton.goneAnimated()
        binding.nextButton.goneAnimated()
    }

    /**
     * The mode switch panel and the gallery stay hidden here. They come back only through
     * switchToDefaultState.
     */
    override fun switchToPostRecordingStopMode() {
        binding.postRecordingTime.goneAnimated()
        binding.flashButton.visibleAnimated()
        binding.controlButtonsContainer.visibleAnimated()
        binding.deleteChunkButton.visibleAnimated()
        binding.nextButton.visibleAnimated()
        binding.recordButton.requestStopState()
    }

    override fun switchToOnlyPostRecordMode() {
        binding.recodingHint.goneAnimated()
        binding.switchPostingModeContainer.goneAnimated()
        binding.galleryContainer.goneAnimated()
        binding.nextButton.goneAnimated()
    }

    override fun showDeleteLastClipAlert() {
        requireContext().showConfirmAlert(
            message = getString(R.string.posting_delete_last_clip_message),
            positiveButtonLabel = getString(R.string.posting_delete_last_clip_delete_caption),
            negativeButtonLabel = getString(R.string.posting_delete_last_clip_keep_caption),
            positiveAction = {
                presenter.onDeleteLastPostChunkConfirmed()
            }
        )
    }

    override fun showRecordingHint() {
        binding.recodingHint.visibleAnimated()
    }

    override fun hideRecordingHint() {
        binding.recodingHint.goneAnimated()
    }

    override fun requestPostRecordingComplete() {
        requestPostRecordingCompleteListener?.invoke()
    }

    override fun requestPostSelectFromGalleryComplete() {
        requestPostSelectFromGalleryCompleteListener?.invoke()
    }

    override fun setPostRecordingDisabledState() {
        // Reuses the stop-mode layout first, then disables the button on top of it.
        switchToPostRecordingStopMode()
        binding.recordButton.setDisabledState()
    }

    override fun setPostRecordingEnabledState() {
        binding.recordButton.setEnabledState()
    }

    override fun switchToDefaultState() {
        // The control buttons, the flash button and the recording time are left unchanged by this
        // state.
        binding.recodingHint.goneAnimated()
        binding.switchPostingModeContainer.visibleAnimated()
        binding.deleteChunkButton.goneAnimated()
        binding.galleryContainer.visibleAnimated()
        binding.nextButton.goneAnimated()
        binding.postRecordingProgress.goneAnimated()
    }

    override fun setGalleryImage(uri: Uri) {
        // The Glide request is tied to the fragment's context, and the thumbnail is loaded
        // asynchronously.
        Glide.with(requireContext()).load(uri).into(binding.galleryImage)
    }

    override fun showCloseConfirmation() {
        requireContext().showConfirmAlert(
            messageResId = R.string.posting_media_preview_close_confirm_message,
            positiveButtonLabelResId = R.string.general_action_close,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveAction = {
                presenter.onCloseConfirmed()
            }
        )
    }

    override fun requestStoryMediaSelectionComplete() {
        requestStoryMediaSelectionCompleteListener?.invoke()
    }

    override fun switchToStoryRecordingMode() {
        binding.switchPostingModeContainer.goneAnimated()
        binding.controlButtonsContainer.goneAnimated()
        binding.galleryContainer.goneAnimated()
        binding.storyRecordingProgress.visibleAnimated()
    }

    override fun setStoryRecordingProgress(uri: Uri, progress: Float) {
        // When no adapter is set, the strip is skipped but the button ring below is still updated.
        binding.storyRecordingProgress.adapter?.trackProgress(
            viewPortAspectRatio = binding.recorderView.getAspectRatio(),
            uri = uri,
            progress = progress
        )
        binding.recordButton.setCircleProgress(progress)
    }

    override fun showError(message: String?) {
        // A null message shows nothing.
        message?.let { requireContext().toast(it) }
    }

    private fun setTabViewSelected(
        tabView: TextView,
        tabIndicator: View,
        isSelected: Boolean
    ) {
        // The text appearance and the underline visibility are switched together, from the same
        // flag.
        TextViewCompat.setTextAppearance(
            tabView,
            if (isSelected) R.style.TabAppearance_Selected else R.style.TabAppearance_Regular
        )
        tabIndicator.setVisible(isSelected)
    }

    private fun GLVideoView.getAspectRatio(): Float {
        // A size of zero returns 0f instead of dividing by zero. Example: 1080x1920 gives 0.5625
        // before roundTo3Digits is applied.
        return if (width == 0 || height == 0) 0f
        else (width / height.toFloat()).roundTo3Digits()
    }

    /**
     * The hide and show helpers share DIM_ANIMATION_DURATION, so every fade here lasts 300 ms.
     */
    private fun View.goneAnimated() {
        hideAnimated(DIM_ANIMATION_DURATION)
    }

    private fun View.visibleAnimated() {
        showAnimated(DIM_ANIMATION_DURATION)
    }

    companion object {
        private const val DIM_ANIMATION_DURATION = 300L

        /**
         * Argument keys shared by newInstance and the readers below.
         */
        private const val PREDEFINED_MODE_KEY = "PREDEFINED_MODE_KEY"
        private const val ADD_MORE_MEDIA_MODE = "ADD_MORE_MEDIA_MODE"

        fun newInstance(
            mode: Mode = Mode.NONE,
            addMoreMediaMode: Boolean = false
        ) = RecordFragment().apply {
            arguments = Bundle().apply {
                // Mode is stored as a Serializable, which Kotlin enums satisfy.
                putSerializable(PREDEFINED_MODE_KEY, mode)
                putBoolean(ADD_MORE_MEDIA_MODE, addMoreMediaMode)
            }
        }

        /**
         * Opens the screen in POST mode with the add-more-media flag set.
         */
        fun newAddNewItemPostInstance() = newInstance(mode = Mode.POST, addMoreMediaMode = true)

        private fun getMode(arguments: Bundle?): Mode {
            // The safe cast maps an absent or non-Mode value to NONE.
            return arguments?.getSerializable(PREDEFINED_MODE_KEY) as? Mode ?: Mode.NONE
        }

        private fun isAddMoreMediaMode(arguments: Bundle?): Boolean {
            // Both a null bundle and an absent key give false.
            return arguments?.getBoolean(ADD_MORE_MEDIA_MODE) ?: false
        }
    }
}
