/*
 * Assembles StoryPlayerPresenterImpl over StoriesSourceFactoryImpl, where only the trending
 * repository factory is real. The other factories are proxies that fail on any call, so the test
 * also shows that a Trending request touches none of them. Three authors each get one live moment,
 * and a separate viewer signs in. A recording Player is then attached, and the test polls up to
 * ten seconds for the open event before driving navigation calls. Main-thread work runs on the
 * trampoline scheduler, so after loading, each presenter call reaches the view before it returns.
 */
package com.gartatro.android.app.features.story_player.story_player_ui.ui.base

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.home.channels.SuggestionsAPI
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactory
import com.gartatro.android.app.features.story_player.story_player_source.StoriesRequest
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesDataStateManagerFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.impl.StoriesSourceFactoryImpl
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.CollectionStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.FollowingStoriesRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.data.stories.StoryRepositoryFactory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.app.features.story_player.story_player_ui.domain.StoryPlayerUiInteractorImpl
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.app.story_player_new.mappers.MomentChannelViewToStoryItemMapperImpl
import com.gartatro.android.app.story_player_new.repositories.TrendingStoriesRepositoryFactoryImpl
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.rx.SchedulersProvider
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Post
import replacement.server.now

/**
 * The story player opened on a trending story starts at that story, steps through the
 * others and closes after the last one; the stories come from the replacement server through the
 * app's story source and repositories.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class StoryPlayerPresenterImplTest {

    @get:Rule val served = ServerRule()
    private val server = served.server

    /**
     * Records each view call as a string, so the order of calls can be compared as one list.
     */
    private class Player : StoryPlayerView {
        val events = CopyOnWriteArrayList<String>()
        override fun close() { events += "close" }
        override fun finishWithAnim() { events += "finish" }
        override fun showStories(storyItems: List<StoryItem>, storiesRequest: StoriesRequest) {
            events += "stories " + storyItems.map { it.storyId }
        }
        override fun showStory(position: Int) { events += "story $position" }
        override fun showSpecificStory(index: Int) { events += "open $index" }
    }

    /**
     * A proxy for interface T whose every method throws with the method's name, so any call made
     * where none is expected fails the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} not expected") } as T

    @Test
    fun playerOpensOnTheChosenStoryAndClosesAfterTheLast() {
        val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
        val tokens = server.store.issueTokens(server.store.newUser("viewer"))
        app.tokenProvider.init(tokens.refresh, tokens.access, 3_600L).blockingGet()
        // Moment i is created i seconds ago, so anna's is the newest; the expected story order is
        // anna, ben, carl.
        val authors = listOf("anna", "ben", "carl").map { server.store.newUser(it) }
        synchronized(server.store) {
            authors.forEachIndexed { i, author ->
                val moment = Post("m$i", author.key, "moment", now() - 1_000L * i)
                moment.draft = false
                // Set to expire a day from now, so each moment is live when the trending stories
                // are fetched.
                moment.expiresAt = now() + 86_400_000L
                server.store.posts[moment.key] = moment
            }
        }

        val preferences = UserInfoSharedPreferencesImpl(object : AppContextProvider {
            override val appContext: Context = app
        })
        val stories = StoriesSourceFactoryImpl(
            unused<CollectionStoriesRepositoryFactory>(),
            TrendingStoriesRepositoryFactoryImpl(SuggestionsAPI.instance(), MomentChannelViewToStoryItemMapperImpl(preferences)),
            unused<StoryRepositoryFactory>(),
            StoriesDataStateManagerFactoryImpl(),
            unused<FollowingStoriesRepositoryFactory>(),
        )
        // Trampoline runs main-thread work at once on the calling thread; the other schedulers are
        // the real RxJava ones.
        val schedulers = object : SchedulersProvider {
            override fun main() = Schedulers.trampoline()
            override fun io() = Schedulers.io()
            override fun computation() = Schedulers.computation()
            override fun single() = Schedulers.single()
        }
        // Asks for trending stories opened at ben, index 1 in the author list, which is why "open
        // 1" is expected.
        val presenter = StoryPlayerPresenterImpl(
            StoriesRequest.Trending(userKey = authors[1].key),
            StoryPlayerUiInteractorImpl(stories, unused<MomentsSourceFactory>()),
            schedulers,
        )
        val player = Player()
        presenter.attach(player)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until an open event appears or ten seconds pass; the assertion below
        // fails if the deadline was hit.
        while (player.events.none { it.startsWith("open") } && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Only the first two events are compared: the story list first, then the jump to the
        // chosen story.
        assertEquals(listOf("stories ${authors.map { it.key }}", "open 1"), player.events.take(2))

        player.events.clear()
        // From story 1, next shows story 2; from story 2, the last of three, next finishes the
        // player; from story 0, previous yields "story 0".
        presenter.onStoryShown(1)
        presenter.onNextStory()
        presenter.onStoryShown(2)
        presenter.onNextStory()
        presenter.onStoryShown(0)
        presenter.onPreviousStory()
        // Story-list events are filtered out, so only navigation results are compared.
        assertEquals(listOf("story 2", "finish", "story 0"), player.events.filter { !it.startsWith("stories") })
        presenter.detach()
    }
}
