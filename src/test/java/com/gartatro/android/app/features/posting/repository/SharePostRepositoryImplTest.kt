/*
 * Tests the share repository, using the real posts API, against the replacement server under a
 * signed-in test application. The author's two posts are put straight into the store, and the
 * second one has sharing "no_one". The sharer's access token is set on the app, so requests go out
 * as the sharer. Two shares of the open post must appear owned by the sharer, one with a caption
 * and one with an empty caption. Sharing the closed post must fail and leave no share behind.
 */
package com.gartatro.android.app.features.posting.repository

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.post.model.SharePostData
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.upload.SignedInTestApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post
import replacement.server.now

/**
 * Sharing someone's post from the posting screen: the share is published under the sharer with
 * its caption, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class SharePostRepositoryImplTest {

    /**
     * The rule supplies the replacement server whose store this test fills and reads.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()

    @Test
    fun aShareIsPublishedWithItsCaptionAndAClosedPostIsRefused() {
        val author = server.store.newUser("author")
        val sharer = server.store.newUser("sharer")
        // The store issues tokens for the sharer, and the access token is put on the app so that
        // the API authenticates as the sharer.
        app.accessToken = server.store.issueTokens(sharer).access
        // draft = false makes the post a published one rather than a draft.
        server.store.posts["open"] = Post("open", author.key, "regular", now()).apply { draft = false }
        server.store.posts["closed"] = Post("closed", author.key, "regular", now()).apply { draft = false; sharing = "no_one" }
        val repository = SharePostRepositoryImpl(PostActionsAPI.instance())

        repository.sharePost(SharePostData("open", "Look at this")).blockingAwait()
        repository.sharePost(SharePostData("open", "")).blockingAwait()

        // The store is read under its own lock, as the posts are created by the server's handling
        // of the requests.
        val shares = synchronized(server.store) { server.store.posts.values.filter { it.sharedFrom == "open" } }
        assertEquals(listOf(sharer.key, sharer.key), shares.map { it.owner })
        assertEquals(listOf("Look at this", ""), shares.map { it.caption })
        // A refused share surfaces as an error from blockingAwait, which runCatching turns into a
        // failure result.
        assertTrue(runCatching { repository.sharePost(SharePostData("closed")).blockingAwait() }.isFailure)
        assertTrue(synchronized(server.store) { server.store.posts.values.none { it.sharedFrom == "closed" } })
    }
}
