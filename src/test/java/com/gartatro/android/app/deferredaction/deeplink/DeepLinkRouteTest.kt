/*
 * Drives the whole deferred-action path with real handlers, repositories and APIs against the
 * replacement server and an in-memory Room database. Each call to open signs the user "me" in,
 * saves one entry and asks the interactor for the planned steps. The cases cover a post link, a
 * private author's post, a missing post, follow-me links to another user and to oneself, and two
 * push notification payloads. Once its stored entries have been handed out, the interactor yields
 * null.
 */
package com.gartatro.android.app.deferredaction.deeplink

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.deferredaction.RouteDataPlanerImpl
import com.gartatro.android.app.deferredaction.RouteStep
import com.gartatro.android.app.deferredaction.database.DeferredActionDataEntry
import com.gartatro.android.app.deferredaction.database.SourceType
import com.gartatro.android.app.deferredaction.notification.PushNotificationHandlerImpl
import com.gartatro.android.app.deferredaction.repository.CleanDeferredActionsRepositoryImpl
import com.gartatro.android.app.deferredaction.repository.DeferredActionDataMapper
import com.gartatro.android.app.deferredaction.repository.GetDeferredActionsRepository
import com.gartatro.android.app.deferredaction.repository.SaveDeferredActionDataRepositoryImpl
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.groups.repository.GroupProfileDataRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByNameRepositoryImpl
import com.gartatro.android.app.features.main.interactor.ExecuteDeferredActionsInteractorImpl
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.postdetailsview.repository.CheckPostAccessRepositoryImpl
import com.gartatro.android.app.features.postdetailsview.repository.GetPostByIdRepositoryImpl
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.gartatro_config.provider.GartatroConfigProvider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post
import replacement.server.now

/**
 * A shared link that opened the app, or a tapped push notification's payload, is stored as a
 * deferred action; the main screen then turns it into the screens to open, through the interactor,
 * planner, link and notification handlers and repositories it joins, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class DeepLinkRouteTest {

    /**
     * The rule runs the replacement server for each test. It is declared before the fields that
     * read served.server, because Kotlin initialises properties in declaration order.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val db = Room.inMemoryDatabaseBuilder(app, GartaTroAppDataBase::class.java).allowMainThreadQueries().build()
    /**
     * "me" is created in the server's store; its key becomes the signed-in user's key in open.
     */
    private val me = server.store.newUser("me")
    /**
     * These preferences hold the user key the link handler compares against, so a follow-me link
     * to me.key gives an OwnProfileStep.
     */
    private val preferences = UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app })
    /**
     * Built on first use, which happens inside open after the access token and user key have been
     * set.
     */
    private val interactor by lazy {
        val userApi = UserAPI.instance()
        ExecuteDeferredActionsInteractorImpl(
            RouteDataPlanerImpl(
                PushNotificationHandlerImpl(
                    ForeignProfileByIdRepositoryImpl(userApi),
                    GroupProfileDataRepositoryImpl(GroupChannelActionsAPI.instance()),
                    Proxy.newProxyInstance(GartatroConfigProvider::class.java.classLoader, arrayOf(GartatroConfigProvider::class.java)) { _, m, _ ->
                        error("${m.name} not expected")
                    } as GartatroConfigProvider
                ),
                DeepLinkHandlerImpl(
                    ForeignProfileRepositoryImpl(ForeignProfileByIdRepositoryImpl(userApi), ForeignProfileByNameRepositoryImpl(userApi)),
                    GroupProfileDataRepositoryImpl(GroupChannelActionsAPI.instance()),
                    CheckPostAccessRepositoryImpl(PostsAPI.instance()),
                    preferences,
                    GetPostByIdRepositoryImpl(PostActionsAPI.instance())
                )
            ),
            CleanDeferredActionsRepositoryImpl(db.deferredActionsDao()),
            GetDeferredActionsRepository(db.deferredActionsDao(), DeferredActionDataMapper.Impl())
        )
    }

    @After
    fun stop() {
        db.close()
    }

    /**
     * Signs "me" in, stores [link] as a deferred action of [source] stamped with the current time,
     * and returns the planned steps. It returns null when the interactor yields no action.
     */
    private fun open(link: String, source: SourceType = SourceType.DEEP_LINK): List<RouteStep>? {
        // The server's store issues the access token, so the API calls the handlers make are
        // authorised as "me".
        app.accessToken = server.store.issueTokens(me).access
        preferences.userKey = me.key
        SaveDeferredActionDataRepositoryImpl(db.deferredActionsDao())
            .saveDeferredActionData(listOf(DeferredActionDataEntry(sourceType = source, content = link, timestamp = now())))
            .blockingAwait()
        // A null result from retrieveDeferredActions means no stored action was found; otherwise
        // its steps are returned.
        return interactor.retrieveDeferredActions().blockingGet()?.steps
    }

    /**
     * Stores a published (draft = false) post under the fixed key "p1", so a second call in one
     * test would replace the first post.
     */
    private fun post(owner: replacement.server.User) =
        Post("p1", owner.key, "regular", now()).apply { draft = false }.also { server.store.posts[it.key] = it }

    @Test
    fun aPostLinkOpensThePostAndIsHandedOutOnce() {
        post(server.store.newUser("author"))

        val steps = open("https://gartatro.example/posts/p1")

        // The link's last path segment "p1" becomes the step's postKey.
        assertEquals(listOf("p1"), steps!!.map { (it as RouteStep.PostDetailsStepFromLink).postKey })
        // The first retrieval removed the stored entry, so a second retrieval finds nothing.
        assertNull(interactor.retrieveDeferredActions().blockingGet())
    }

    @Test
    fun aPrivateAuthorsPostOpensTheirChannelAndAMissingPostNothing() {
        val author = server.store.newUser("author").apply { isPrivate = true }
        post(author)

        // A private author's post opens the author's channel profile instead of the post.
        assertEquals(listOf("author"), open("https://gartatro.example/posts/p1")!!.map { (it as RouteStep.ChannelProfileStep).channelProfile.basicData.username })
        // An unknown post key gives an empty list rather than null: the entry was found but no
        // step was planned for it.
        assertEquals(emptyList<RouteStep>(), open("https://gartatro.example/posts/nope"))
    }

    @Test
    fun aFollowMeLinkOpensTheFollowOfferOrTheOwnProfile() {
        val other = server.store.newUser("other")

        assertEquals(listOf("other"), open("https://gartatro.example/followme/${other.key}")!!.map { (it as RouteStep.FollowMeChannelProfileStep).channelProfile.basicData.username })
        // A follow-me link to the signed-in user's own key opens the own profile with that key.
        assertEquals(listOf(me.key), open("https://gartatro.example/followme/${me.key}")!!.map { (it as RouteStep.OwnProfileStep).channelKey.value })
    }

    @Test
    fun aTappedPushNotificationOpensThePostOrTheProfileItIsAbout() {
        val follower = server.store.newUser("follower")
        post(follower)
        // Saves the JSON payload as a push notification entry instead of a deep link.
        fun push(json: String) = open(json, SourceType.PUSH_NOTIFICATION)

        // A post comment payload opens the post named by its post_key.
        assertEquals(listOf("p1"), push("""{"notification_type": "post_comment_v2", "version": 1, "timestamp": 1767225600000,
            "post_key": "p1", "comment_key": "c1", "comment_author": "${follower.key}"}""")!!.map { (it as RouteStep.PostDetailsStepFromPush).postKey })
        // A follow payload opens the follower's channel profile.
        assertEquals(listOf("follower"), push("""{"notification_type": "follow_user_v2", "version": 1, "timestamp": 1767225600000,
            "follower": "${follower.key}"}""")!!.map { (it as RouteStep.ChannelProfileStep).channelProfile.basicData.username })
    }
}
