/*
 * Drives ChannelsInteractorImpl with in-memory repositories. Pages serves fixed lists of channels
 * page by page and records every query, and the hashtag repository always answers with one page
 * holding "sunset". Two PublishSubjects stand in for channel broadcast events and filter changes.
 * Schedulers are swapped for the trampoline before each test, so refresh, loadMore and subject
 * emissions finish before the next line and latest() reads the result at once. The tests cover the
 * order of followed and suggested pages, the filters, and removal of a blocked channel.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelFeedView
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.home.channels.channelbar.HashTagsFeedMapper
import com.gartatro.android.app.features.home.channels.channelbar.RegularFeedMapper
import com.gartatro.android.app.features.home.channels.domain.ChannelsActionMonitor
import com.gartatro.android.app.features.home.channels.domain.model.ChannelItemsInfo
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResultSuccess
import com.gartatro.android.app.features.home.channels.domain.model.UpdateAction
import com.gartatro.android.app.features.home.channels.domain.model.groupFakeChannelKey
import com.gartatro.android.app.features.home.channels.repository.GetFeedRegularParams
import com.gartatro.android.app.features.home.channels.repository.GetSuggestedChannelsParams
import com.gartatro.android.app.network.repositories.HasNewPostsOrStoriesRepository
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.generic.repository.RepositoryTest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.domain.channels.ChannelsFilterMonitor
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The channel bar: which followed and suggested channels the interactor publishes for a filter,
 * and how channel events change them. Robolectric, as the repositories' caches are Android LruCaches;
 * every repository request first asks the application's token provider for a token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RepositoryTest.TestApplication::class)
class ChannelsInteractorImplTest {

    /**
     * The user key "me-key" is what the interactor drops from the followed list and sends in the
     * followed-feed request, as the first and third tests check.
     */
    private val prefs = object : UserInfoSharedPreferences {
        override fun containsUserData() = true
        override fun clearUserData() = Unit
        override var userName = "me"
        override var userKey = "me-key"
        override var userImageLink: String? = null
        override var userTimezone = "UTC"
    }

    /** Serves [pages] in turn per query; a page's cursor has an `after` while more pages follow. */
    private class Pages<Q>(private val pages: (Q) -> List<List<ChannelFeedView>>) : PagedDataRepository<Q, ChannelFeedView, ChannelFeedView>() {
        /**
         * Every key passed to nextPageRequest, in call order; tests read it to see whether a
         * repository was asked and with what.
         */
        val requested = mutableListOf<Q>()
        override fun nextPageRequest(key: Q, cursor: Cursor?): Single<Response<DataPage<ChannelFeedView>>> {
            requested += key
            val all = pages(key)
            // The cursor's after holds the index of the next page. With two pages, the first call
            // (no cursor) serves index 0 with after "1"; the second serves index 1 with after
            // null, so no further page is announced.
            val index = cursor?.after?.toInt() ?: 0
            val after = if (index + 1 < all.size) (index + 1).toString() else null
            // An index past the list, or an empty list, yields an empty page; the error argument
            // is null in every answer.
            return Single.just(Response(DataPage(Cursor(after = after), all.getOrElse(index) { emptyList() }), null))
        }
    }

    /**
     * A channel whose name is its key's value, with every other field null or false.
     */
    private fun channel(key: ChannelKey) = ChannelFeedView(
        key = key, name = key.value, isFavorite = false, isOnline = false, imageUrl = null, pinned = null,
        lastPostCreatedAt = null, lastPostViewedAt = null, lastMomentCreatedAt = null, lastMomentViewedAt = null,
        lastChannels = null,
    )

    /**
     * A PublishSubject delivers only to subscribers present when onNext is called, so an event
     * reaches only what is subscribed at that moment.
     */
    private val actions = PublishSubject.create<BroadcastAction<*>>()
    private val filters = PublishSubject.create<ChannelsFilter>()

    @Before
    fun synchronousSchedulers() {
        // Trampoline runs each scheduled task on the calling thread, so asynchronous chains
        // complete inside the call that started them.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        // Puts the default schedulers back so the handlers set above don't carry into other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Only the followed and suggested repositories vary per test; the new-posts check always
     * answers false.
     */
    private fun interactor(
        followed: Pages<GetFeedRegularParams>,
        suggested: Pages<GetSuggestedChannelsParams> = Pages { emptyList() },
    ) = ChannelsInteractorImpl(
        userInfoSharedPreferences = prefs,
        feedRegularRepository = followed,
        feedSuggestedRepository = suggested,
        suggestedHashtagsRepository = object : PagedDataRepository<Int, String, String>() {
            override fun nextPageRequest(key: Int, cursor: Cursor?) = Single.just(Response(DataPage(Cursor(), listOf("sunset")), null))
        },
        suggestedLocationChannelsRepository = Pages { emptyList() },
        hasNewPostsOrStoriesRepository = object : HasNewPostsOrStoriesRepository {
            override fun request(forceApiRequest: Boolean) = Single.just(false)
        },
        channelFeedMapper = RegularFeedMapper(prefs),
        hashtagsMapper = HashTagsFeedMapper(),
        channelsActionMonitor = object : ChannelsActionMonitor {
            override fun observeChannelsAction(): Observable<BroadcastAction<*>> = actions
            override fun dispose() = Unit
            override fun isDisposed() = false
        },
        channelsFilterMonitor = object : ChannelsFilterMonitor {
            override fun observeChannelTypeFilter(): Observable<ChannelsFilter> = filters
        },
    )

    /**
     * Throws ClassCastException if the first published value is not a ChannelResultSuccess.
     */
    private fun ChannelsInteractorImpl.latest(): ChannelItemsInfo =
        (observeChannelItems().blockingFirst() as ChannelResultSuccess).info

    /**
     * Followed keys paired with suggested keys, so one assertEquals checks both lists.
     */
    private fun ChannelItemsInfo.keys(): Pair<List<String>, List<String>> =
        regularChannelItems.map { it.channelKey.value } to suggestedChannelItems.map { it.channelKey.value }

    @Test
    fun followedChannelsComeWithoutMyOwnAndSuggestionsFollowOnceTheyAreExhausted() {
        val interactor = interactor(
            followed = Pages { listOf(listOf(channel(UserChannelKey("me-key")), channel(UserChannelKey("anna")))) },
            suggested = Pages { listOf(listOf(channel(GroupChannelKey("hikers")))) },
        )

        // The one followed page holds my own channel and anna. Only anna is published, no
        // suggestions are loaded yet, and the update carries the scroll flag as Refresh(true).
        interactor.refresh(scrollToDefaultChannel = true)
        assertEquals(listOf("anna") to emptyList<String>(), interactor.latest().keys())
        assertEquals(UpdateAction.Refresh(true), interactor.latest().updateAction)

        // The single followed page announced no more, so this load fetches the suggested page and
        // the update is an Append.
        interactor.loadMore()
        assertEquals(listOf("anna") to listOf("hikers"), interactor.latest().keys())
        assertEquals(UpdateAction.Append, interactor.latest().updateAction)
    }

    @Test
    fun followedPagesAreLoadedBeforeSuggestionsAndCollectionsHaveNone() {
        val followed = Pages<GetFeedRegularParams> {
            // Two followed pages without a type filter, none for any type.
            if (it.channelType == null) listOf(listOf(channel(UserChannelKey("anna"))), listOf(channel(UserChannelKey("bob")))) else emptyList()
        }
        val suggested = Pages<GetSuggestedChannelsParams> { listOf(listOf(channel(GroupChannelKey("hikers")))) }
        val interactor = interactor(followed, suggested)
        // Loads the first followed page; its cursor announces page "1", so hasMore is true.
        interactor.refresh()
        assertTrue(interactor.hasMore())

        interactor.loadMore()
        assertEquals(listOf("anna", "bob") to emptyList<String>(), interactor.latest().keys())
        // Suggestions are not asked for while followed pages remain. hasMore stays true after the
        // last followed page, because suggestions are still to come.
        assertTrue(suggested.requested.isEmpty())
        assertTrue(interactor.hasMore())

        // Under the COLLECTIONS filter hasMore turns false, so no suggestions are loaded for it.
        filters.onNext(ChannelsFilter.COLLECTIONS)
        assertFalse(interactor.hasMore())
    }

    @Test
    fun aFilterWithNoFollowedChannelsShowsItsPlaceholderFirstAndRequestsThatType() {
        val followed = Pages<GetFeedRegularParams> { emptyList() }
        val interactor = interactor(followed)

        // Switching the filter on its own, without refresh, leads to a followed-feed request for
        // that type.
        filters.onNext(ChannelsFilter.GROUPS)

        val info = interactor.latest()
        // With no followed groups, the list holds just the group placeholder key.
        assertEquals(listOf(groupFakeChannelKey), info.regularChannelItems.map { it.channelKey })
        assertEquals(ChannelsFilter.GROUPS, info.channelTypeFilter)
        // The request carries the user key from prefs and the GROUP channel type.
        assertEquals(GetFeedRegularParams("me-key", 15, ChannelKey.Type.GROUP), followed.requested.last())
    }

    @Test
    fun hashtagSuggestionsComeFromTheirOwnRepository() {
        val suggested = Pages<GetSuggestedChannelsParams> { listOf(listOf(channel(GroupChannelKey("hikers")))) }
        val interactor = interactor(Pages { emptyList() }, suggested)
        filters.onNext(ChannelsFilter.HASHTAGS)

        // Followed is empty, so this load goes to suggestions. For HASHTAGS these come from the
        // hashtag repository, so its "sunset" is shown and the channel suggestions repository is
        // never asked.
        interactor.loadMore()

        assertEquals(listOf("sunset"), interactor.latest().suggestedChannelItems.map { it.name })
        assertTrue(suggested.requested.isEmpty())
    }

    @Test
    fun aBlockedChannelIsRemovedFromBothListsAtOnce() {
        val interactor = interactor(
            followed = Pages { listOf(listOf(channel(UserChannelKey("anna")), channel(UserChannelKey("bob")))) },
            suggested = Pages { listOf(listOf(channel(UserChannelKey("bob")), channel(GroupChannelKey("hikers")))) },
        )
        // Refresh loads the one followed page and loadMore the suggested one, so bob sits in both
        // lists before the block event.
        interactor.refresh()
        interactor.loadMore()

        actions.onNext(BroadcastAction(BroadcastIntentActions.CHANNEL_BLOCKED_EVENT, "bob"))

        val info = interactor.latest()
        assertEquals(listOf("anna") to listOf("hikers"), info.keys())
        // One update removes bob from both lists and names him in DeleteChannel.
        assertEquals(UpdateAction.DeleteChannel("bob"), info.updateAction)
    }
}
