/*
 * Shows a full-screen dialog where the user picks gallery media for a story. The fragment is a
 * passive view for StoryGalleryPresenter. Button clicks, the back press and events raised by child
 * views are forwarded to the presenter. The presenter calls back through the StoryGalleryView
 * methods to fill the gallery, album list and selection strip, switch the album selector and
 * multi-selection mode, and report limits. The presenter is injected in onCreate, attached at the
 * end of initView, told about each resume, and detached in onDestroyView.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.marginBottom
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.FragmentStoryGalleryBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.GalleryViewEvents
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.StoryGalleryPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.StoryGalleryView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.media_library.impl.adapter.StorySelectionAdapter
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.requestInsets
import com.gartatro.android.common.extensions.showTopSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.ChannelBarMarginItemDecoration
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment
import javax.inject.Inject

internal class StoryGalleryFragment : GartatroViewBindingDialogFragment<FragmentStoryGalleryBinding>(),
    StoryGalleryView,
    ViewEventDelegate {

    @Inject
    lateinit var presenter: StoryGalleryPresenter
    /**
     * Created once per fragment instance, so it outlives view recreation; each new view gets it
     * again in initView.
     */
    private val selectionAdapter = StorySelectionAdapter()
    /**
     * Resolved from the holder on first access, which is the inject call in onCreate, and then
     * cached for this fragment.
     */
    private val postingUiComponentInjector: PostingInjector by lazy { PostingSubcomponentHolder.injector }

    override val bindingInflater: (LayoutInflater) -> FragmentStoryGalleryBinding =
        { inflater -> FragmentStoryGalleryBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView and onResume, which read the lateinit presenter; reading it
        // uninjected throws UninitializedPropertyAccessException.
        postingUiComponentInjector.inject(this)
        setFullscreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keep the content below the status bar and the done button above the navigation bar
        binding.dialogRootView.requestInsets { insets ->
            binding.dialogRootView.setPadding(0, insets.systemWindowInsetTop, 0, 0)
            // The top padding is set outright, while the bottom margin is the button's current
            // margin plus the inset, e.g. a 16px margin and a 48px navigation bar give 64px.
            binding.doneButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    binding.doneButton.marginStart, binding.doneButton.marginTop,
                    binding.doneButton.marginEnd,
                    binding.doneButton.marginBottom + insets.systemWindowInsetBottom
                )
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Every child view that raises events uses this fragment as its delegate, so all of them
        // end up in onViewEvent.
        binding.galleryView.viewEventDelegate = this
        binding.albumSelectorView.viewEventDelegate = this
        binding.closeButton.setOnClickListener { presenter.onCloseClicked() }
        binding.doneButton.setOnClickListener { presenter.onDoneClicked() }
        binding.selectionItems.adapter = selectionAdapter
        // Items get half the grid spacing on each side so that neighbours add up to a full gap;
        // the first item uses its own start spacing instead.
        binding.selectionItems.addItemDecoration(
            ChannelBarMarginItemDecoration(
                startMargin = resources.getDimensionPixelSize(R.dimen.selection_grid_half_of_space),
                endMargin = resources.getDimensionPixelSize(R.dimen.selection_grid_half_of_space),
                firstItemStartMargin = resources.getDimensionPixelSize(R.dimen.selection_grid_start_space)
            )
        )
        // Attached only after the adapter, decoration and click listeners exist, so presenter
        // callbacks find a fully wired view.
        presenter.attach(this)
        // These calls put the header in its collapsed, single-selection state and also install the
        // click listeners that let the user toggle both.
        setAlbumSelectorVisible(false)
        setMultiMediaSelectionEnable(false)
        binding.emptyView.viewEventDelegate = this
        binding.progressView.viewEventDelegate = this
    }

    override fun showProgress() {
        binding.progressView.visible()
    }

    override fun hideProgress() {
        binding.progressView.hideAnimated()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A custom Dialog, because onBackPressed does not call super and so skips the default
        // cancel; the dialog goes away only when the presenter calls close().
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                presenter.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Detached before super so that the presenter stops driving the view while the binding is
        // still usable.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // The when has no else branch, so events of any other type, such as ones from the empty or
        // progress view, are ignored.
        when (eventContext) {
            is GalleryViewEvents.OnGalleryItemClicked -> {
                presenter.onGalleryItemClicked(eventContext.galleryItem)
            }
            is GalleryViewEvents.OnAlbumClicked -> {
                presenter.onAlbumSelected(eventContext.albumName)
            }
            is GalleryViewEvents.OnGalleryClose -> {
                presenter.onCloseClicked()
            }
        }
    }

    override fun showSelectedMedia(items: List<GenericItem>) {
        // An empty list only hides the group; the adapter keeps its previous items until the next
        // non-empty call.
        if (items.isEmpty()) {
            binding.selectionGroup.gone()
        } else {
            binding.selectionGroup.visible()
            // setItems runs in a later message-loop pass, after the group has been made visible.
            binding.selectionGroup.post {
                selectionAdapter.setItems(items)
            }
        }
    }

    override fun setMultiMediaSelectionEnable(enable: Boolean) {
        // Each call swaps the container's click listener, so the button works as a toggle: in the
        // enabled state the next click asks to disable, and the reverse. The icon shows the
        // current mode.
        if (enable) {
            binding.multiSelectionModeBtnContainer.setOnClickListener {
                presenter.onDisableMultiSelection()
            }
            binding.multiSelectionModeBtn.setImageResource(R.drawable.ic_photo_library_selected_36)
        } else {
            binding.multiSelectionModeBtnContainer.setOnClickListener {
                presenter.onEnableMultiSelection()
            }
            binding.multiSelectionModeBtn.setImageResource(R.drawable.ic_photo_library_36)
        }
    }

    override fun setAlbumSelectorVisible(visible: Boolean) {
        // The album selector and the multi-selection button are never shown together; the
        // album-name header then toggles the selector through the presenter.
        if (visible) {
            binding.albumSelectorView.visible()
            binding.multiSelectionModeBtnContainer.gone()
            binding.albumSelectorChevron.setImageResource(R.drawable.ic_up_arrow_12)
            binding.selectedAlbumNameContainer.setOnClickListener {
                presenter.onHideAlbumSelectorClicked()
            }
        } else {
            binding.albumSelectorView.gone()
            binding.multiSelectionModeBtnContainer.visible()
            binding.albumSelectorChevron.setImageResource(R.drawable.ic_dropdown_arrow_12)
            binding.selectedAlbumNameContainer.setOnClickListener {
                presenter.onShowAlbumSelectorClicked()
            }
        }
    }

    override fun close() {
        super.dismiss()
    }

    override fun showAlbums(albumItems: List<GenericItem>) {
        binding.albumSelectorView.showAlbums(albumItems)
    }

    override fun showSelectedAlbumName(selectedItemName: String) {
        // The presenter marks the all-media album with a fixed key, which is shown here as a
        // localized label; other names are shown as given.
        binding.selectedAlbumName.text = if(selectedItemName == ALL_MEDIA_ALBUM_NAME) {
            getString(R.string.camera_common_album_name)
        } else {
            selectedItemName
        }
    }

    override fun setDoneButtonEnabled(enabled: Boolean) {
        binding.doneButton.isEnabled = enabled
    }

    override fun showCannotSelectMoreItems(itemsCount: Int) {
        val view = view
        // Returns without a message when the fragment is not attached to an activity.
        val activity = activity ?: return
        val string = resources.getString(
            R.string.posting_gallery_can_not_add_more_items_for_story, itemsCount
        )
        view.showTopSnackBar(activity, string)
    }

    override fun showCannotAddToShortVideo(timeInSeconds: Int) {
        binding.galleryView.showCannotAddToShortVideo(timeInSeconds)
    }

    override fun showUnsupportedMediaWarning() {
        requireContext().toast(
            R.string.gallery_new_posting_media_is_unsupported_story,
            0,
            toastType = ToastType.ERROR
        )
    }

    override fun showGalleryContent(galleryItems: List<GenericItem>) {
        binding.galleryView.showGalleryContent(galleryItems)
    }

    override fun showEmptyView() {
        binding.emptyView.visible()
    }

    override fun hideEmptyView() {
        binding.emptyView.gone()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, after the base class, so the presenter can refresh after the
        // user comes back to the screen.
        presenter.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(): StoryGalleryFragment {
            return StoryGalleryFragment()
        }

        /**
         * Album name that showSelectedAlbumName swaps for the localized all-media label.
         */
        private const val ALL_MEDIA_ALBUM_NAME = "ALL_MEDIA_ALBUM_NAME"
    }
}
