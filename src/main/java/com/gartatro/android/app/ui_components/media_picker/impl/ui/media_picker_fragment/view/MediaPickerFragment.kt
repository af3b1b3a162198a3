/*
 * Shows a gallery-based media picker screen. The fragment reads a serialized gallery selector
 * config from its arguments and builds a gallery interactor from it. That interactor goes to a
 * presenter, which drives the screen through the MediaPickerView callbacks. Dependencies come from
 * MediaPickerComponentHolder, and onCreate must inject them and install the child fragment factory
 * before calling super.onCreate. Clicks and back presses are forwarded to the presenter, which is
 * attached in initView and detached in onDestroy.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.R
import com.gartatro.android.app.ui_components.media_picker.databinding.FragmentMediaPickerBinding
import com.gartatro.android.app.ui_components.media_picker.impl.di.internal.MediaPickerInnerApi
import com.gartatro.android.app.ui_components.media_picker.impl.ui.gallery_view_fragment_factory.GalleryViewFragmentFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_picker_fragment.MediaPickerView
import com.gartatro.android.app.ui_components.media_picker.serializeToString
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect

import javax.inject.Inject

/**
 * Argument key that createInstance writes the serialized config under and that mediaPickerConfig
 * reads back.
 */
private const val KEY_PARAMETERS = "MediaPickerFragment.PARAMETERS"

class MediaPickerFragment : GartatroViewBindingFragment<FragmentMediaPickerBinding>(),
    MediaPickerView {

    override val bindingInflater: (LayoutInflater) -> FragmentMediaPickerBinding =
        FragmentMediaPickerBinding::inflate

    private val componentApi: MediaPickerInnerApi
        by lazy { MediaPickerComponentHolder.internal }

    /**
     * Built once, on first access, from mediaPickerConfig, so the arguments must already be set by
     * then; the presenter and the child fragment factory share this one instance.
     */
    private val mediaGalleryInteractor by lazy {
        componentApi.mediaGalleryInteractorFactory.create(mediaPickerConfig)
    }

    @Inject
    lateinit var galleryFragmentCreator: GalleryFragmentCreator

    private val presenter by lazy {
        componentApi.mediaPickerPresenterFactory.create(
            mediaGalleryInteractor
        )
    }

    /**
     * Throws IllegalStateException if the arguments lack the key, and ClassCastException if the
     * stored config is a different MediaPickerConfig subtype.
     */
    private val mediaPickerConfig: MediaPickerConfig.GallerySelectorConfig by lazy {
        val serialized = arguments?.getString(KEY_PARAMETERS)
            ?: error("${MediaPickerFragment::class.java.simpleName} should have config!")
        MediaPickerConfig.deSerializeFromString(serialized) as MediaPickerConfig.GallerySelectorConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because galleryFragmentCreator is a lateinit field read below and would
        // throw if it were not injected yet.
        MediaPickerComponentHolder.injector.inject(this)

        // The frame size is square, with both sides set to the max frame size; for example, 1080
        // gives 1080x1080.
        childFragmentManager.fragmentFactory = GalleryViewFragmentFactory(
            GalleryViewConfig(
                MediaEffect.FrameSize(
                    mediaPickerConfig.targetMediaMaxFrameSize,
                    mediaPickerConfig.targetMediaMaxFrameSize
                ),
                false,
                mediaPickerConfig.viewAspectRatio.aspectRatio.toFloat(),
                resources.getDimensionPixelSize(R.dimen.editor_bound_border_padding).toFloat()
            ),
            mediaGalleryInteractor.strategy,
            galleryFragmentCreator
        )
        // Called last so the factory is already installed when the base class restores child
        // fragments from saved state.
        super.onCreate(savedInstanceState)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        binding.selectedAlbumNameContainer.setOnClickListener {
            presenter.onCurrentAlbumClicked()
        }

        binding.actionDone.setOnClickListener {
            presenter.onDoneClicked()
        }

        binding.closeButton.setOnClickListener {
            presenter.onCancelClicked()
        }

        // Done starts disabled, and the presenter can enable it later through
        // setDoneButtonEnabled.
        setDoneButtonEnabled(false)

        // Attached only after the listeners and the initial button state are in place, so
        // presenter callbacks find a prepared view.
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun showAlbumSelector() {
        binding.albumSelectorFragment.visible()
    }

    override fun hideAlbumSelector() {
        binding.albumSelectorFragment.gone()
    }

    override fun showSelectedAlbum(albumName: String) {
        // The literal sentinel name is replaced by a localized album label; any other name is
        // shown as given.
        binding.selectedAlbumName.text = if (albumName == "ALL_MEDIA_ALBUM_NAME") {
            getString(R.string.camera_common_album_name)
        } else {
            albumName
        }
    }

    override fun setDoneButtonEnabled(isEnabled: Boolean) {
        binding.actionDone.isEnabled = isEnabled
    }

    /**
     * Always reports the back press as handled, leaving cancellation to the presenter.
     */
    override fun onBackPressed(): Boolean =
        true.also { presenter.onCancelClicked() }

    companion object {
        private fun setArguments(fragment: MediaPickerFragment, args: MediaPickerConfig.GallerySelectorConfig) =
            fragment.apply {
                arguments = Bundle().apply {
                    putString(KEY_PARAMETERS, args.serializeToString())
                }
            }

        /**
         * Builds the fragment together with its required serialized config; without it, the first
         * access to mediaPickerConfig fails.
         */
        internal fun createInstance(args: MediaPickerConfig.GallerySelectorConfig) = MediaPickerFragment().run {
            MediaPickerFragment.setArguments(this, args)
        }
    }
}
