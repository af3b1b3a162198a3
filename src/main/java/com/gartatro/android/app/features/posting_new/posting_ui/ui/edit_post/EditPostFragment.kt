/*
 * Shows the edit-post screen: a media carousel, caption and location controls, a nested
 * post-settings fragment, and update and close actions. The presenter is injected in onCreate,
 * attached in onViewCreated and detached in onDestroyView. Clicks and back presses go to the
 * presenter, which calls back through the EditPostView methods. Caption and location handling is
 * passed through class delegation to two view delegates, which receive the presenter and their
 * views in onViewCreated and are destroyed with the view. Closing sets RESULT_OK on the host
 * activity, adds the edited post id when there is one, and finishes the activity.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.edit_post

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.gartatro.android.app.common_ui.R as CommonUiR
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.EditPostFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post.EditPostInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.edit_post.EditPostSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.choose_location_delegate.ChooseLocationViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.post_settings.fragment.post.PostSettingsFragment
import com.gartatro.android.app.features.posting_new.posting_ui.ui.postpreview.PostPreviewMediaCarouselAdapter
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.utils.FragmentAnimationMode
import com.gartatro.android.common_ui.extensions.openFragmentWithChildFragmentManager
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_ui.generic.showNoConnectionAlert

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * The delegates come in through the constructor so that Kotlin's "by" delegation can route
 * EditCaptionView and ChooseLocationView members to the same instances this class later
 * initialises and destroys.
 */
class EditPostFragment private constructor(
    private val editCaptionViewDelegate: EditCaptionViewDelegate,
    private val chooseLocationViewDelegate: ChooseLocationViewDelegate
) : GartatroViewBindingFragment<EditPostFragmentBinding>(),
        EditPostView,
        EditCaptionView by editCaptionViewDelegate,
        ChooseLocationView by chooseLocationViewDelegate
{

    // The public no-arg constructor lets the Android framework recreate the fragment. It builds
    // fresh default delegates each time.
    constructor() : this(
        EditCaptionViewDelegateImpl(),
        ChooseLocationViewDelegateImpl())

    override val bindingInflater: (LayoutInflater) -> EditPostFragmentBinding =
            { EditPostFragmentBinding.inflate(it) }

    // clear() in onDestroyView disposes the entries but keeps the container usable when the view
    // is created again.
    private val uiDisposableContainer = CompositeDisposable()

    @Inject lateinit var presenter: EditPostPresenter

    // This is lazy, so the holder's injector is read only on first use, in onCreate.
    private val postingUiComponentInjector: EditPostInjector by lazy {
        EditPostSubcomponentHolder.injector
    }

    private val mediaCarouselAdapter = PostPreviewMediaCarouselAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before the later
        // lifecycle steps. Reading it earlier would throw.
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs for each new view, so each inflated carousel gets exactly one margin
        // decoration.
        binding.editPostMediaPreviewCarousel.addItemDecoration(
            CarouselMarginItemDecoration(
                resources.getDimensionPixelSize(R.dimen.default_section_margin),
                resources.getDimensionPixelSize(R.dimen.explore_default_start_margin))
        )
        binding.editPostMediaPreviewCarousel.adapter = mediaCarouselAdapter

        // The presenter gets its view before the delegates are wired to it. This lets delegate
        // callbacks into the presenter find an attached view.
        presenter.attach(this)
        editCaptionViewDelegate.init(presenter, binding.editPostCaptionButton)
        chooseLocationViewDelegate.init(presenter, binding.editPostChooseLocationLayout)

        binding.editPostButtonUpdatePost.setOnClickListener { presenter.onUpdateClicked() }
        initPostSettingsFragment()
        binding.editPostToolbar.setCloseCallback { presenter.onCloseClicked() }
    }

    override fun setMedias(medias: List<GenericItem>) {
        mediaCarouselAdapter.setItems(medias)
    }

    // A null id gives RESULT_OK with no data. An id such as "abc" gives an Intent whose extra
    // readEditedPostKey later returns as "abc".
    override fun close(postId: String?) {
        if (postId == null) {
            this.activity?.setResult(RESULT_OK)
        } else {
            this.activity?.setResult(RESULT_OK, writeEditedPostKey(postKey = postId))
        }
        activity?.finish()
    }

    // This switches the layout from the regular group to the shared-post group and fills in the
    // original post's content.
    override fun showOriginalPost(originPostData: OriginPostData) {
        binding.editPostRegularGroup.gone()
        binding.editPostSharedGroup.visible()
        binding.editPostOriginalPostLayout.populate(originPostData)
    }

    override fun showExitConfirmation() {
        activity?.showConfirmAlert(
            titleResId = CommonUiR.string.general_alert_title_confirm,
            messageResId = CommonUiR.string.general_alert_message_discard_changes,
            positiveButtonLabelResId = CommonUiR.string.general_alert_button_yes,
            negativeButtonLabelResId = CommonUiR.string.general_alert_button_no,
            positiveAction = { presenter.onExitConfirmed() }
        )
    }

    override fun showNoConnectionError() {
        activity?.showNoConnectionAlert()
    }

    override fun showGeneralError() {
        this.activity?.toast(
            R.string.general_error_something_wrong,
            gravity = Gravity.BOTTOM,
            toastType = ToastType.ERROR
        )
    }

    // With no animation, the settings child fragment appears together with the screen instead of
    // animating in.
    private fun initPostSettingsFragment() {
        openFragmentWithChildFragmentManager(
            parentFragment = this,
            containerViewId = R.id.edit_post_more_options_fragment_container,
            fragment = PostSettingsFragment.newEditPostInstance(),
            animationMode = FragmentAnimationMode.ANIMATION_NONE
        )
    }

    // getDrawingRect gives the button's bounds in its own coordinates.
    // offsetDescendantRectToMyCoords turns them into scroll-view coordinates. Scrolling to their
    // top then brings the button to the top of the scroll view over 200 ms.
    override fun prepareEditCaptionScreen() {
        val screenPos = Rect()
        binding.editPostCaptionButton.getDrawingRect(screenPos)
        binding.editPostScrollview
            .offsetDescendantRectToMyCoords(binding.editPostCaptionButton, screenPos)
        binding.editPostScrollview.smoothScrollTo(0, screenPos.top, 200)
    }

    // Delegates and presenter are released before super.onDestroyView, while the binding still
    // exists, so none of them outlives the view.
    override fun onDestroyView() {
        editCaptionViewDelegate.destroy()
        chooseLocationViewDelegate.destroy()
        presenter.detach()
        uiDisposableContainer.clear()
        super.onDestroyView()
    }

    // Returning true marks the back press as handled. The presenter alone decides whether to close
    // or ask for confirmation.
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    companion object {

        private const val EDITED_POST_KEY_EXTRA_NAME = "EDITED_POST_KEY_EXTRA_NAME"

        fun newInstance() = EditPostFragment()

        /**
         * This writes the key that readEditedPostKey looks up, so the two stay paired.
         */
        fun writeEditedPostKey(postKey: String?): Intent =
            Intent().putExtra(EDITED_POST_KEY_EXTRA_NAME, postKey)

        /**
         * It returns null when the Intent is null or has no such extra, for example after
         * close(null).
         */
        fun readEditedPostKey(data: Intent?): String? =
            data?.getStringExtra(EDITED_POST_KEY_EXTRA_NAME)
    }
}
