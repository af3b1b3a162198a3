/*
 * Builds MomentsSourceDataMediatorImpl from real repository implementations over the API
 * instances. It then pushes each kind of MomentsDataChanged through the mediator, blocking on each
 * returned completable before reading the server's store directly. The ServerRule supplies a
 * server per test. Signing in seeds the application's token provider with tokens the store issues,
 * so later requests go out as whichever user signed in last. Order matters: the viewer views,
 * likes, unlikes and complains, and only after switching to the author is the delete pushed.
 */
package com.gartatro.android.app.features.story_player.story_player_source.data.impl

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ComplaintRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.LikeRepositoryImpl
import com.gartatro.android.app.features.home.channels.repository.UnLikeRepositoryImpl
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.posteditor.repository.DeletePostRepositoryImpl
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.story_player.story_player_source.MomentsDataChanged
import com.gartatro.android.app.features.storyplayer.repositories.MarkMomentChannelFeedViewedRepositoryImpl
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.repositories.ViewMomentChannelFeedRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.ComplaintMomentRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.DeleteMomentRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.LikeMomentRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.MarkMomentViewedRepositoryImpl
import com.gartatro.android.app.story_player_new.repositories.UnLikeMomentRepositoryImpl
import java.lang.reflect.Proxy
import java.util.Date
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
 * Moment actions: viewing a moment marks it and its channel seen up to it, likes come and
 * go, a complaint is filed and the owner deletes it; through the story source's mediator wired
 * as the app wires it, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class MomentActionsAgainstServerTest {

    @get:Rule val served = ServerRule()
    /**
     * Read from the rule when the test instance is built; every request and assertion goes through
     * this one store.
     */
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()

    /**
     * Issues tokens for the user and blocks on init, so the new identity is in place before the
     * next push.
     */
    private fun signIn(user: replacement.server.User) {
        val tokens = server.store.issueTokens(user)
        app.tokenProvider.init(tokens.refresh, tokens.access, 3_600L).blockingGet()
    }

    @Test
    fun viewedLikedReportedAndDeletedMoment() {
        val author = server.store.newUser("author")
        val viewer = server.store.newUser("viewer")
        // A minute in the past, and reused as the View's date, so the channel's seen mark can be
        // compared to this exact value.
        val createdAt = now() - 60_000L
        // The post is built and inserted while holding the store's monitor, the same lock other
        // code here takes on the store.
        val moment = synchronized(server.store) {
            Post("m1", author.key, "moment", createdAt).also {
                // Published and set to expire a day (86,400,000 ms) from now, so it counts as a
                // live moment.
                it.draft = false
                it.expiresAt = now() + 86_400_000L
                server.store.posts[it.key] = it
            }
        }
        // Analytics stub whose every call does nothing and returns Unit, so the mediator's
        // reporting has no effect on the test.
        val analytics = Proxy.newProxyInstance(
            StoryPlayerAnalyticsManager::class.java.classLoader, arrayOf(StoryPlayerAnalyticsManager::class.java)
        ) { _, _, _ -> Unit } as StoryPlayerAnalyticsManager
        val mediator = MomentsSourceDataMediatorImpl(
            ComplaintMomentRepositoryImpl(ComplaintRepositoryImpl(FeedbackComplaintsAPI.instance())),
            DeleteMomentRepositoryImpl(DeletePostRepositoryImpl(PostActionsAPI.instance())),
            LikeMomentRepositoryImpl(LikeRepositoryImpl(PostActionsAPI.instance())),
            MarkMomentViewedRepositoryImpl(PostActionsAPI.instance()),
            UnLikeMomentRepositoryImpl(UnLikeRepositoryImpl(PostActionsAPI.instance())),
            analytics,
            MarkMomentChannelFeedViewedRepositoryImpl(ViewMomentChannelFeedRepositoryImpl(FeedsAPI.instance())),
        )

        signIn(viewer)
        // The channel key expected afterwards is the author's key prefixed with "user:", paired
        // with the viewer's key, and the value recorded is the moment's creation time.
        mediator.push(MomentsDataChanged.View("m1", author.key, "", "", Date(createdAt))).blockingAwait()
        assertTrue(moment.views.containsKey(viewer.key))
        assertEquals(createdAt, server.store.momentViewsSeen[viewer.key to "user:${author.key}"])

        // Each like and unlike waits for completion, so the likes map can be read at once: one
        // entry for the viewer, then none.
        mediator.push(MomentsDataChanged.Like("m1")).blockingAwait()
        assertEquals(setOf(viewer.key), moment.likes.keys)
        mediator.push(MomentsDataChanged.UnLike("m1")).blockingAwait()
        assertEquals(emptySet<String>(), moment.likes.keys)

        // Any reason serves here; the first enum value is used and exactly one complaint must be
        // stored.
        mediator.push(MomentsDataChanged.Complaint("m1", ComplaintReason.values().first())).blockingAwait()
        assertEquals(1, server.store.complaints.size)

        // The delete is pushed as the author, the moment's owner.
        signIn(author)
        mediator.push(MomentsDataChanged.Delete("m1")).blockingAwait()
        assertTrue(moment.deleted)
    }
}
