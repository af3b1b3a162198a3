/*
 * Renders the share-post screen and turns the presenter's decisions into an Activity result.
 * Caption editing and channel picking are handed to helper objects through Kotlin interface
 * delegation. onViewCreated attaches the presenter and wires both helpers to their bound views,
 * and onDestroyView tears them down in reverse order. Clicks, the toolbar close and back presses
 * go to the presenter, which calls back to show the discard dialog or to exit. A successful exit
 * writes the channel and origin post keys into extras that the companion's read helpers decode for
 * the caller.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gartatro.android.app.features.post.model.OriginPostData
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.SharePostFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post.SharePostInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.share_post.SharePostSubComponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui.ChannelPickerCarouselViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.common.edit_caption_delegate.EditCaptionViewDelegateImpl
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.SharePostPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.share_post.SharePostView
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_ui.generic.showConfirmAlert
import javax.inject.Inject

private const val SHARED_POST_CHANNEL_EXTRA_NAME = "SHARED_POST_CHANNEL_EXTRA_NAME"
private const val ORIGIN_POST_KEY_EXTRA_NAME = "ORIGIN_POST_KEY_EXTRA_NAME"

/**
 * The constructor is private so the delegate instances are fixed by the public no-argument
 * constructor below, which Android uses when it recreates a fragment.
 */
class SharePostFragment private constructor(
    private val editCaptionViewDelegate: EditCaptionViewDelegate,
    private val channelPickerCarouselViewDelegate: ChannelPickerCarouselViewDelegate,
)
    : GartatroViewBindingFragment<SharePostFragmentBinding>(),
    SharePostView,
    EditCaptionView by editCaptionViewDelegate,
    ChannelPickerCarouselView by channelPickerCarouselViewDelegate
{
    constructor() : this(EditCaptionViewDelegateImpl(), ChannelPickerCarouselViewDelegateImpl())

    override val bindingInflater: (LayoutInflater) -> SharePostFragmentBinding = SharePostFragmentBinding::inflate

    // Resolved lazily, so the holder's injector is first read in onCreate rather than when the
    // fragment is constructed.
    private val postingUiComponentInjector: SharePostInjector by lazy { SharePostSubComponentHolder.injector }

    @Inject
    lateinit var presenter: SharePostPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so presenter is already set when the base
        // class's onCreate runs.
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is attached first, so both delegates receive a presenter that already
        // holds this view.
        presenter.attach(this)
        editCaptionViewDelegate.init(presenter, binding.sharePostCaptionView)
        channelPickerCarouselViewDelegate.init(
            presenter,
            binding.channelPickerHeader,
            binding.channelPickerCarousel,
            binding.channelPickerDelimiter.root)
        super.onViewCreated(view, savedInstanceState)
    }

    // Delegates are released before the presenter is detached, the reverse of the setup order in
    // onViewCreated.
    override fun onDestroyView() {
        editCaptionViewDelegate.destroy()
        channelPickerCarouselViewDelegate.destroy()
        presenter.detach()
        super.onDestroyView()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.sharePostShareButton.setOnClickListener { presenter.onShareClicked() }
        binding.sharePostToolbar.setCloseCallback { presenter.onCloseClicked() }
    }

    override fun setOriginPost(originPostData: OriginPostData) {
        binding.originalPostView.populate(originPostData)
    }

    // Back takes the same path as the toolbar close button, and true is returned on every press,
    // so the presenter decides whether to confirm or to exit.
    override fun onBackPressed(): Boolean {
        presenter.onCloseClicked()
        return true
    }

    // Only the positive button has an action, and that confirmation goes back to the presenter. If
    // there is no attached activity, no dialog is shown.
    override fun showConfirmExitDialog() {
        activity?.showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.general_alert_message_discard_changes,
            positiveButtonLabelResId = R.string.general_alert_button_yes,
            negativeButtonLabelResId = R.string.general_alert_button_no,
            positiveAction = { presenter.onDiscardChangesConfirmed() },
        )
    }

    // If the fragment is not attached to an activity, no result is set and nothing finishes.
    override fun exitOnCancel() {
        activity?.let {
            it.setResult(Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    // The toast is shown before the activity finishes. A null channel key is still written as an
    // extra and reads back as null.
    override fun exitOnResult(sharedToChannelKey: String?, originPostKey: String) {
        showSuccessMessage()
        activity?.let {
            val sharePostResult = Intent()
                .writeSharedPostChannelKey(sharedToChannelKey)
                .writeOriginPostKey(originPostKey)
            it.setResult(Activity.RESULT_OK, sharePostResult)
            it.finish()
        }
    }

    private fun showSuccessMessage() {
        activity?.toast(R.string.share_post_toast_shared_successfully, 0, 48)
    }

    companion object {
        private fun Intent.writeSharedPostChannelKey(sharedPostChannelKey: String?): Intent = this
            .putExtra(SHARED_POST_CHANNEL_EXTRA_NAME, sharedPostChannelKey)

        /**
         * Returns null when data is null, when the extra is absent, or when a null key was
         * written.
         */
        fun readSharedPostChannelKey(data: Intent?) = data?.getStringExtra(SHARED_POST_CHANNEL_EXTRA_NAME)

        /**
         * Uses its own extra name, so both keys can travel in the same result Intent.
         */
        private fun Intent.writeOriginPostKey(sharedPostKey: String?): Intent = this
            .putExtra(ORIGIN_POST_KEY_EXTRA_NAME, sharedPostKey)

        fun readOriginPostKey(data: Intent?) = data?.getStringExtra(ORIGIN_POST_KEY_EXTRA_NAME)
    }
}
