/*
 * Joins a ChannelsInteractorImpl from the real feed, hashtag, location-channel and new-posts
 * repositories over the API factories, with the app and core components' action monitor and filter
 * interactor, and runs it against a server store where the viewer follows alice but not bob. A
 * refresh must publish alice alone among the followed channels. Further pages are then loaded
 * while the interactor reports more, until bob appears among the suggestions. Each check is a
 * RealApp.until condition whose Boolean result is asserted.
 */
package com.gartatro.android.app.features.home.channels.domain.impl

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.hashtag.api.HashtagsRPCAPI
import com.gartatro.android.app.features.hashtag.data.GetSuggestedHashtagsRepository
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelbar.HashTagsFeedMapper
import com.gartatro.android.app.features.home.channels.channelbar.RegularFeedMapper
import com.gartatro.android.app.features.home.channels.domain.model.ChannelResultSuccess
import com.gartatro.android.app.features.home.channels.repository.FeedRegularRepository
import com.gartatro.android.app.features.home.channels.repository.SuggestedChannelsRepository
import com.gartatro.android.app.features.location_channels.data.GetSuggestedLocationChannelsRepositoryImpl
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.repositories.HasNewPostsOrStoriesRepositoryImpl
import com.gartatro.android.core_new.CoreComponentHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/**
 * The channels feed's bar, its interactor joined as the channels screen joins it, against
 * the replacement server: the channels the viewer follows, then the suggested ones.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelBarAgainstServerTest : RealAppTest() {

    @Test
    fun followedChannelsComeFirstThenSuggestedOnes() {
        val me = server.store.newUser("viewer")
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        RealApp.post(alice, "Sunrise")
        RealApp.post(bob, "Lunch")
        // The follow goes in under the store's lock, keyed by the (follower, followee) pair, as
        // every store access in these tests is locked.
        synchronized(server.store) { server.store.follows[me.key to alice.key] = now() }
        RealApp.signIn(me)
        val prefs = AppComponentHolder.get().userInfoSharedPreferences
        val feeds = FeedsAPI.Factory.instance()
        val interactor = ChannelsInteractorImpl(
            prefs,
            FeedRegularRepository(feeds),
            SuggestedChannelsRepository(feeds),
            GetSuggestedHashtagsRepository(HashtagsRPCAPI.Factory.instance()),
            GetSuggestedLocationChannelsRepositoryImpl(LocationChannelRPCAPI.Factory.instance()),
            HasNewPostsOrStoriesRepositoryImpl(feeds),
            RegularFeedMapper(prefs),
            HashTagsFeedMapper(),
            AppComponentHolder.get().channelsActionMonitor,
            CoreComponentHolder.get().channelsFilterInteractor,
        )
        // Reads the interactor's first published value, or null when that value is not a
        // ChannelResultSuccess, so the conditions below stay false rather than throw.
        val shown = { (interactor.observeChannelItems().blockingFirst() as? ChannelResultSuccess)?.info }

        interactor.refresh(scrollToDefaultChannel = true)
        assertTrue(RealApp.until { shown()?.regularChannelItems?.map { it.channelKey.value } == listOf(alice.key) })
        assertTrue(RealApp.until {
            // Loading happens inside the condition, so each check may fetch one more page until
            // bob's suggestion shows.
            if (interactor.hasMore()) interactor.loadMore()
            shown()?.suggestedChannelItems?.any { it.channelKey.value == bob.key } == true
        })
    }
}
