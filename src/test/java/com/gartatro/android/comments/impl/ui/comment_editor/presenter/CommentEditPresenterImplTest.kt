/*
 * Drives the comment editor presenter through replies, edits, the length limit, and suggestions,
 * with every collaborator replaced by a recorder or a fixed answer. The view and interactor come
 * from recordingView and log into viewCalls and interactorCalls, which the tests compare with call
 * strings such as setComment(@anna , 6). The suggestion repository logs each lookup term with its
 * mark in lookups. Hashtag lookups always answer with hashTags and user lookups with an empty
 * list. setUp prepares Rx before attaching the view, and tearDown resets both plugin registries.
 */
package com.gartatro.android.comments.impl.ui.comment_editor.presenter

import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.runRxInPlace
import com.gartatro.android.comments.PostCommentsProcessor
import com.gartatro.android.comments.data.SuggestionsRepository
import com.gartatro.android.comments.impl.domain.CommentsResourceProvider
import com.gartatro.android.comments.impl.domain.PostCommentsInteractor
import com.gartatro.android.comments.impl.domain.impl.content_builder.SuggestionsContentBuilderImpl
import com.gartatro.android.comments.impl.domain.impl.validator.CommentContentValidatorImpl
import com.gartatro.android.comments.impl.ui.comment_editor.CommentEditView
import com.gartatro.android.comments.impl.ui.comment_editor.text_editor.TextEditorImpl
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentEditPresenterImplTest {

    private val viewCalls = mutableListOf<String>()
    private val interactorCalls = mutableListOf<String>()
    private val lookups = mutableListOf<String>()
    /**
     * Every hashtag lookup returns this list, whatever the term.
     */
    private var hashTags = listOf("cats", "cars")

    private val presenter = CommentEditPresenterImpl(
        postCommentsProcessor = object : PostCommentsProcessor {
            override fun showCommentsView(postId: String, isExpandedCaption: Boolean) = Unit
            override fun clear() = Unit
            // Each interactor creation is logged with its post id in the same list as the
            // interactor's own calls, so the order shows it is created before it is used.
            override fun createPostCommentsInteractor(postId: String): PostCommentsInteractor {
                interactorCalls += "interactor($postId)"
                return recordingView(interactorCalls)
            }
        },
        resourceProvider = object : CommentsResourceProvider {
            override fun getCommentTextClipboardLabel() = "comment"
            override fun getHashTagSuffix() = "#"
            override fun getUserNameSuffix() = "@"
        },
        suggestionsRepository = object : SuggestionsRepository {
            override fun getHashTagSuggestions(term: String): Single<List<String>> {
                lookups += "#$term"
                return Single.just(hashTags)
            }

            override fun getUserSuggestions(term: String): Single<List<UserView>> {
                lookups += "@$term"
                // User lookups find nobody, so a typed mention ends in hideSuggestions.
                return Single.just(emptyList())
            }
        },
        suggestionsContentBuilder = SuggestionsContentBuilderImpl(),
        commentContentValidator = CommentContentValidatorImpl(),
        profileNavigator = recordingView(mutableListOf()),
        userInfoRepository = recordingView(mutableListOf())
    )

    @Before
    fun setUp() {
        // Called before attach so the Rx setup it installs covers everything the presenter does
        // from then on.
        runRxInPlace()
        presenter.attach(recordingView<CommentEditView>(viewCalls))
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Keeps only the calls to one view method; for example, editorCalls("setComment") picks the
     * entries starting with "setComment(".
     */
    private fun editorCalls(name: String) = viewCalls.filter { it.startsWith("$name(") }

    @Test
    fun replyStartsWithTheMentionAndIsSentToItsThread() {
        presenter.initReplyTo("p1", rootCommentId = "root", replyCommentId = "c9", replyUserName = "anna")
        assertEquals(listOf("setReplyTo(anna)"), editorCalls("setReplyTo"))
        // The text becomes "@anna " with the cursor at 6, which is the five characters of the
        // mention plus the space.
        assertEquals(listOf("setComment(@anna , 6)"), editorCalls("setComment"))

        presenter.onCommentChanged(TextEditorImpl("@anna great shot  "))
        presenter.send()

        // Trailing blanks are cut before sending.
        assertEquals(listOf("interactor(p1)", "createComment(@anna great shot, root, c9)"), interactorCalls)
        // close is the last view call after sending.
        assertEquals("close()", viewCalls.last())
    }

    @Test
    fun shorteningTheMentionCancelsTheReply() {
        presenter.initReplyTo("p1", rootCommentId = "root", replyCommentId = "c9", replyUserName = "anna")
        // Cleared so only the calls caused by the change below are compared.
        viewCalls.clear()

        // The cursor is still in the mention at the start of the text.
        presenter.onCommentChanged(TextEditorImpl("@ann nice", "@ann", 0, 4))

        // The reply target is cleared with null.
        assertEquals(listOf("setReplyTo(null)"), editorCalls("setReplyTo"))
        // The partial mention is removed from the text.
        assertEquals(listOf("setComment(  nice, 1)"), editorCalls("setComment"))
    }

    @Test
    fun editedCommentUpdatesTheOriginalInsteadOfPostingANewOne() {
        presenter.initEdit("p1", editCommentId = "e1", editCommentText = "old text")
        presenter.onCommentChanged(TextEditorImpl("new text"))
        presenter.send()

        // An edit calls updateComment with the edited id, no reply id, and the new text; no
        // createComment is recorded.
        assertEquals(
            listOf("interactor(p1)", "updateComment(CommentId(commentId=e1, replyCommentId=null), new text)"),
            interactorCalls
        )
    }

    @Test
    fun tooLongTextDisablesSendingAndShowsTheLimit() {
        presenter.initCreate("p1", "")
        viewCalls.clear()

        presenter.onCommentChanged(TextEditorImpl("a".repeat(501)))
        // At 501 characters the presenter shows the limit message with 500 first, then disables
        // sending.
        assertEquals(listOf("showTooMuchSymbolsEnteredMessage(500)", "setSendActionEnabled(false)"), viewCalls)

        viewCalls.clear()
        presenter.onCommentChanged(TextEditorImpl("a".repeat(500)))
        // At 500 characters sending is enabled again, the message is hidden, and suggestions are
        // hidden because no tag or mention is being typed.
        assertEquals(listOf("setSendActionEnabled(true)", "hideTooMuchSymbolsEnteredMessage()", "hideSuggestions()"), viewCalls)
    }

    @Test
    fun typedTagsAndMentionsAskForSuggestionsAndHideThemWhenNoneFit() {
        presenter.initCreate("p1", "")
        viewCalls.clear()

        presenter.onCommentChanged(TextEditorImpl("look #ca"))
        // Both hashtags appear in the order the repository returned them, under HASH_TAG.
        assertEquals(
            listOf("showSuggestionsContent(HASH_TAG, [CommentSuggestedHashTagViewItem(hashTag=cats), CommentSuggestedHashTagViewItem(hashTag=cars)])"),
            editorCalls("showSuggestionsContent")
        )

        viewCalls.clear()
        presenter.onCommentChanged(TextEditorImpl("look @bo"))
        // The terms reach the repository as "ca" and "bo" without their marks; the fake adds "#"
        // and "@" when logging.
        assertEquals(listOf("#ca", "@bo"), lookups)
        // The empty user list leads to hideSuggestions.
        assertEquals(listOf("hideSuggestions()"), editorCalls("hideSuggestions"))

        // Choosing a tag completes the typed word.
        viewCalls.clear()
        presenter.onCommentChanged(TextEditorImpl("look #ca"))
        presenter.onSuggestionHashTagSelected("#cats")
        // The chosen tag replaces "#ca" and a space follows. The cursor lands at 11, which is the
        // ten characters of "look #cats" plus the space.
        assertEquals(listOf("setComment(look #cats , 11)"), editorCalls("setComment"))
    }

    @Test
    fun userAlreadyMentionedIsNotInsertedAgain() {
        // The starting text already mentions @bob and ends in the partial "@b".
        presenter.initCreate("p1", "hi @bob and @b")

        viewCalls.clear()
        presenter.onSuggestionUserSelected("bob")

        // Choosing bob again produces only this call, and the text is not changed.
        assertEquals(listOf("showUserAlreadyMentioned()"), viewCalls)
    }
}
