/*
 * Drives the search suggestion presenter with the real search API against the test server, an
 * in-memory Room database for history, a places repository whose lookup always fails, and a
 * publisher that collects broadcasts. The view is a dynamic proxy: showContent keeps the latest
 * item list in content, showProgress is ignored, and every other call is recorded as name(args) in
 * calls. names() turns content into short labels for the assertions. Before each test the server
 * gets users and the app signs in as searcher; afterwards the presenter is detached, the database
 * closed and Rx reset.
 */
package com.gartatro.android.app.features.search

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.search.database.SuggestionHistoryEntity
import com.gartatro.android.app.features.search.delegates.HistorySuggestionItem
import com.gartatro.android.app.features.search.delegates.SuggestedUserViewItem
import com.gartatro.android.app.features.search.repository.AddHistorySuggestionsRepository
import com.gartatro.android.app.features.search.repository.ClearSuggestionsRepositoryImpl
import com.gartatro.android.app.features.search.repository.HistorySuggestionsRepository
import com.gartatro.android.app.features.search.repository.SearchSuggestionsRepository
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.app.widgets.follow.ChannelFollowStatus
import com.gartatro.android.app.widgets.follow.FollowStatus
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilderImpl
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search suggestions as SuggestionsActivity puts them together, against the replacement
 * server: people for a query, the history of searches, and what a failed search shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class SuggestionPresenterImplTest {

    @get:Rule val served = ServerRule()
    private val server = served.server

    // Set before the app's REST services below are built: they read the io scheduler once.
    init {
        // Kotlin runs init blocks and property initializers in the order they are written, so this
        // runs before the presenter below builds its search API.
        runInBackground()
    }

    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    /**
     * Room refuses queries on the main thread unless this is allowed, and the tests call the DAO
     * blocking on their own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, GartaTroAppDataBase::class.java).allowMainThreadQueries().build()
    private val calls = mutableListOf<String>()
    private var content: List<GenericItem> = emptyList()
    private val broadcasts = mutableListOf<BroadcastAction<*>>()
    /**
     * Gives the shared preferences the application context.
     */
    private val contextProvider = object : AppContextProvider { override val appContext: Context = app }

    /** Places come from Mapbox, which can't be had here: its lookup fails. */
    private val places = object : SimpleResponseRepository<String, List<SuggestedPlace>>() {
        // Every lookup fails, so any place section depends only on this error path.
        override fun apiRequest(key: String): Single<Response<List<SuggestedPlace>>> = Single.error(IllegalStateException("no geocoder"))
    }

    /**
     * Four suggestion types are requested: channels, hashtags, groups and locations.
     */
    private val presenter = SuggestionPresenterImpl(
        SearchSuggestionsRepository(SearchAPI.Factory.instance()),
        places,
        HistorySuggestionsRepository(db.suggestionHistoryDao()),
        AddHistorySuggestionsRepository(db.suggestionHistoryDao()),
        ClearSuggestionsRepositoryImpl(db.suggestionHistoryDao()),
        SuggestionsContentBuilder(MemberThumbnailPanelContentBuilderImpl()),
        SuggestionsHistoryContentManager(),
        listOf(SuggestionsType.CHANNELS, SuggestionsType.HASHTAGS, SuggestionsType.GROUPS, SuggestionsType.LOCATIONS),
        10,
        false,
        object : BroadcastPublisher {
            // Keeps each broadcast in the order it was published.
            override fun <T> publish(data: BroadcastAction<T>) { broadcasts += data }
        },
        UserInfoSharedPreferencesImpl(contextProvider)
    )

    @Before
    fun start() {
        // Users are created inside the store's lock. The query ann is meant to match anna and
        // annabel but not bob.
        val tokens = synchronized(server.store) {
            listOf("anna", "annabel", "bob").forEach { server.store.newUser(it) }
            server.store.issueTokens(server.store.newUser("searcher"))
        }
        // Hands the searcher's tokens to the app's token provider, so requests are made as that
        // user.
        app.tokenProvider.init(tokens.refresh, tokens.access, 3_600_000).blockingGet()
        presenter.attach(Proxy.newProxyInstance(SuggestionView::class.java.classLoader, arrayOf(SuggestionView::class.java)) { _, m, args ->
            if (m.declaringClass == Any::class.java) return@newProxyInstance null
            @Suppress("UNCHECKED_CAST")
            if (m.name == "showContent") content = args[0] as List<GenericItem>
            else if (m.name != "showProgress") calls += "${m.name}(${args.orEmpty().joinToString()})"
            null
        } as SuggestionView)
    }

    @After
    fun stop() {
        presenter.detach()
        db.close()
        resetRx()
    }

    /**
     * Labels users by username and history entries by tag, and anything else by class name, for
     * example SuggestionSectionHeader.
     */
    private fun names() = content.map { item ->
        when (item) {
            is SuggestedUserViewItem -> "user ${item.userView.username}"
            is HistorySuggestionItem -> "history ${item.historySuggestion.tag}"
            else -> item.javaClass.simpleName
        }
    }

    @Test
    fun aQueryShowsThePeopleFoundAndASearchedPostIsRememberedUntilTheHistoryIsCleared() {
        // The people found for ann appear under one section header.
        presenter.loadContent("ann")
        awaitIo()
        assertEquals(listOf("SuggestionSectionHeader", "user anna", "user annabel"), names())

        // Opening a post search records the screen call and stores sunset in the history.
        presenter.onPostClick("sunset")
        awaitIo()
        assertEquals(listOf("showSearchPostsScreen(sunset)"), calls)

        // A query of just a hashtag sign shows the history instead of searching.
        presenter.loadContent("#")
        awaitIo()
        assertEquals(listOf("SuggestionHistoryHeader", "history sunset"), names())
        // Clearing the history leaves no content at all, not even the header.
        presenter.clearSearchHistory()
        awaitIo()
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun savingASearchToTheHistorySucceedsAndStoresItAgainAfterAClear() {
        // A separate repository on the same DAO, outside the presenter.
        val add = AddHistorySuggestionsRepository(db.suggestionHistoryDao())
        val sunset = SuggestionHistoryEntity("sunset", SuggestionsType.POSTS)
        assertEquals(Unit, add.request(sunset).blockingGet())
        // After deleteAll, adding the same entry again succeeds and it is stored once.
        db.suggestionHistoryDao().deleteAll().blockingGet()
        assertEquals(Unit, add.request(sunset).blockingGet())
        assertEquals(listOf(sunset), db.suggestionHistoryDao().getAll().blockingGet())
    }

    @Test
    fun aFailedSearchShowsNoResultsAndSaysWhenTheServerCantBeReached() {
        // With the server stopped, the search request cannot connect.
        server.stop()
        presenter.loadContent("ann")
        awaitIo()
        // The only content is a single NoSearchResultItem, and the only view call is the
        // connection error.
        assertEquals(listOf("NoSearchResultItem"), names())
        assertEquals(listOf("showNoConnectionError()"), calls)
    }

    @Test
    fun followingFromTheResultsIsToldAndBroadcastForEveryStatus() {
        // Five changes are made: messages follow only FOLLOWING and FOLLOW_REQUESTED, and NONE
        // gives none.
        presenter.onUserFollowStatusChanged(FollowStatus.FOLLOWING, "k1", "anna")
        presenter.onUserFollowStatusChanged(FollowStatus.FOLLOW_REQUESTED, "k2", "annabel")
        presenter.onUserFollowStatusChanged(FollowStatus.NONE, "k1", "anna")
        presenter.onGroupFollowStatusChanged(FollowStatus.NONE, "g1", "walkers")
        presenter.onGroupFollowStatusChanged(FollowStatus.FOLLOWING, "g1", "walkers")
        assertEquals(
            listOf("showUserFollowedMessage(anna, k1)", "showUserFollowRequestSentMessage(annabel, k2)", "showGroupFollowedMessage(walkers, g1)"),
            calls
        )
        // Every change is broadcast, NONE included, so there are five broadcasts for three
        // messages.
        assertEquals(5, broadcasts.size)
        // As a Parcelable the broadcast publisher takes, with the channel it is about.
        assertEquals(ChannelFollowStatus("g1", FollowStatus.FOLLOWING), broadcasts.last().data)
    }
}
