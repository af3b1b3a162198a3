/*
 * Presenter for a caption editor screen. It keeps the current TextEditor state and watches the
 * word being typed. When that word starts with the hashtag or username prefix, it fetches matching
 * suggestions, builds list items from them and shows them on the view. View callbacks (text
 * changes, suggestion buttons, picked suggestions) all pass through updateComment, which stores
 * the editor and can push text and cursor back to the view. Done validates the trimmed text and
 * then publishes it on the result bus, while close publishes a cancel.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.presenter

import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.CaptionEditPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.CaptionEditPresenterFactory
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.CaptionEditView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.SuggestionType
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.data.SuggestionsRepository
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionContentValidationError
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionContentValidator
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResult
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.CaptionEditorResultBus
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsContentBuilder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsContentBuilderData
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.SuggestionsResourceProvider
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.domain.TagsUseCase
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.text_editor.TextEditor
import com.gartatro.android.app.features.posting_new.posting_ui.ui.caption_editor.text_editor.TextEditorImpl
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.common.tags.TagClickType

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.disposables.CompositeDisposable

/**
 * Built by the assisted factory, which supplies captionText at runtime. TagsUseCase is delegated
 * to tagsUseCase, so its members are exposed on this presenter.
 */
internal class CaptionEditPresenterImpl @AssistedInject constructor(
    @Assisted
    private val captionText: String,
    private val resourceProvider: SuggestionsResourceProvider,
    private val suggestionsRepository: SuggestionsRepository,
    private val suggestionsContentBuilder: SuggestionsContentBuilder,
    private val captionContentValidator: CaptionContentValidator,
    private val captionEditorResultBus: CaptionEditorResultBus,
    private val tagsUseCase: TagsUseCase,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<CaptionEditView>(), RxContext, CaptionEditPresenter,
    TagsUseCase by tagsUseCase {


    /**
     * RxContext is backed by the base presenter's own disposables container.
     */
    override val rxDisposables: CompositeDisposable = disposables

    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    /**
     * Placeholder with empty text and -1 indices until attach replaces it.
     */
    private var commentTextEditor: TextEditor = TextEditorImpl("", "", -1, -1)
    /**
     * Kept apart from the base container so suggestion lookups can be cancelled on their own,
     * without touching other subscriptions.
     */
    private val disposablesSuggestions = CompositeDisposable()

    /**
     * Cancels any pending suggestion lookup, then dispose releases tagsUseCase.
     */
    override fun detach() {
        super.detach()
        disposablesSuggestions.clear()
        dispose()
    }

    /**
     * Every attach rebuilds the editor from the injected captionText, so edits made before a
     * detach are not restored on re-attach.
     */
    override fun attach(view: CaptionEditView) {
        super.attach(view)
        updateComment(TextEditorImpl(captionText), updateOnView = true)
    }

    /**
     * Inserts a space plus the prefix at the cursor and pushes the result to the view. Other
     * suggestion types change nothing, but the text is still pushed again.
     */
    override fun onSuggestionBtnClicked(suggestionType: SuggestionType) {
        when (suggestionType) {
            SuggestionType.CHANNEL -> commentTextEditor.insertText(" ${resourceProvider.getUserNameSuffix()}")
            SuggestionType.HASH_TAG -> commentTextEditor.insertText(" ${resourceProvider.getHashtagSuffix()}")
            else -> Unit
        }
        updateComment(commentTextEditor, updateOnView = true)
    }

    /**
     * updateOnView stays false because the view already shows this text.
     */
    override fun onCaptionChanged(editor: TextEditor) {
        updateComment(editor)
    }

    private fun updateComment(editor: TextEditor, updateOnView: Boolean = false) {
        commentTextEditor = editor
        val text = editor.text
        updateValidComment(editor, updateOnView)
    }

    private fun updateValidComment(tentativeComment: TextEditor, updateOnView: Boolean = false) {
        if (updateOnView)
            // expectedInputIndex is handed to the view as the cursor position.
            view?.setCaption(tentativeComment.text, tentativeComment.expectedInputIndex)
        onEditorChanged(tentativeComment)
    }

    private fun onEditorChanged(commentTextEditor: TextEditor) {
        val lastWord = commentTextEditor.wordEntered
        // An empty word gives the string "null" here, which matches neither prefix and so hides
        // suggestions. For example, "#cat" gives "#"; if that equals the hashtag suffix,
        // onHashTagEntered("#cat") runs.
        val char = lastWord.firstOrNull().toString()
        when {
            char == resourceProvider.getHashtagSuffix() -> onHashTagEntered(lastWord)
            char == resourceProvider.getUserNameSuffix() -> onUserNameEntered(lastWord)
            else -> hideSuggestions()
        }
    }

    private fun hideSuggestions() {
        // Clearing cancels any pending lookup before the list is hidden.
        disposablesSuggestions.clear()
        view?.hideSuggestions()
    }

    private fun onUserNameEntered(lastWord: String) {
        // Clearing first drops the previous lookup, so an earlier query is discarded when a newer
        // one starts.
        disposablesSuggestions.clear()
        view?.showProgress()
        // The query is the text after the first prefix occurrence; for example, "@ann" with "@" as
        // the prefix queries "ann". Results become GenericItems via the builder, and progress is
        // hidden on the main thread in the finally callback.
        suggestionsRepository
            .getUserSuggestions(lastWord.substringAfter(resourceProvider.getUserNameSuffix()))
            .map { suggestionsContentBuilder.create(SuggestionsContentBuilderData.UsersList(it)) }.launch(
            subscriptionContainer = disposablesSuggestions,
            onSuccess = ::onSuggestions,
            finally = {
                launchOnMainThread(
                    action = {
                        view?.hideProgress()
                    }
                )
            }
            )
    }

    private fun onHashTagEntered(lastWord: String) {
        disposablesSuggestions.clear()
        view?.showProgress()
        // Same flow as onUserNameEntered, but for hashtags: "#cat" queries "cat".
        suggestionsRepository
            .getHashTagSuggestions(lastWord.substringAfter(resourceProvider.getHashtagSuffix()))
            .map { suggestionsContentBuilder.create(SuggestionsContentBuilderData.HashTagsList(it)) }.launch(
            subscriptionContainer = disposablesSuggestions,
            onSuccess = ::onSuggestions,
            finally = {
                launchOnMainThread(
                    action = {
                        view?.hideProgress()
                    }
                )
            }
        )
    }

    override fun onDoneBtnClicked() {
        // Only trailing whitespace is removed: "hello #x  " becomes "hello #x".
        val cleanString = commentTextEditor.text.trimEnd().toString()
        // On completion the view closes and Done is published. Of the errors, only OutOfRange gets
        // a reaction, a message with the allowed maximum.
        captionContentValidator.validate(cleanString).launch(
            onComplete = {
                view?.close()
                captionEditorResultBus.publishResult(CaptionEditorResult.Done(cleanString))
            },
            onError = {
                when(it) {
                    is CaptionContentValidationError.OutOfRange -> {
                        view?.showTooMuchSymbolsEnteredMessage(it.maxSymbolsAllowed)
                    }
                }
            })
    }

    override fun onCloseBtnClicked() {
        // Publishes the cancel result before closing; Done does these two steps in the opposite
        // order.
        captionEditorResultBus.publishResult(CaptionEditorResult.Canceled)
        view?.close()
    }

    override fun onSuggestionHashTagSelected(hashTag: String) {
        // The picked hashtag replaces the entered word as given. hideSuggestions runs afterwards
        // because the new word still starts with the prefix, so updateComment may have started
        // another lookup that this cancels.
        updateComment(commentTextEditor.replaceEnteredWord(hashTag), updateOnView = true)
        hideSuggestions()
    }

    override fun onSuggestionUserSelected(username: String) {
        // Usernames arrive without the prefix, so it is prepended: "ann" becomes the prefix
        // followed by "ann".
        val mentionName = resourceProvider.getUserNameSuffix() + username
        updateComment(commentTextEditor.replaceEnteredWord(mentionName), updateOnView = true)
        hideSuggestions()
    }

    private fun onSuggestions(list: List<GenericItem>) {
        // An empty result hides the list rather than showing an empty one.
        if (list.isEmpty()) view?.hideSuggestions()
        else view?.showSuggestionsContent(list)
    }

    override fun dispose() {
        // Releases only tagsUseCase; detach clears the suggestion container before calling this.
        tagsUseCase.dispose()
    }

    /**
     * Dagger provides the implementation; callers pass captionText and Dagger supplies the other
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory : CaptionEditPresenterFactory {
        override fun create(
            captionText: String
        ): CaptionEditPresenterImpl
    }
}
