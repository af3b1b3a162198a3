/*
 * Drives the comment editor for one post in three modes (create, reply and edit), each started by
 * an init call that creates the post's interactor and seeds a TextEditor. Every text change goes
 * through updateComment, which validates asynchronously, toggles the send action and the length
 * warning, and for valid text may cancel reply mode before routing the current word to hashtag or
 * user suggestion lookups. Suggestion lookups live in their own CompositeDisposable, which each
 * new lookup clears so only the latest query can update the list. send trims the text and either
 * updates or creates the comment, then closes the view.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.presenter

import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.comments.data.SuggestionsRepository
import com.gartatro.android.comments.data.UserInfoRepository
import com.gartatro.android.comments.impl.domain.CommentContentValidationError
import com.gartatro.android.comments.impl.domain.CommentContentValidator
import com.gartatro.android.comments.impl.domain.CommentId
import com.gartatro.android.comments.impl.domain.CommentsResourceProvider
import com.gartatro.android.comments.impl.domain.PostCommentsInteractor
import com.gartatro.android.comments.impl.domain.ProfileNavigator
import com.gartatro.android.comments.impl.domain.SuggestionsContentBuilder
import com.gartatro.android.comments.impl.domain.SuggestionsContentBuilderData
import com.gartatro.android.comments.impl.ui.comment_editor.CommentEditPresenter
import com.gartatro.android.comments.impl.ui.comment_editor.CommentEditView
import com.gartatro.android.comments.impl.ui.comment_editor.SuggestionType
import com.gartatro.android.comments.impl.ui.comment_editor.TextEditor
import com.gartatro.android.comments.impl.ui.comment_editor.text_editor.TextEditorImpl
import com.gartatro.android.comments.impl.ui.tags.TagsUseCase
import com.gartatro.android.comments.impl.ui.tags.impl.TagsUseCaseImpl
import com.gartatro.android.common.caches.isNeitherNullNorEmpty
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.tags.TagClickType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CommentEditPresenterImpl @Inject constructor(
    private val postCommentsProcessor: PostCommentsProcessor,
    private val resourceProvider: CommentsResourceProvider,
    private val suggestionsRepository: SuggestionsRepository,
    private val suggestionsContentBuilder: SuggestionsContentBuilder,
    private val commentContentValidator: CommentContentValidator,
    profileNavigator: ProfileNavigator,
    userInfoRepository: UserInfoRepository
) : GenericPresenterImpl<CommentEditView>(),
    CommentEditPresenter,
    TagsUseCase by TagsUseCaseImpl(profileNavigator, userInfoRepository) {

    /**
     * Null until an init method runs; before that, send closes the view without reaching any post.
     */
    private var postCommentsInteractor: PostCommentsInteractor? = null

    private var postId: String? = null
    private var replyCommentId: String? = null
    private var rootCommentId: String? = null
    private var editCommentId: String? = null
    private var replyUserName: String? = null
    /**
     * Empty text with -1 indices until an init method supplies the real editor.
     */
    private var commentTextEditor: TextEditor = TextEditorImpl("", "", -1, -1)

    /**
     * Kept apart from the inherited disposables so suggestion lookups can be cancelled without
     * cancelling text validation.
     */
    private val disposablesSuggestions: CompositeDisposable = CompositeDisposable()

    private fun init(postId: String) {
        this.postId = postId
        this.postCommentsInteractor = postCommentsProcessor.createPostCommentsInteractor(postId)
    }

    override fun detach() {
        super.detach()
        disposablesSuggestions.clear()
        dispose()
    }

    override fun initCreate(postId: String, createCommentText: String) {
        init(postId)
        updateComment(TextEditorImpl(createCommentText), true)
    }

    override fun initReplyTo(
        postId: String, rootCommentId: String,
        replyCommentId: String, replyUserName: String
    ) {
        init(postId)
        this.replyCommentId = replyCommentId
        this.rootCommentId = rootCommentId
        // Stored with the user-name prefix so it can be compared directly with the word being
        // typed; the view gets the bare name.
        this.replyUserName = resourceProvider.getUserNameSuffix() + replyUserName
        view?.setReplyTo(replyUserName)
        // The trailing space ends the mention so that typing continues in a new word.
        val suggestionUserNameText = resourceProvider.getUserNameSuffix() + replyUserName + " "
        updateComment(TextEditorImpl(suggestionUserNameText), true)
    }

    override fun initEdit(postId: String, editCommentId: String, editCommentText: String) {
        init(postId)
        this.editCommentId = editCommentId
        updateComment(TextEditorImpl(editCommentText), true)
    }

    /**
     * Inserts the prefix at the cursor and pushes the text to the view; if valid, onEditorChanged
     * then starts a user lookup for it.
     */
    override fun onSuggestionBtnClicked() {
        commentTextEditor.insertText(resourceProvider.getUserNameSuffix())
        updateComment(commentTextEditor, true)
    }

    override fun onCommentChanged(editor: TextEditor) {
        updateComment(editor)
    }

    override fun onCancelReplyTo() {
        replyCommentId = null
        rootCommentId = null
        view?.setReplyTo(null)
    }

    /**
     * The editor is stored before validation, so send and suggestion selection use the latest text
     * even when it is invalid. updateOnView is true only for presenter-made changes, since typed
     * text is already on screen.
     */
    private fun updateComment(editor: TextEditor, updateOnView: Boolean = false) {
        commentTextEditor = editor
        val text = editor.text
        commentContentValidator.validate(text)
            .execute(subscriptionContainer = disposables,
                onComplete = {
                    view?.setSendActionEnabled(true)
                    view?.hideTooMuchSymbolsEnteredMessage()
                    updateValidComment(editor, updateOnView)
                },
                onError = {
                    if (it is CommentContentValidationError.OutOfRange) {
                        view?.showTooMuchSymbolsEnteredMessage(it.maxSymbolsAllowed)
                    } else {
                        view?.hideTooMuchSymbolsEnteredMessage()
                    }
                    if (updateOnView) {
                        // Presenter-made text is still shown when invalid, so the view matches
                        // commentTextEditor.
                        view?.setComment(editor.text, editor.expectedInputIndex)
                    }
                    view?.setSendActionEnabled(false)
                })
    }

    private fun updateValidComment(editor: TextEditor, updateOnView: Boolean = false) {
        if (updateOnView) {
            view?.setComment(editor.text, editor.expectedInputIndex)
            onEditorChanged(editor)
        } else {
            // A local copy lets the mutable property smart-cast to non-null.
            val replyUserName = replyUserName //smart cast
            // Detects the user erasing the reply mention at the start of the text. Example: the
            // stored name is the prefix plus "anna", and deleting one letter leaves the first word
            // as the prefix plus "ann". That word is a prefix of the stored name and shorter, so
            // reply mode is cancelled and the word is cleared. An unchanged word does not trigger
            // this because the lengths are equal.
            if (replyCommentId != null && replyUserName != null && editor.wordEnteredStartIndex == 0) {
                if (replyUserName.startsWith(editor.wordEntered)
                    && replyUserName.length > editor.wordEntered.length
                ) {
                    onCancelReplyTo()
                    // Re-enters updateComment with updateOnView so the cleared text is validated
                    // again and written back to the view.
                    updateComment(editor.replaceEnteredWord(""), true)
                    return
                }
            }
            return onEditorChanged(editor)
        }
    }

    private fun onEditorChanged(editor: TextEditor) {
        val wordEntered = editor.wordEntered
        val firstChar = wordEntered.firstOrNull().toString()
        // Only the first character of the word under edit chooses the suggestion type; any other
        // word hides the list.
        if (firstChar == resourceProvider.getHashTagSuffix()) {
            onHashTagEntered(wordEntered)
        } else if (firstChar == resourceProvider.getUserNameSuffix()) {
            onUserNameEntered(wordEntered)
        } else {
            hideSuggestions()
        }
    }

    private fun hideSuggestions() {
        // Cancelling first stops a pending lookup from reopening the list after it was hidden.
        disposablesSuggestions.clear()
        view?.hideSuggestions()
    }

    private fun onUserNameEntered(wordEntered: String) {
        // The previous lookup is dropped, so a slower earlier query cannot overwrite newer
        // results. The query is the text after the first prefix occurrence.
        disposablesSuggestions.clear()
        suggestionsRepository.getUserSuggestions(
            wordEntered.substringAfter(
                resourceProvider.getUserNameSuffix()
            )
        )
            .map {
                suggestionsContentBuilder.create(SuggestionsContentBuilderData.UsersList(it))
            }
            .execute(subscriptionContainer = disposablesSuggestions, onSuccess = {
                onSuggestions(SuggestionType.CHANNEL, it)
            })
    }

    private fun onSuggestions(suggestionType: SuggestionType, suggestions: List<GenericItem>) {
        // An empty result hides the panel instead of showing an empty list.
        if (suggestions.isEmpty()) {
            view?.hideSuggestions()
        } else {
            view?.showSuggestionsContent(suggestionType, suggestions)
        }
    }

    private fun onHashTagEntered(wordEntered: String) {
        disposablesSuggestions.clear()
        suggestionsRepository.getHashTagSuggestions(
            wordEntered.substringAfter(
                resourceProvider.getHashTagSuffix()
            )
        )
            .map {
                suggestionsContentBuilder.create(SuggestionsContentBuilderData.HashTagsList(it))
            }
            .execute(subscriptionContainer = disposablesSuggestions, onSuccess = {
                onSuggestions(SuggestionType.HASH_TAG, it)
            })
    }

    override fun send() {
        // Null or empty text returns without sending or closing.
        val comment = commentTextEditor.text?.takeIf { it.isNeitherNullNorEmpty() } ?: return
        // Only trailing whitespace is removed, such as the space left after a selected mention;
        // leading spaces stay.
        val commentTrimmed = comment.trimEnd().toString()
        val editCommentId = editCommentId
        // Edit mode takes precedence over reply mode. replyCommentId is null unless initReplyTo
        // set it and it was not cancelled.
        if (editCommentId != null) {
            postCommentsInteractor?.updateComment(
                CommentId(editCommentId, replyCommentId),
                commentTrimmed
            )
        } else {
            postCommentsInteractor?.createComment(
                commentTrimmed,
                rootCommentId, replyCommentId
            )
        }
        // The view is closed whether or not an interactor exists.
        view?.close()
    }

    override fun onCloseBtnClicked() {
        view?.close()
    }

    override fun onSuggestionHashTagSelected(hashTag: String) {
        // Replaces the word being typed with the chosen hashtag, then closes the suggestion list.
        updateComment(commentTextEditor.replaceEnteredWord(hashTag), true)
        hideSuggestions()
    }

    override fun onSuggestionUserSelected(username: String) {
        val usernameWithSymbol = resourceProvider.getUserNameSuffix() + username
        // A user already mentioned anywhere in the text is not inserted again; the view shows a
        // notice and the text stays unchanged.
        val containsUserName = commentTextEditor.isWordExist(usernameWithSymbol)
        if (containsUserName) {
            view?.showUserAlreadyMentioned()
        } else if (!containsUserName) {
            updateComment(commentTextEditor.replaceEnteredWord(usernameWithSymbol), true)
            hideSuggestions()
        }
    }
}
