/*
 * Runs the post sources against the replacement server with the production repositories, database
 * and mediators, assembled by hand as the app component assembles them. Before each test an owner
 * with one processed photo post is stored, and the test signs in as a separate viewer through both
 * an access token and the stored user key. The list source is paged two posts at a time. The
 * single post source is refreshed and then has a like committed, which must show on screen and
 * land in the server store. A last test checks that disposing an open database transaction from
 * another thread releases the post cache.
 */
package com.gartatro.android.app.features.post.data_holder.impl

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.application.GartatroApplicationMobileSchedulersProviderImpl
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.database.GartaTroPostsDataBase
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.BlockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnblockUserRepositoryImpl
import com.gartatro.android.app.features.home.channels.channelfeed.GetGartatroPostRepositoryImpl
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.app.features.post.data.post_actions.CancelFollowRequestRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.DeletePostRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.FollowUserRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.LikeRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.MarkPostAsViewedRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.RemoveSavedPostRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.SavePostRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.UnLikeRepositoryImpl
import com.gartatro.android.app.features.post.data.post_actions.UnfollowUserRepositoryImpl
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.home.channels.ChannelsAPI
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.post.data.posts_data.ChannelPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.HotspotsPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.LocationAreaPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.LocationPolygonAreaPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PersonalLikedPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PersonalSavedPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByHashtagRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.PopularPostsByMediaTypeRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.SearchPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.SpotlightPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data.posts_data.TrendingPostsRepositoryFactoryImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.post.data_holder.GartatroPostDataChange
import com.gartatro.android.app.features.post.data_holder.SinglePostSourceUpdater
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.post.repository.GartatroPostDbRepositoryImpl
import com.gartatro.android.app.features.posteditor.api.PostActionsAPI
import com.gartatro.android.app.features.posteditor.repository.UpdatePostRepositoryImpl
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.rx.SchedulersProviderImpl
import com.gartatro.android.core.generic.repository.RepositoryTest
import com.gartatro.android.data_holder.DataHolderState
import io.reactivex.Completable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import replacement.server.Media
import replacement.server.Post
import replacement.server.User
import replacement.server.now

/**
 * The post sources, joined as the app component joins them, against the
 * replacement server: a channel's posts page by page, and a single post with a like committed to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RepositoryTest.TestApplication::class)
class PostSourcesAgainstServerTest {

    /**
     * The rule supplies the replacement server, and tests set up data by editing its store
     * directly.
     */
    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<RepositoryTest.TestApplication>()
    /**
     * Set in signIn(), which runs before each test.
     */
    private lateinit var owner: User
    private lateinit var post: Post

    @Before
    fun signIn() {
        owner = server.store.newUser("owner")
        val viewer = server.store.newUser("viewer")
        // The media is marked processed and given a size and type, and the post lists it, so the
        // post is served with its photo. The post is not a draft.
        val photo = Media("m1", owner.key, "post", "p1").apply { bytes = ByteArray(4); type = "image/jpeg"; width = 4; height = 3; processed = true }
        server.store.media[photo.key] = photo
        post = Post("p1", owner.key, "regular", now()).apply { draft = false; caption = "Harbour at dawn"; media = listOf(photo.key) }
        server.store.posts[post.key] = post
        // The viewer's token makes every API call act as the viewer. The viewer's key is also
        // stored for the parts that read user preferences.
        app.tokenProvider.accessToken = server.store.issueTokens(viewer).access
        UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app }).userKey = viewer.key
    }

    private val preferences = UserInfoSharedPreferencesImpl(object : AppContextProvider { override val appContext = app })
    /**
     * One database repository is shared by the cursor caches, the state monitors and publishers,
     * and the local mediator, so all sources read and write the same cache.
     */
    private val db = GartatroPostDbRepositoryImpl(GartaTroPostsDataBase.instance, GartatroApplicationMobileSchedulersProviderImpl(SchedulersProviderImpl()))

    /**
     * Joins a remote mediator, with one repository per post action over the action APIs, to a
     * local mediator over preferences and the database. Each source factory gets its own instance.
     */
    private fun mediator(): PostDataMediatorImpl {
        val postActions = PostActionsAPI.instance()
        val users = UserChannelActionsAPI.instance()
        val remote = PostDataRemoteMediatorImpl(
            DeletePostRepositoryImpl(postActions), LikeRepositoryImpl(postActions), UnLikeRepositoryImpl(postActions),
            MarkPostAsViewedRepositoryImpl(postActions), SavePostRepositoryImpl(postActions), RemoveSavedPostRepositoryImpl(postActions),
            FollowGroupRepositoryImpl(GroupChannelActionsAPI.instance()), FollowUserRepositoryImpl(users), CancelFollowRequestRepositoryImpl(users),
            BlockUserRepositoryImpl(users), UnblockUserRepositoryImpl(users), UnfollowUserRepositoryImpl(users), UpdatePostRepositoryImpl(postActions),
        )
        return PostDataMediatorImpl(remote, PostDataLocalMediatorImpl(preferences, db))
    }

    /**
     * Every kind of post list gets its repository factory here, though the tests below ask only
     * for a channel's posts.
     */
    private fun postsSourceFactory(): PostsSourceFactoryImpl {
        val posts = PostsAPI.instance()
        val search = SearchAPI.instance()
        val cursors = PostsCursorCacheFactoryImpl(db)
        return PostsSourceFactoryImpl(
            PostsRepositoryFactoryImpl(
                LocationAreaPostsRepositoryFactoryImpl(search, cursors), LocationPolygonAreaPostsRepositoryFactoryImpl(posts, cursors),
                HotspotsPostsRepositoryFactoryImpl(posts, cursors), TrendingPostsRepositoryFactoryImpl(search, cursors),
                SpotlightPostsRepositoryFactoryImpl(SuggestionsAPI.instance(), cursors), ChannelPostsRepositoryFactoryImpl(ChannelsAPI.instance(), cursors),
                PopularPostsByHashtagRepositoryFactoryImpl(posts, cursors), PersonalLikedPostsRepositoryFactoryImpl(posts, cursors),
                PersonalSavedPostsRepositoryFactoryImpl(posts, cursors), SearchPostsRepositoryFactoryImpl(search, cursors),
                PopularPostsByMediaTypeRepositoryFactoryImpl(posts, cursors),
            ),
            PostsDataReducerImpl(preferences),
            mediator(),
            PostsDataStateMonitorFactoryImpl(db),
            PostsDataStatePublisherFactoryImpl(db),
            db,
        )
    }

    /**
     * The single post source reads a post by key through the posts API. It uses the same mediator
     * shape as the lists.
     */
    private fun singlePostSourceFactory(): SinglePostSourceFactoryImpl {
        return SinglePostSourceFactoryImpl(
            SinglePostDataReducerImpl(preferences),
            mediator(),
            SinglePostDataStateMonitorFactoryImpl(db),
            SinglePostDataStatePublisherFactoryImpl(db),
            SinglePostRepositoryImpl(GetGartatroPostRepositoryImpl(PostsAPI.instance())),
        )
    }

    /**
     * Blocks until the holder emits a post for which until is true, then returns that post. Empty
     * values and posts that fail the test are skipped. After 10 seconds the timeout makes
     * blockingFirst throw.
     */
    private fun shown(source: SinglePostSourceUpdater, until: (GartatroPost) -> Boolean): GartatroPost =
        source.dataHolder.observe().filter { it.getOrNull()?.let(until) == true }.map { it.getOrNull()!! }
            .timeout(10, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun aChannelsPostsComeNewestFirstOnePageAtATime() {
        // p0 is a minute older and p2 a minute newer than p1, and both share its photo. With a
        // page size of two, the first page therefore holds p2 and p1.
        val older = Post("p0", owner.key, "regular", post.createdAt - 60_000).apply { draft = false; caption = "Night ferry"; media = post.media }
        val newer = Post("p2", owner.key, "regular", post.createdAt + 60_000).apply { draft = false; caption = "Gulls"; media = post.media }
        server.store.posts[older.key] = older
        server.store.posts[newer.key] = newer
        val source = postsSourceFactory().create(PostsSourceFactoryRequest.PostsForChannel(UserChannelKey(owner.key), limit = 2))
        // Waits up to 10 seconds for the holder to hold exactly count posts and returns their
        // captions.
        val captions = { count: Int -> source.dataHolder.observe().filter { it.size == count }.timeout(10, TimeUnit.SECONDS).blockingFirst().map { it.caption } }

        // The refresh loads the first page newest first: Gulls, then Harbour at dawn.
        source.dataPager.refresh().blockingAwait(10, TimeUnit.SECONDS)
        assertEquals(listOf("Gulls", "Harbour at dawn"), captions(2))

        // The pager takes the next page only once the refresh has left its queue (on the main
        // thread), as after a scroll.
        var shown = captions(2)
        // Makes up to 100 tries of about 100 ms each. Each try runs what is queued on the main
        // looper, asks for the next page, then reads the holder's current list, and the loop stops
        // once the list holds three posts.
        for (attempt in 1..100) {
            if (shown.size == 3) break
            shadowOf(Looper.getMainLooper()).idle()
            source.dataPager.loadNextPage()
            Thread.sleep(100)
            shown = source.dataHolder.observe().blockingFirst().map { it.caption }
        }
        // The second page adds only the oldest post, placed after the first page.
        assertEquals(listOf("Gulls", "Harbour at dawn", "Night ferry"), shown)
    }

    @Test
    fun theOpenedPostIsShownAndALikeReachesTheServerAndTheScreen() {
        // Creates a source keyed by the post's key, and its refresh must complete before anything
        // is read.
        val source = singlePostSourceFactory().create(post.key)
        source.refresh().blockingAwait(10, TimeUnit.SECONDS)

        // The predicate accepts any post, so this is the first post the holder shows.
        val opened = shown(source) { true }
        assertEquals("Harbour at dawn", opened.caption)
        assertEquals("owner", opened.user.userName)
        assertEquals(false, opened.isLiked)

        // The test observer starts recording before the commit, so the states the commit causes
        // are counted.
        val states = source.dataHolder.observeState().test()
        source.dataHolder.commit(GartatroPostDataChange.Like(post.key))

        assertEquals(1, shown(source) { it.isLiked }.likeCount)
        // Waits for at least two states before checking the newest, so the check does not race the
        // commit.
        states.awaitCount(2)
        assertTrue(states.values().last() is DataHolderState.Pushed)
        // Reads the post's likes under the store's lock, because the server writes them from its
        // own thread.
        assertEquals(1, synchronized(server.store) { post.likes.size })
    }

    @Test
    fun aSaveDisposedFromAnotherThreadLeavesTheCacheToTheOtherThreads() {
        // As a pager's refresh drops a save whose transaction is open on the database thread.
        val begun = CountDownLatch(1)
        // The transaction body counts down the latch and then never completes, so the transaction
        // stays open until the subscription is disposed.
        val saving = db.withTransaction { Completable.fromAction(begun::countDown).andThen(Completable.never()) }.subscribe()
        // Waits until the transaction body is running before disposing it.
        assertTrue(begun.await(10, TimeUnit.SECONDS))
        saving.dispose()

        // Clearing all tables needs the database to be free. It runs on a daemon thread that is
        // joined for at most 10 seconds, so a blocked clear fails the assertion instead of hanging
        // the run.
        val clearing = Thread { GartaTroPostsDataBase.instance.clearAllTables() }.apply { isDaemon = true; start(); join(10_000) }
        assertFalse("the post cache stayed locked", clearing.isAlive)
    }
}
