/*
 * Hosts the media editor screen. It reads a serialized editor config from its arguments and builds
 * a gallery interactor and a presenter from the component holder. It also installs a fragment
 * factory, so restored or newly added child editor fragments receive that same config and
 * interactor. The close button and the back press both go to the presenter, which may call
 * showCancelDialog back; confirming the alert returns control to the presenter. The presenter is
 * attached in initView and detached in onDestroy.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.R
import com.gartatro.android.app.ui_components.media_picker.databinding.FragmentMediaEditorContainerBinding
import com.gartatro.android.app.ui_components.media_picker.impl.ui.editor_fragment_container.MediaEditorContainerView
import com.gartatro.android.app.ui_components.media_picker.serializeToString
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showConfirmAlert

/**
 * Argument key under which setArguments stores the serialized config and from which
 * mediaPickerConfig reads it back.
 */
private const val KEY_PARAMETERS = "MediaEditorContainerFragment.PARAMETERS"

internal class MediaEditorContainerFragment :
    GartatroViewBindingFragment<FragmentMediaEditorContainerBinding>(),
    MediaEditorContainerView {
    override val bindingInflater: (LayoutInflater) -> FragmentMediaEditorContainerBinding =
        FragmentMediaEditorContainerBinding::inflate

    private val componentApi by lazy {
        MediaPickerComponentHolder.internal
    }

    private val mediaGalleryInteractor by lazy {
        // Built once and shared: the presenter and every child editor fragment created by the
        // factory get this same instance.
        componentApi.mediaGalleryInteractorFactory.create(mediaPickerConfig)
    }

    private val presenter by lazy {
        componentApi.mediaEditorContainerPresenterFactory.create(
            mediaPickerInteractor = mediaGalleryInteractor,
            initialMedia = mediaPickerConfig.media
        )
    }

    /**
     * First read in onCreate when the factory is built, so arguments must already be set by
     * createInstance; a missing key throws, and a config of another MediaPickerConfig subtype
     * fails the cast.
     */
    private val mediaPickerConfig: MediaPickerConfig.MediaEditorConfig by lazy {
        MediaPickerConfig.deSerializeFromString(
            arguments?.getString(KEY_PARAMETERS)
                ?: error("${MediaEditorContainerFragment::class.java.simpleName} should have config!")
        ) as MediaPickerConfig.MediaEditorConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MediaPickerComponentHolder.injector.inject(this)
        // The factory must be set before super.onCreate restores child fragments
        childFragmentManager.fragmentFactory =
            MediaEditorFragmentFactory(mediaPickerConfig, mediaGalleryInteractor)
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Close button and back press take the same path, so cancel handling lives only in the
        // presenter.
        binding.closeButton.setOnClickListener { presenter.onCancelClicked() }
        presenter.attach(this)
    }

    override fun showCancelDialog() {
        // Does nothing if the fragment is not attached to an activity; only the positive action
        // reaches the presenter, while the negative button just dismisses.
        activity?.showConfirmAlert(
            messageResId = R.string.posting_media_preview_close_confirm_message,
            positiveButtonLabelResId = R.string.general_action_close,
            negativeButtonLabelResId = R.string.general_alert_button_cancel,
            positiveAction = { presenter.onCancelConfirmedClicked() }
        )
    }

    override fun onBackPressed(): Boolean {
        presenter.onCancelClicked()
        // Returning true consumes the back press, so the screen is left only through the
        // presenter's cancel flow.
        return true
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        internal fun createInstance(
            args: MediaPickerConfig.MediaEditorConfig
        ): MediaEditorContainerFragment = MediaEditorContainerFragment().setArguments(args)

        /**
         * Serializes the config to a string in a fresh Bundle and returns the same fragment so
         * createInstance can chain it.
         */
        private fun MediaEditorContainerFragment.setArguments(
            args: MediaPickerConfig.MediaEditorConfig
        ): MediaEditorContainerFragment {
            this.arguments = Bundle().apply {
                putString(KEY_PARAMETERS, args.serializeToString())
            }
            return this
        }
    }
}
