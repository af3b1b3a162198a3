/*
 * Hosts the media editor screen. It reads a serialized MediaEditorConfig from its arguments and
 * installs a GalleryViewFragmentFactory on its child fragment manager, so nested gallery fragments
 * get a GalleryViewConfig built from that config. It also wires the Done button to a presenter.
 * The fragment is built through createInstance, which stores both the arguments and the
 * MediaPickerInteractor; the interactor feeds both the presenter and the gallery behaviour
 * strategy. Injection and the child factory are set up in onCreate, the presenter is attached in
 * initView, and it is detached in onDestroy.
 */
package com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.ui_components.gallery_view.GalleryViewConfig
import com.gartatro.android.app.ui_components.gallery_view.domain.GalleryFragmentCreator
import com.gartatro.android.app.ui_components.media_picker.MediaPickerComponentHolder
import com.gartatro.android.app.ui_components.media_picker.MediaPickerConfig
import com.gartatro.android.app.ui_components.media_picker.databinding.FragmentMediaEditorBinding
import com.gartatro.android.app.ui_components.media_picker.impl.domain.MediaPickerInteractor
import com.gartatro.android.app.ui_components.media_picker.impl.ui.gallery_view_fragment_factory.GalleryViewFragmentFactory
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.MediaEditorPresenter
import com.gartatro.android.app.ui_components.media_picker.impl.ui.media_editor_fragment.MediaEditorView
import com.gartatro.android.app.ui_components.media_picker.serializeToString
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.domain.media_processor.domain.model.MediaEffect
import javax.inject.Inject

/**
 * Bundle key under which createInstance stores the config as a string and mediaPickerConfig reads
 * it back.
 */
private const val KEY_PARAMETERS = "MediaEditorFragment.PARAMETERS"

internal class MediaEditorFragment :
    GartatroViewBindingFragment<FragmentMediaEditorBinding>(),
    MediaEditorView {

    /**
     * Injected at the start of onCreate, before it is handed to the child fragment factory.
     */
    @Inject lateinit var galleryFragmentCreator: GalleryFragmentCreator

    /**
     * Set only by createInstance. onCreate and the lazy presenter read it, so it must be assigned
     * before the fragment reaches onCreate; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mediaGalleryInteractor: MediaPickerInteractor

    override val bindingInflater: (inflater: LayoutInflater) -> FragmentMediaEditorBinding =
        FragmentMediaEditorBinding::inflate

    private val componentApi by lazy { MediaPickerComponentHolder.internal }

    /**
     * Created on first use in initView, from the component's factory with this fragment's
     * interactor.
     */
    private val presenter: MediaEditorPresenter by lazy { componentApi.mediaEditorPresenterFactory.create(mediaGalleryInteractor) }

    /**
     * Read lazily from the Bundle string and cast to MediaEditorConfig. Missing arguments throw
     * IllegalStateException, and a config of another subtype fails the cast with
     * ClassCastException.
     */
    private val mediaPickerConfig: MediaPickerConfig.MediaEditorConfig by lazy {
        arguments?.getString(KEY_PARAMETERS)?.let { MediaPickerConfig.deSerializeFromString(it) as MediaPickerConfig.MediaEditorConfig }
            ?: throw IllegalStateException("${MediaEditorFragment::class.java.simpleName} should have config!")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because galleryFragmentCreator is passed to the factory just
        // below.
        MediaPickerComponentHolder.injector.inject(this)

        // The target frame is square: a targetMediaMaxFrameSize of 1080 gives a FrameSize of 1080
        // by 1080. The padding dimension is read in pixels and passed on as a float.
        childFragmentManager.fragmentFactory = GalleryViewFragmentFactory(
            GalleryViewConfig(
                targetFrameSize = MediaEffect.FrameSize(
                    width = mediaPickerConfig.targetMediaMaxFrameSize,
                    height = mediaPickerConfig.targetMediaMaxFrameSize
                ),
                shouldFitImageInPreview = false,
                galleryAspectRatio = mediaPickerConfig.viewAspectRatio.aspectRatio.toFloat(),
                editorFramePadding = resources.getDimensionPixelSize(com.gartatro.android.app.ui_components.media_picker.R.dimen.editor_bound_border_padding).toFloat()
            ),
            galleryBehaviourStrategy = mediaGalleryInteractor.strategy,
            galleryFragmentCreator = galleryFragmentCreator
        )

        // The factory must be in place before super.onCreate, because that call restores child
        // fragments from saved state, and the manager creates them through its factory.
        super.onCreate(savedInstanceState)
    }

    /**
     * The click listener and attach use the same lazily created presenter, which stays attached
     * until onDestroy.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.actionDone.setOnClickListener { presenter.onDoneClicked() }
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches only after the superclass teardown has run.
        presenter.detach()
    }

    companion object {
        /**
         * Builds the fragment with its serialized config and its interactor in one step.
         */
        internal fun createInstance(
            args: MediaPickerConfig.MediaEditorConfig,
            mediaGalleryInteractor: MediaPickerInteractor
        ): MediaEditorFragment = MediaEditorFragment()
            .setArguments(args, mediaGalleryInteractor)


        private fun MediaEditorFragment.setArguments(
            args: MediaPickerConfig.MediaEditorConfig,
            mediaGalleryInteractor: MediaPickerInteractor
        ): MediaEditorFragment {
            this.mediaGalleryInteractor = mediaGalleryInteractor
            // The config is serialized to a string so it fits in the Bundle; mediaPickerConfig
            // deserializes the same key.
            this.arguments = Bundle().also { bundle ->
                bundle.putString(
                    KEY_PARAMETERS,
                    args.serializeToString()
                )
            }
            return this
        }
    }
}
