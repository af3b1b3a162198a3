/*
 * Drives the map's hotspot and active-channel code over the real network APIs against the server
 * held by ServerRule. Before each scenario a new user is made in the server's store and that
 * user's tokens are handed to the application's token provider. Hotspot changes go through
 * HotspotsRemoteMediatorImpl, built from the location-channel repositories. They are read back
 * through HotspotsRepositoryImpl after its cache is dropped, so every check sees the server's
 * current list. The active-channel check writes posts straight into the store, then asks
 * ActiveChannelsRepositoryImpl for one page.
 */
package com.gartatro.android.app.features.map.data_holder.impl

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.home.channels.channelactions.api.LocationChannelRPCAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.location.UnfollowLocationChannelRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.CreateLocationChannelRepositoryImpl
import com.gartatro.android.app.features.location_channels.data.UpdateLocationChannelRepositoryImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.HotspotsStateManagerImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsMediatorResultReducerImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsReducerImpl
import com.gartatro.android.app.features.map.data_holder.hotspots.impl.HotspotsSourceFactoryImpl
import com.gartatro.android.app.features.map.repository.ActiveChannelsRepositoryImpl
import com.gartatro.android.app.features.map.repository.HotspotsRepositoryImpl
import com.gartatro.android.app.features.map_domain.data.MapUiPreferencesRepository
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactory
import com.gartatro.android.app.features.map_domain.domain.ActiveChannelsSourceFactoryRequest
import com.gartatro.android.app.features.map_domain.domain.HotspotDataChange
import com.gartatro.android.app.features.map_domain.domain.HotspotMediatorData
import com.gartatro.android.app.features.map_domain.domain.MapSearchRepository
import com.gartatro.android.app.features.map_domain.impl.MapInteractorImpl
import com.gartatro.android.app.features.post.data_holder.PostsSourceCoroutinesCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.MomentsSourceFactoryCoroutines
import com.gartatro.android.app.features.story_player.story_player_source.StoriesSourceFactoryCoroutines
import com.gartatro.android.app.features.upload.SignedInTestApplication
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.repositories.MarkFeedAsViewedRepositoryImpl
import com.gartatro.android.common.channels.ActiveChannel
import com.gartatro.android.common.generic.Optional
import com.gartatro.android.common.hotspot.Hotspot
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import com.gartatro.android.core_new.domain.language.LocaleProvider
import com.gartatro.android.core_new.domain.viewed_content_monitor.ViewedContentMonitor
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.Geo
import replacement.server.Post
import replacement.server.now

/**
 * A hotspot drawn on the map is created as a location channel, renamed with a new icon
 * and removed, and the channels active in the visible area are listed, through the map's
 * repositories against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class HotspotsAgainstServerTest {

    /**
     * JUnit only sees a rule through a public field or getter, so the Kotlin property's getter
     * carries the annotation.
     */
    @get:Rule val served = ServerRule()
    /**
     * Read when the test instance is built; JUnit builds one instance per test method.
     */
    private val server = served.server

    /**
     * Makes a new user under the given name in the server's store, issues that user's tokens and
     * installs them in the app's token provider.
     */
    private fun signIn(name: String) {
        val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
        val tokens = server.store.issueTokens(server.store.newUser(name))
        // blockingGet waits until the provider holds the tokens, so the API instances created
        // afterwards send them with their calls.
        app.tokenProvider.init(tokens.refresh, tokens.access, 3_600L).blockingGet()
    }

    @Test
    fun drawnHotspotIsCreatedEditedAndRemoved() {
        signIn("mapper")
        // One API instance is shared by every repository in the test.
        val api = LocationChannelRPCAPI.instance()
        // Create, edit and delete each reach the server through one of these repositories.
        val mediator = HotspotsRemoteMediatorImpl(
            UpdateLocationChannelRepositoryImpl(api),
            UnfollowLocationChannelRepositoryImpl(api),
            CreateLocationChannelRepositoryImpl(api),
            MarkFeedAsViewedRepositoryImpl(FeedsAPI.instance()),
        )
        val hotspots = HotspotsRepositoryImpl(api)
        // Dropping the cache first makes requestNextPage ask the server again instead of returning
        // the previous page; only the first page is read.
        fun listed(): List<Hotspot> = hotspots.invalidateCache().andThen(hotspots.requestNextPage()).blockingGet()

        // The order of the drawn points and each point's axes must survive the round trip.
        val polygon = PolygonLine(listOf(Coordinates(52.515, 13.395), Coordinates(52.515, 13.402), Coordinates(52.522, 13.399)))
        val created = mediator.push(HotspotDataChange.Create(polygon, "Museum island", "\u2764\uFE0F")).blockingGet()
        // The cast throws if the push answered with any other result type.
        val key = (created as HotspotMediatorData.OnCreateResult).hotspotKey
        // The key comes from the result itself, so this compares the polygon, title and picture
        // code as they were echoed back.
        assertEquals(HotspotMediatorData.OnCreateResult(key, polygon, "Museum island", "\u2764\uFE0F"), created)
        // Exactly one hotspot: the creator can edit it, and it has no stories or posts yet.
        assertEquals(listOf(Hotspot(key, "\u2764", "Museum island", polygon, hasStories = false, hasPosts = false, isEditable = true)), listed())

        mediator.push(HotspotDataChange.Edit(key, "Museum Island", "\uD83C\uDF33")).blockingGet()
        // Only title and picture code are compared: the title's case change and the new picture
        // must both be stored.
        assertEquals(listOf("Museum Island" to "\uD83C\uDF33"), listed().map { it.title to it.pictureCode })

        mediator.push(HotspotDataChange.Delete(key, "Museum Island")).blockingGet()
        // After the delete the server lists nothing for this user.
        assertEquals(emptyList<Hotspot>(), listed())
    }

    @Test
    fun deletingAHotspotFromTheMapReturnsAndRemovesIt() {
        signIn("mapper")
        val api = LocationChannelRPCAPI.instance()
        val mediator = HotspotsRemoteMediatorImpl(
            UpdateLocationChannelRepositoryImpl(api),
            UnfollowLocationChannelRepositoryImpl(api),
            CreateLocationChannelRepositoryImpl(api),
            MarkFeedAsViewedRepositoryImpl(FeedsAPI.instance()),
        )
        val polygon = PolygonLine(listOf(Coordinates(52.515, 13.395), Coordinates(52.515, 13.402), Coordinates(52.522, 13.399)))
        val created = mediator.push(HotspotDataChange.Create(polygon, "Museum island", "\u2764\uFE0F")).blockingGet()
        val key = (created as HotspotMediatorData.OnCreateResult).hotspotKey

        // The map's interactor over the hotspots source, both built as the app's components build
        // them; the collaborators deleting never reaches answer nothing.
        val state = HotspotsStateManagerImpl()
        // The same state manager goes to the source factory and to the local mediator, so a change
        // applied locally is what the source emits.
        val hotspots = HotspotsSourceFactoryImpl(
            state, HotspotsRepositoryImpl(api), HotspotsReducerImpl(), HotspotsMediatorResultReducerImpl(),
            mediator, HotspotsLocalMediatorImpl(state, HotspotsReducerImpl()),
        )
        // Proxy.newProxyInstance accepts interfaces only; every call answers null, so a method
        // returning a primitive would fail when it is called.
        fun <T> unused(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> null })
        // The hotspots source is the only real collaborator here.
        val map = MapInteractorImpl(
            unused(PostsSourceCoroutinesCoroutines::class.java), unused(MomentsSourceFactoryCoroutines::class.java),
            unused(StoriesSourceFactoryCoroutines::class.java), hotspots, unused(ActiveChannelsSourceFactory::class.java),
            unused(MapUiPreferencesRepository::class.java), unused(MapSearchRepository::class.java),
            unused(LocaleProvider::class.java), unused(ViewedContentMonitor::class.java),
        )

        runBlocking {
            // The hotspot is selected first so the last check can show that deleting it also
            // clears the selection.
            map.selectHotSpot(key)
            // The map leaves its edit mode only once this call returns.
            withTimeout(10_000) { map.deleteHotspot(key) }
            // first() takes the value the flow holds right after the delete: no hotspots remain.
            assertEquals(emptyList<Hotspot>(), map.observeHotspots().first())
            assertEquals(Optional.None, map.observeSelectedHotspot().first())
        }
    }

    @Test
    fun channelsWithPostsInsideTheVisibleAreaAreListed() {
        // The author is not the one who signs in; the visitor below sees the author's channel.
        val author = server.store.newUser("local")
        // Writes to the store take its monitor, as every store write in these tests does.
        synchronized(server.store) {
            // Only the first place lies inside the visible area (52.518 is between 52.50 and
            // 52.53, 13.400 between 13.38 and 13.42); Paris lies far outside.
            listOf(Geo(52.518, 13.400, "Museum island", emptyList()), Geo(48.85, 2.35, "Paris", emptyList())).forEachIndexed { i, geo ->
                val post = Post("p$i", author.key, "regular", now())
                post.draft = false
                post.geo = geo
                server.store.posts[post.key] = post
            }
        }
        signIn("visitor")
        // A rectangle given corner by corner: latitudes 52.50 to 52.53, longitudes 13.38 to 13.42.
        val visibleArea = PolygonLine(listOf(Coordinates(52.53, 13.38), Coordinates(52.53, 13.42), Coordinates(52.50, 13.42), Coordinates(52.50, 13.38)))
        val repository = ActiveChannelsRepositoryImpl(LocationChannelRPCAPI.instance())
        // The area has to be set before the first page is requested.
        repository.update(ActiveChannelsSourceFactoryRequest(visibleArea))

        // single() fails on zero channels or on more than one, so the post in Paris must not
        // produce a channel.
        val active = repository.requestNextPage().blockingGet().single()
        // The channel found is the author's user channel.
        assertEquals(ActiveChannel.ChannelKey(ActiveChannel.ChannelKey.Type.USER, author.key), active.channelKey)
        // The visitor does not follow it yet: following is offered, unfollowing is not.
        assertEquals(listOf(false, true, false), listOf(active.isFollowing, active.canFollow, active.canUnfollow))
    }
}
