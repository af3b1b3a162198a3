/*
 * Runs the app's comment, like, liked-by and report repositories against a server provided by a
 * JUnit rule. Setup creates an owner, a viewer, and one published photo post by the owner. It then
 * issues the viewer's tokens and puts the access token into the test application's token provider,
 * so every request is made as the viewer. Each test calls the repositories and checks both what
 * they return and what the server store now holds. Comment tests build the combined comments
 * repository through `commentsRepository`, with the stored user key set to the viewer.
 */
package com.gartatro.android.app.features.comments.data.impl

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.common_models.searchposts.CommentsSearchQuery
import com.gartatro.android.app.common_models.searchposts.CreateCommentQuery
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.home.channels.CommentsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.LikeRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepositoryImpl
import com.gartatro.android.app.features.post.related.UsersRelatedToPostAPI
import com.gartatro.android.app.features.post.related.data.impl.UsersLikedPostRepositoryImpl
import com.gartatro.android.app.features.post.related.repository.UsersRelatedToPostQuery
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core.generic.repository.RepositoryTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Comment
import replacement.server.Media
import replacement.server.Post
import replacement.server.User
import replacement.server.now

/**
 * Comments, likes and who liked, reports: a signed-in user comments on someone
 * else's post, likes it and reports it, through the app's own repositories, joined as the app joins
 * them, against the replacement server. The test application's token provider hands the viewer's
 * access token to the REST client.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RepositoryTest.TestApplication::class)
class PostCommentsAndLikeAgainstServerTest {

    /**
     * The rule supplies the server for each test; `server` reads it when the test instance is
     * created.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<RepositoryTest.TestApplication>()
    private lateinit var owner: User
    private lateinit var viewer: User
    private lateinit var post: Post

    @Before
    fun signIn() {
        owner = server.store.newUser("owner")
        viewer = server.store.newUser("viewer")
        // A 4x3 JPEG media record with four zero bytes, marked processed, owned by the owner and
        // attached to post "p1".
        val photo = Media("m1", owner.key, "post", "p1").apply { bytes = ByteArray(4); type = "image/jpeg"; width = 4; height = 3; processed = true }
        server.store.media[photo.key] = photo
        // Marked not a draft, so the post counts as published.
        post = Post("p1", owner.key, "regular", now()).apply { draft = false; caption = "Harbour at dawn"; media = listOf(photo.key) }
        server.store.posts[post.key] = post
        // From here on the REST client sends the viewer's access token.
        app.tokenProvider.accessToken = server.store.issueTokens(viewer).access
    }

    private fun commentsRepository(): PostCommentsRepositoryImpl {
        val commentsAPI = CommentsAPI.instance()
        val preferences = UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app })
        // The stored user key is the viewer's, while the post belongs to the owner.
        preferences.userKey = viewer.key
        return PostCommentsRepositoryImpl(
            getPostByIdRepository = GetPostByIdRepositoryWithCache(PostActionsAPI.instance()),
            postCommentsRepository = CommentsRepository(apiService = commentsAPI),
            postCommentRepliesRepository = CommentRepliesRepositoryImpl(apiService = commentsAPI),
            createCommentRepository = CreateCommentRepository(apiService = commentsAPI),
            deleteCommentRepository = DeleteCommentRepository(apiService = commentsAPI),
            updateCommentRepository = UpdateCommentRepository(apiService = commentsAPI),
            sharedPreferences = preferences
        )
    }

    @Test
    fun aCommentIsPostedListedAndCountedOnTheOthersPost() {
        val repository = commentsRepository()

        // `createComment` returns the new comment's key, which is checked against the stored
        // comment.
        val key = repository.createComment(CreateCommentQuery(post.key, "Lovely light")).blockingGet()

        // Locked on the store because the server may still be touching it; `single()` also checks
        // that exactly one comment was stored.
        val stored = synchronized(server.store) { server.store.comments.values.single() }
        assertEquals(key, stored.key)
        assertEquals(viewer.key, stored.author)
        assertEquals("Lovely light", stored.text)
        val listed = repository.getComments(CommentsSearchQuery(post.key), true).blockingGet()
        assertEquals(listOf("Lovely light"), listed.map { it.text })
        val info = repository.getPostInfo(post.key).blockingGet()
        // The post info shows the new comment in its count, and the post is not the viewer's own.
        assertEquals(1, info.commentsCount)
        assertFalse(info.isPersonalPost)
    }

    @Test
    fun afterAllCommentsAreInvalidatedTheFirstPageIsListedAgain() {
        // Two comments by the owner whose keys and texts are both "First" and "Second".
        synchronized(server.store) { listOf("First", "Second").forEach { server.store.comments[it] = Comment(it, post.key, owner.key, it, now(), null) } }
        val repository = commentsRepository()
        // A limit of 1 makes each page hold a single comment.
        val query = CommentsSearchQuery(post.key, limit = 1)
        repository.getComments(query, true).blockingGet()
        // The second call returns both comments, so the repository puts the pages loaded so far
        // together.
        assertEquals(listOf("First", "Second"), repository.getComments(query, true).blockingGet().map { it.text })

        // Drops the pages collected so far.
        repository.invalidateAll()

        // After invalidation only the first page comes back.
        assertEquals(listOf("First"), repository.getComments(query, false).blockingGet().map { it.text })
    }

    @Test
    fun aCommentOnAPostWithCommentsOffFailsAndStoresNothing() {
        // Turns off comments on the stored post object itself.
        post.commentsDisabled = true

        // `runCatching` catches the error that `blockingGet` throws when the create fails.
        val result = runCatching { commentsRepository().createComment(CreateCommentQuery(post.key, "Hello")).blockingGet() }

        assertTrue(result.isFailure)
        assertTrue(server.store.comments.isEmpty())
    }

    @Test
    fun aLikeIsRecordedAndAnUnlikeTakesItBack() {
        val api = PostActionsAPI.instance()

        LikeRepositoryImpl(api).request(post.key).blockingAwait()
        // Likes are stored per user key, and only the viewer's is present.
        assertEquals(setOf(viewer.key), post.likes.keys)
        val likedBy = UsersLikedPostRepositoryImpl(UsersRelatedToPostAPI.instance())
            .request(UsersRelatedToPostQuery(post.key), true).blockingGet()
        // The liked-by list names the viewer by user name.
        assertEquals(listOf("viewer"), likedBy.map { it.name })

        UnLikeRepositoryImpl(api).request(post.key).blockingAwait()
        assertTrue(post.likes.isEmpty())
    }

    @Test
    fun aReportCarriesThePostAndTheReason() {
        // The enum reason reaches the server as the string "abuse_and_spam".
        ComplaintRepositoryImpl(FeedbackComplaintsAPI.instance()).complaint(post.key, ComplaintReason.ABUSE_AND_SPAM).blockingAwait()

        // Complaints are stored as maps keyed by field name, and `single()` checks that exactly
        // one was filed.
        val complaint = server.store.complaints.single()
        assertEquals(viewer.key, complaint["by"])
        assertEquals(post.key, complaint["entity_key"])
        assertEquals("abuse_and_spam", complaint["reason"])
    }
}
