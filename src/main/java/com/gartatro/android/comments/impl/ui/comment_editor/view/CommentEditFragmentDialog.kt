/*
 * Full-screen dialog for writing a comment on a post, in a mode chosen by the config that
 * newInstance stores: edit, reply, or create. initView attaches CommentEditPresenter and calls the
 * matching init method; after that, the presenter drives the view through the CommentEditView
 * overrides. Typing reaches the presenter as TextEditor snapshots, and suggestion taps return
 * through onViewEvent. The presenter is injected in onCreate and detached in onDestroy.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.view

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatro.android.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.comments.impl.di.PostCommentsComponent
import com.gartatro.android.comments.impl.ui.comment_editor.CommentEditPresenter
import com.gartatro.android.comments.impl.ui.comment_editor.CommentEditView
import com.gartatro.android.comments.impl.ui.comment_editor.SuggestionType
import com.gartatro.android.comments.impl.ui.comment_editor.adapter.OnChannelSelected
import com.gartatro.android.comments.impl.ui.comment_editor.adapter.OnHashTagSelected
import com.gartatro.android.comments.impl.ui.comment_editor.adapter.SuggestionsAdapter
import com.gartatro.android.comments.impl.ui.comment_editor.text_editor.TextWatcherWithTextEditorCreator
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.hideAnimated
import com.gartatro.android.common.extensions.showAnimated
import com.gartatro.android.common.extensions.showKeyboard
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_ui.extensions.defaultHashtagSpannableTagProperty
import com.gartatro.android.common_ui.extensions.defaultMentionSpannableTagProperty
import com.gartatro.android.common_ui.extensions.setupAsContainingTags
import com.gartatro.android.common_ui.generic.GartatroViewBindingDialogFragment
import com.gartatro.android.databinding.CommentEditFragmentBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * These hold the same strings as the companion constants, so bundles keyed by either set read the
 * same.
 */
private const val CREATE_CONFIG_KEY = "CREATE_CONFIG_KEY"
private const val REPLY_TO_CONFIG_KEY = "REPLY_TO_CONFIG_KEY"
private const val EDIT_CONFIG_KEY = "EDIT_CONFIG_KEY"
private const val POST_ID_KEY = "POST_ID_KEY"

class CommentEditFragmentDialog : GartatroViewBindingDialogFragment<CommentEditFragmentBinding>(),
    CommentEditView,
    ViewEventDelegate {

    override val bindingInflater: (LayoutInflater) -> CommentEditFragmentBinding = CommentEditFragmentBinding::inflate

    companion object {
        private const val POST_ID_KEY = "POST_ID_KEY"
        private const val EDIT_CONFIG_KEY = "EDIT_CONFIG_KEY"
        private const val REPLY_TO_CONFIG_KEY = "REPLY_TO_CONFIG_KEY"
        private const val CREATE_CONFIG_KEY = "CREATE_CONFIG_KEY"

        /**
         * Each factory stores postId with exactly one config, and initView picks the mode from
         * whichever config is present.
         */
        fun newInstance(postId: String, editConfig: EditConfig): CommentEditFragmentDialog {
            return CommentEditFragmentDialog().apply {
                arguments = bundleOf(
                    POST_ID_KEY to postId,
                    EDIT_CONFIG_KEY to editConfig
                )
            }
        }

        fun newInstance(postId: String, replyToConfig: ReplyToConfig): CommentEditFragmentDialog {
            return CommentEditFragmentDialog().apply {
                arguments = bundleOf(
                    POST_ID_KEY to postId,
                    REPLY_TO_CONFIG_KEY to replyToConfig
                )
            }
        }

        fun newInstance(postId: String, createConfig: CreateConfig): CommentEditFragmentDialog {
            return CommentEditFragmentDialog().apply {
                arguments = bundleOf(
                    POST_ID_KEY to postId,
                    CREATE_CONFIG_KEY to createConfig
                )
            }
        }
    }

    /**
     * Set by PostCommentsComponent in onCreate; as a lateinit property, reading it before then
     * throws.
     */
    @Inject
    lateinit var commentEditPresenter: CommentEditPresenter

    /**
     * Passed to setupAsContainingTags and cleared in onDestroy.
     */
    private val uiDisposableContainer = CompositeDisposable()
    /**
     * Built on first use in initList. It receives this dialog, whose onViewEvent handles
     * OnChannelSelected and OnHashTagSelected.
     */
    private val adapter by lazy { SuggestionsAdapter(this@CommentEditFragmentDialog) }

    /**
     * Read lazily, first in initView; throws IllegalStateException when the arguments or the post
     * id are missing.
     */
    private val postId by lazy {
        arguments?.getString(POST_ID_KEY)
            ?: throw IllegalStateException("CommentEditFragmentDialog should have an argument")
    }

    /**
     * newInstance sets at most one of the three configs; all stay null only for a dialog built
     * without one.
     */
    private val editConfig by lazy {
        arguments?.getParcelable<EditConfig>(EDIT_CONFIG_KEY)
    }

    private val replyToConfig by lazy {
        arguments?.getParcelable<ReplyToConfig>(REPLY_TO_CONFIG_KEY)
    }

    private val createConfig by lazy {
        arguments?.getParcelable<CreateConfig>(CREATE_CONFIG_KEY)
    }

    /**
     * Injection comes before super.onCreate, so the presenter exists before any later lifecycle
     * step reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        PostCommentsComponent.get().inject(this)

        super.onCreate(savedInstanceState)

        setFullscreen(R.style.Comments_Edit_Dialog)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The presenter is attached before the init call, so the view is in place when that call
        // runs.
        commentEditPresenter.attach(this)
        // The checks run in the order edit, reply, create with text, plain create. The lazy
        // configs don't change once read, so the !! after each null check holds.
        when {
            editConfig != null -> {
                commentEditPresenter.initEdit(
                    postId,
                    editConfig!!.editCommentId,
                    editConfig!!.editCommentText
                )
            }

            replyToConfig != null -> {
                commentEditPresenter.initReplyTo(
                    postId,
                    replyToConfig!!.rootCommentId,
                    replyToConfig!!.replyCommentId,
                    replyToConfig!!.replyUserName
                )
            }

            createConfig != null -> {
                commentEditPresenter.initCreate(postId, createConfig!!.createCommentText)
            }

            else -> {
                commentEditPresenter.initCreate(postId)
            }
        }
        initListeners()
        initList()
        initViewSize()
    }

    // Keeps the content height equal to the visible window frame, e.g. when the keyboard opens
    private fun initViewSize() {
        // Runs whenever dialogRootView is laid out again, e.g. after SOFT_INPUT_ADJUST_RESIZE
        // shrinks the window for the keyboard.
        binding.dialogRootView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val windowFrame = Rect()

            // The visible frame leaves out areas covered by system windows such as the keyboard.
            binding.dialogRootView.getWindowVisibleDisplayFrame(windowFrame)

            // Posting defers the size change until the current layout pass has finished, instead
            // of altering layout params inside it.
            binding.dialogRootView.post {
                // Resizing only on a real difference ends the loop: requestLayout triggers this
                // listener again, which then finds the heights equal.
                if (binding.rootView.layoutParams.height != windowFrame.height()) {
                    binding.rootView.layoutParams.height = windowFrame.height()

                    binding.rootView.requestLayout()
                }
            }
        }
    }

    private fun initListeners() {
        // A tap on rootView itself goes to the presenter as a close request.
        binding.rootView.setOnClickListener {
            commentEditPresenter.onCloseBtnClicked()
        }

        binding.sendActionButton.setOnClickListener {
            commentEditPresenter.send()
        }

        binding.commentReplyCancelAction.setOnClickListener {
            commentEditPresenter.onCancelReplyTo()
        }

        binding.userMention.setOnClickListener {
            commentEditPresenter.onSuggestionBtnClicked()
        }

        // Each edit produces a new TextEditor snapshot for the presenter, and setComment's own
        // edits pass through here too.
        binding.commentText.addTextChangedListener(TextWatcherWithTextEditorCreator {
            commentEditPresenter.onCommentChanged(it)
        })

        // Registers hashtag and mention tag handling on the field, tied to uiDisposableContainer.
        binding.commentText.setupAsContainingTags(
            uiDisposableContainer,
            listOf(defaultHashtagSpannableTagProperty, defaultMentionSpannableTagProperty)
        )
    }

    private fun initList() {
        binding.suggestionsList.adapter = adapter
        binding.suggestionsList.layoutManager = LinearLayoutManager(
            requireContext()
        )
    }

    override fun showTooMuchSymbolsEnteredMessage(maxAllowedSymbolsCount: Int) {
        // The string resource is formatted with the limit, and then the label animates in.
        binding.commentMaxSymbolsEntered.text =
            getString(
                R.string.post_comments_too_much_symbols_entered_title,
                maxAllowedSymbolsCount
            )
        binding.commentMaxSymbolsEntered.showAnimated()
    }

    override fun hideTooMuchSymbolsEnteredMessage() {
        // The view is set to gone only after the hide animation completes.
        binding.commentMaxSymbolsEntered.hideAnimated {
            binding.commentMaxSymbolsEntered.gone()
        }
    }

    override fun showUserAlreadyMentioned() {
        requireContext().toast(
            R.string.warning_suggested_user_already_mentioned,
            gravity = Gravity.TOP,
            yOffset = resources.getDimensionPixelSize(R.dimen.comment_suggestions_toast_top_offset)
        )
    }

    override fun showSuggestionsContent(
        suggestionType: SuggestionType,
        list: List<GenericItem>
    ) {
        // The progress bar is hidden once content arrives. The title follows the type, and the
        // when covers both SuggestionType values with no else.
        binding.suggestionsContainer.visible()
        binding.progressBar.gone()
        binding.suggestionsListTitle.setText(
            when (suggestionType) {
                SuggestionType.CHANNEL -> R.string.suggestions_title_channels
                SuggestionType.HASH_TAG -> R.string.suggestions_title_hashtags
            }
        )
        adapter.setItems(list)
    }

    override fun hideSuggestions() {
        binding.suggestionsContainer.gone()
    }

    override fun setSendActionEnabled(enabled: Boolean) {
        binding.sendActionButton.isEnabled = enabled
    }

    /**
     * Replaces the whole field through its Editable, which fires the TextWatcher and so calls
     * onCommentChanged again with the new text.
     */
    override fun setComment(
        commentText: String,
        expectedInput: Int
    ) {
        val previousCommentTextLength = binding.commentText.text.length

        if (previousCommentTextLength == 0) {
            binding.commentText.text.insert(0, commentText)
        } else {
            binding.commentText.text.replace(0, previousCommentTextLength, commentText)
        }

        // A negative expectedInput such as -1 leaves the selection alone. Any other value must not
        // exceed the new text length, since setSelection throws past the end.
        if (expectedInput >= 0) {
            // Posted, so the cursor moves on a later pass of the main thread, after this call
            // returns.
            binding.commentText.post {
                binding.commentText.setSelection(expectedInput)
            }
        }
    }

    override fun setReplyTo(userName: String?) {
        // null hides the reply banner; any name shows the banner with that name.
        if (userName == null) {
            binding.commentReplyToGroup.gone()
        } else {
            binding.commentReplyToGroup.visible()

            binding.commentReplyUser.text = userName
        }
    }

    override fun close() {
        // Dismissing leads on to onDestroy and the presenter's detach.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with the fragment's theme. SOFT_INPUT_ADJUST_RESIZE makes the window
        // shrink for the keyboard, and initViewSize then follows that size.
        return Dialog(requireContext(), theme).apply {
            window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onResume() {
        super.onResume()

        // The keyboard is requested on every resume, not only the first.
        binding.commentText.showKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()

        // clear disposes the tag subscriptions and leaves the container itself usable.
        uiDisposableContainer.clear()

        commentEditPresenter.detach()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // A channel pick goes to the presenter as a username and a hashtag pick as a tag; any
        // other event is ignored.
        when (eventContext) {
            is OnChannelSelected -> {
                commentEditPresenter.onSuggestionUserSelected(eventContext.username)
            }

            is OnHashTagSelected -> {
                commentEditPresenter.onSuggestionHashTagSelected(eventContext.hashTag)
            }
        }
    }
}
