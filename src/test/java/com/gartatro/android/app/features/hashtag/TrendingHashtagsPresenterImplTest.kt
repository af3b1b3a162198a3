/*
 * Tests TrendingHashtagsPresenterImpl built from the real repository and content builder against a
 * test server held by ServerRule. Setup signs a viewer in through the app's token provider and
 * stores two tagged posts. A dynamic-proxy view keeps the last content and records every other
 * call as a name with its arguments. The tests check the tag carousels, a refresh after a new
 * tagged post, and which theme openPostFeedView gets for a tapped post.
 */
package com.gartatro.android.app.features.hashtag

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common_models.posts.MediaData
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.explore.delegates.TrendingHashtagPostCarouselItem
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.searchposts.TrendingHashtagsWithPostsRepositoryImpl
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.common.flexgrid.FlexGridItem
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post
import replacement.server.now

/**
 * Trending hashtags as TrendingHashtagsActivity puts them together, against the
 * replacement server: the tags with their posts, a refresh that shows what is new, and where a
 * tapped post opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class TrendingHashtagsPresenterImplTest {

    @get:Rule val served = ServerRule()
    /**
     * Taken from the rule's field, which is set as the instance is built.
     */
    private val server = served.server

    // Set before the app's REST services below are built: they read the io scheduler once.
    init {
        runInBackground()
    }

    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val calls = mutableListOf<String>()
    private var content: List<FlexGridItem> = emptyList()
    /**
     * Declared after the init block, so it is built after runInBackground has run.
     */
    private val presenter = TrendingHashtagsPresenterImpl(
        TrendingHashtagsWithPostsRepositoryImpl(SuggestionsAPI.instance()), TrendingHashTagsContentBuilderImpl(), null
    )

    /**
     * Locks the store on every access, because the server reads it from another thread.
     */
    private fun post(key: String, owner: String, caption: String) = synchronized(server.store) {
        // Marked as not a draft so the post counts toward its tags.
        server.store.posts[key] = Post(key, owner, "regular", now()).apply { draft = false; this.caption = caption }
    }

    @Before
    fun start() {
        val owner = synchronized(server.store) {
            val tokens = server.store.issueTokens(server.store.newUser("viewer"))
            // blockingGet waits until the tokens are stored, so the first request is signed.
            app.tokenProvider.init(tokens.refresh, tokens.access, 3_600_000).blockingGet()
            server.store.newUser("owner").key
        }
        post("p1", owner, "Evening #sunset")
        // p1 and p2 give sunset two posts and harbour one.
        post("p2", owner, "Another #sunset at the #harbour")
    }

    @After
    fun stop() {
        presenter.detach()
        // Detaches before resetting Rx, so nothing is left running when the schedulers change.
        resetRx()
    }

    private fun attach() = presenter.attach(Proxy.newProxyInstance(TrendingHashtagsView::class.java.classLoader, arrayOf(TrendingHashtagsView::class.java)) { _, m, args ->
        if (m.declaringClass == Any::class.java) return@newProxyInstance null
        @Suppress("UNCHECKED_CAST")
        if (m.name == "showContent") content = args[0] as List<FlexGridItem> else calls += "${m.name}(${args.orEmpty().joinToString()})"
        null
    } as TrendingHashtagsView)

    /**
     * Turns each carousel into "tag:total:shown", for example "sunset:2:2".
     */
    private fun tags() = content.filterIsInstance<TrendingHashtagPostCarouselItem>()
        .map { "${it.trendingHashtagView.hashtag}:${it.trendingHashtagView.totalPostsCount}:${it.trendingHashtagView.posts.size}" }

    @Test
    fun theTagsShowWithTheirPostsAndARefreshShowsANewOne() {
        attach()
        awaitIo()
        assertEquals(listOf("sunset:2:2", "harbour:1:1"), tags())

        // Same owner as p1, so only the tags change.
        post("p3", synchronized(server.store) { server.store.posts.getValue("p1").owner }, "#mountains")
        presenter.onRefreshed()
        awaitIo()
        // Sorted, because the order after a refresh is not asserted.
        assertEquals(listOf("harbour:1:1", "mountains:1:1", "sunset:2:2"), tags().sorted())
    }

    @Test
    fun aTappedVideoOpensInTheDarkThemeAndAnyOtherPostInTheLightOne() {
        attach()
        presenter.onPostClicked("p1", "sunset", MediaData.Type.UPLOADED_VIDEO)
        // A null hashtag shows as an empty argument, and a null media type opens in LIGHT.
        presenter.onPostClicked("p2", null, null)
        assertEquals(
            listOf(
                "openPostFeedView(p1, PopularByHashtag(hashtag=sunset, limit=30), sunset, DARK)",
                "openPostFeedView(p2, PopularByHashtag(hashtag=null, limit=30), , LIGHT)"
            ),
            calls
        )
    }
}
