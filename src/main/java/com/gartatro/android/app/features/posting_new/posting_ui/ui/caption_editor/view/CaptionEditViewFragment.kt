/*
 * Shows a dialog for editing a post caption and suggesting channels and hashtags, acting as a
 * passive view that a presenter drives. The starting caption is passed in through the fragment
 * arguments and handed to the presenter factory the first time the presenter is used. Toolbar
 * buttons, suggestion buttons, text edits and taps on suggestion rows are forwarded to the
 * presenter. The presenter answers through the CaptionEditView methods to fill the text, show
 * suggestions or progress, or close the dialog. The presenter is attached in initView and detached
 * in onDestroyView, while tag-styling subscriptions live until onDestroy.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.view

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.databinding.FragmentCaptionEditorBinding
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.CaptionEditView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.SuggestionType
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter.OnChannelSelected
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter.OnHashTagSelected
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.adapter.SuggestionsAdapter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.text_editor.TextWatcherWithTextEditorCreator
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.MarginItemDecoration
import com.gartatro.android.common.utils.getColor
import com.gartatro.android.common_ui.extensions.StatusBarIconTintMode
import com.gartatro.android.common_ui.extensions.defaultHashtagSpannableTagProperty
import com.gartatro.android.common_ui.extensions.defaultMentionSpannableTagProperty
import com.gartatro.android.common_ui.extensions.setStatusBarColor
import com.gartatro.android.common_ui.extensions.setupAsContainingTags
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment
import io.reactivex.disposables.CompositeDisposable

/**
 * Bundle key written by newInstance and read by captionText, so both sides must use this constant.
 */
private const val KEY_CAPTION = "KEY_CAPTION"

internal class CaptionEditViewFragment : GartatroViewBindingDialogFragment<FragmentCaptionEditorBinding>(),
    CaptionEditView,
    ViewEventDelegate {

    override val bindingInflater: (LayoutInflater) -> FragmentCaptionEditorBinding =
        { inflater -> FragmentCaptionEditorBinding.inflate(inflater) }

    /**
     * Lazy, so the factory sees captionText only when initView first touches the presenter, after
     * the arguments bundle has been set.
     */
    private val presenter by lazy {
        val captionEditPresenterFactory = postingUiComponentInjector.captionEditPresenterFactory
        captionEditPresenterFactory.create(captionText)
    }

    /**
     * The holder's injector is read once and reused for both inject in onCreate and the presenter
     * factory.
     */
    private val postingUiComponentInjector by lazy { PostingSubcomponentHolder.injector }

    /**
     * Belongs to the fragment, not the view, so it is cleared in onDestroy rather than
     * onDestroyView; setupAsContainingTags adds its subscriptions here.
     */
    private val uiDisposableContainer = CompositeDisposable()

    /**
     * The fragment passes itself as the event delegate, so row taps come back through onViewEvent.
     */
    private val adapter by lazy { SuggestionsAdapter(this) }

    /**
     * Falls back to an empty caption when there are no arguments or the key is absent.
     */
    private val captionText: String by lazy { arguments?.getString(KEY_CAPTION) ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postingUiComponentInjector.inject(this)
        setFullscreen()
    }

    /**
     * Resize mode shrinks the window above the soft keyboard instead of letting the keyboard cover
     * the content; the window also gets a light status bar with dark icons and a half-transparent
     * dark background.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                setStatusBarColor(
                    ContextCompat.getColor(context, R.color.light_1000),
                    StatusBarIconTintMode.DARK,
                )
                setBackgroundDrawable(ColorDrawable(getColor(context, R.color.overlay_dark_1000_50)))
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Runs before initListeners, so any setCaption the presenter makes during attach happens
        // before the text watcher is added and does not reach onCaptionChanged.
        presenter.attach(this)
        initListeners()
        initList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog reopens the keyboard.
        binding.captionText.showKeyboard()
    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks while the binding is still valid.
        presenter.detach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        uiDisposableContainer.clear()
    }

    /**
     * Showing content also hides the spinner, so the presenter does not need a separate
     * hideProgress call here.
     */
    override fun showSuggestionsContent(list: List<GenericItem>) {
        binding.suggestionsList.visible()
        binding.suggestionsProgressBar.gone()
        adapter.setItems(list)
    }

    override fun hideSuggestions() {
        binding.suggestionsList.gone()
    }

    override fun showProgress() {
        binding.suggestionsProgressBar.visible()
    }

    override fun hideProgress() {
        binding.suggestionsProgressBar.gone()
    }

    /**
     * Edits the existing Editable in place instead of calling setText, so its spans and watchers
     * stay attached; the text watcher therefore reports this change to onCaptionChanged. A
     * negative expectedInput leaves the cursor where the edit put it. For example, 5 places the
     * cursor after the fifth character once the posted runnable runs after the change.
     */
    override fun setCaption(captionText: String, expectedInput: Int) {
        val textLength = binding.captionText.text.length
        if (textLength == 0) {
            binding.captionText.text.insert(0, captionText)
        } else {
            binding.captionText.text.replace(0, textLength, captionText)
        }
        if (expectedInput >= 0) {
            binding.captionText.post {
                binding.captionText.setSelection(expectedInput)
            }
        }
    }

    override fun close() {
        dismiss()
    }

    override fun showTooMuchSymbolsEnteredMessage(maxAllowedSymbolsCount: Int) {
        requireContext().toast(getString(R.string.posting_post_preview_message_caption_too_long))
    }

    private fun initListeners() {
        binding.toolbar.setCloseCallback {
            presenter.onCloseBtnClicked()
        }
        binding.toolbar.setConfirmCallback {
            presenter.onDoneBtnClicked()
        }
        binding.userMentionTitle.setOnClickListener {
            presenter.onSuggestionBtnClicked(SuggestionType.CHANNEL)
        }
        binding.hashtagMentionTitle.setOnClickListener {
            presenter.onSuggestionBtnClicked(SuggestionType.HASH_TAG)
        }
        // Every edit passes through TextWatcherWithTextEditorCreator into
        // presenter.onCaptionChanged.
        binding.captionText.addTextChangedListener(TextWatcherWithTextEditorCreator(presenter::onCaptionChanged))
        // Styles hashtags and mentions while the user types, with its subscriptions owned by
        // uiDisposableContainer.
        binding.captionText.setupAsContainingTags(
            uiDisposableContainer,
            listOf(defaultHashtagSpannableTagProperty, defaultMentionSpannableTagProperty),
        )
    }

    private fun initList() {
        binding.suggestionsList.adapter = adapter
        binding.suggestionsList.layoutManager = LinearLayoutManager(requireContext())
        // Vertical decoration whose extra spacing comes from a dimension resource named for the
        // first item's margin.
        binding.suggestionsList.addItemDecoration(
            MarginItemDecoration(
                0,
                MarginItemDecoration.Orientation.VERTICAL,
                binding.suggestionsList
                    .context.resources
                    .getDimensionPixelSize(
                        R.dimen.post_preview_edit_description_first_item_margin,
                    ),
            ),
        )
    }

    /**
     * Only channel and hashtag picks are handled; any other event context is ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is OnChannelSelected -> presenter.onSuggestionUserSelected(eventContext.username)
            is OnHashTagSelected -> presenter.onSuggestionHashTagSelected(eventContext.hashtag)
        }
    }

    companion object {
        /**
         * Stores the caption under KEY_CAPTION, where captionText reads it on first use.
         */
        fun newInstance(caption: String): CaptionEditViewFragment {
            return CaptionEditViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CAPTION, caption)
                }
            }
        }
    }
}
