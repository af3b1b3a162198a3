/*
 * Hosts the camera screen: it rebuilds its CameraConfig from the arguments bundle, creates an
 * interactor and then a presenter through the media picker component, and forwards clicks, back
 * presses and teardown to the presenter. The presenter drives the screen back through the
 * CameraView methods, while the recorder view follows the fragment's resume and pause.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.view

import android.os.Bundle
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.R
import com.gartatro.android.app.ui_components.media_picker.databinding.FragmentCameraEditorBinding
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.CameraPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.camera_fragment.CameraView
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.view.MediaEditorFragmentFactory
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.MediaPickerInnerApi
import com.gartatro.android.app.ui_components.media_picker.serializeToString
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.invisible
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.domain.recorder.RendererController

private const val KEY_PARAMETERS = "CameraFragment.PARAMETERS"

class CameraFragment : GartatroViewBindingFragment<FragmentCameraEditorBinding>(), CameraView {

    override val bindingInflater: (LayoutInflater) -> FragmentCameraEditorBinding = {
        FragmentCameraEditorBinding.inflate(it)
    }

    private val componentApi: MediaPickerInnerApi by lazy {
        MediaPickerComponentHolder.internal
    }

    private val mediaGalleryInteractor: MediaPickerInteractor by lazy {
        componentApi.mediaGalleryInteractorFactory.create(mediaPickerConfig)
    }

    /**
     * Lazy, so the presenter is created on first use, and it shares the single interactor instance
     * that the editor fragment factory also receives in onCreate.
     */
    private val presenter: CameraPresenter by lazy {
        componentApi.cameraPresenterFactory.create(
                mediaGalleryInteractor,
                mediaPickerConfig
        )
    }

    /**
     * A missing arguments bundle or key, or a null parse result, ends in the
     * IllegalStateException; a parsed config of another subtype fails the cast with
     * ClassCastException instead.
     */
    private val mediaPickerConfig: MediaPickerConfig.CameraConfig by lazy {
        arguments
                ?.getString(KEY_PARAMETERS)
                ?.let { MediaPickerConfig.Companion.deSerializeFromString(it) }
                ?.let { it as MediaPickerConfig.CameraConfig }
                ?: throw IllegalStateException("${this::class.java.simpleName} should have config!")
    }

    /**
     * Injection and the child fragment factory come before super.onCreate, which can restore child
     * fragments from saved state, and those must be built by this factory; reading
     * mediaPickerConfig here requires arguments set by createInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MediaPickerComponentHolder.injector.inject(this)
        childFragmentManager.fragmentFactory = MediaEditorFragmentFactory(
                MediaPickerConfig.MediaEditorConfig(
                        media = Uri.EMPTY,
                        viewAspectRatio = mediaPickerConfig.viewAspectRatio,
                        targetMediaMaxFrameSize = mediaPickerConfig.targetMediaMaxFrameSize
                ),
                mediaGalleryInteractor
        )
        super.onCreate(savedInstanceState)
    }

    /**
     * Listeners are wired before presenter.attach, so the view is fully set up by the time the
     * presenter begins driving it; both close buttons route to the same cancel handler.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        with(binding) {
            actionTakePhoto.setOnClickListener { presenter.onTakeShotClicked() }
            closeButton.setOnClickListener { presenter.onCancelClicked() }
            closeEditorButton.setOnClickListener { presenter.onCancelClicked() }
            flashButton.setOnClickListener { presenter.onFlashClick() }
            flipCameraButton.setOnClickListener { presenter.onFlipCameraClick() }
        }
        presenter.attach(this)
    }

    /**
     * Through activity?., nothing is shown when the fragment has no activity; only the positive
     * button is wired to the presenter here.
     */
    override fun showCancelDialog() {
        activity?.showConfirmAlert(
                positiveButtonLabelResId = R.string.general_action_close,
                negativeButtonLabelResId = R.string.general_alert_button_cancel,
                messageResId = R.string.posting_media_preview_close_confirm_message,
                positiveAction = { presenter.onCancelConfirmedClicked() }
        )
    }

    override fun setFlashVisibility(visible: Boolean) {
        if (visible) binding.flashButton.visible() else binding.flashButton.invisible()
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

    override fun showEditor() {
        binding.editorFragmentContainer.visible()
    }

    override fun showCamera() {
        binding.editorFragmentContainer.gone()
    }

    /**
     * The recorder view resumes after the fragment and, in onPause, pauses before it, so it only
     * runs while the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        binding.recorderView.onResume()
    }

    override fun onPause() {
        binding.recorderView.onPause()
        super.onPause()
    }

    /**
     * Always returns true, so the back press is consumed here and the presenter alone decides what
     * happens next.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackClicked()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    companion object {
        /**
         * Sets the arguments that mediaPickerConfig needs by serializing the config to a string
         * stored under KEY_PARAMETERS.
         */
        internal fun createInstance(args: MediaPickerConfig.CameraConfig) = CameraFragment().setArguments(args)

        private fun CameraFragment.setArguments(args: MediaPickerConfig.CameraConfig) = apply {
            arguments = Bundle().apply {
                putString(KEY_PARAMETERS, args.serializeToString())
            }
        }
    }
}
