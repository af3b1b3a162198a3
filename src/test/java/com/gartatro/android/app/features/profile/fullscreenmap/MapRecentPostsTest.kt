/*
 * Tests the map of a user's or group's posts through `MapPostsPresenterImpl`. The presenter is
 * built over `ChannelGeoPostsRepositoryImpl` and the app's search API, with a recording view.
 * `load()` clears the recorded calls, asks for posts in a box around Kiel and waits for a "show"
 * or "hide" call. It then pulls the post keys out of that call's text. Calls go into a
 * `CopyOnWriteArrayList` because `load()` reads the list while waiting for results that may be
 * recorded from another thread.
 */
package com.gartatro.android.app.features.profile.fullscreenmap

import com.gartatro.android.app.common_models.searchposts.FinePostFilter
import com.gartatro.android.app.common_models.searchposts.PostType
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.map.mapactions.MapPostViewActionsBuilder
import com.gartatro.android.app.features.map.mappostselector.MapPostSelectorPresenterImpl
import com.gartatro.android.app.features.profile.fullscreenmap.repository.ChannelGeoPostsRepositoryImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.searchposts.SearchAPI
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.Geo
import replacement.server.Group
import replacement.server.now

/**
 * The map of a user's or group's posts: the presenter as MapRecentPostsActivity builds
 * it, asked for the visible area as the screen asks, shows the placed posts of that user or group
 * inside the area from the replacement server, not others' nor those outside it.
 */
@RunWith(RobolectricTestRunner::class)
class MapRecentPostsTest : RealAppTest() {

    /**
     * Kiel lies at 54.32, 10.14, inside the box that `load()` requests.
     */
    private val kiel = Geo(54.32, 10.14, "Kiel", listOf("Kiel"))
    private val calls = CopyOnWriteArrayList<String>()

    private fun presenter(channelId: String, type: MapPostType) =
        MapPostsPresenterImpl(ChannelGeoPostsRepositoryImpl(SearchAPI.instance()), MapPostSelectorPresenterImpl(MapPostViewActionsBuilder()),
            channelId, "Kiel trips", type).apply { attach(recordingView<MapPostsView>(calls)) }

    /** Loads the area around Kiel with [type] and waits for the posts the map [verb]s ("show" or "hide"). */
    private fun MapPostsPresenter.load(type: PostType?, verb: String): List<String> {
        calls.clear()
        // The four corner values span latitude 54.0 to 54.5 and longitude 9.5 to 10.5. That
        // contains Kiel (54.32, 10.14) but not Zugspitze (47.42, 10.98).
        loadPostGeoLocationData(54.5, 10.5, 54.0, 9.5, type, FinePostFilter.EVER)
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("$verb(") } })
        // Requires exactly one matching call and collects every "key=<word>," in its text; for
        // example, "key=p1," yields "p1".
        return Regex("key=(\\w+),").findAll(calls.single { it.startsWith("$verb(") }).map { it.groupValues[1] }.toList()
    }

    @Test
    fun theUsersPlacedPostsInTheAreaAreShownAndHiddenByTheTypeFilter() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob")
        val inside = RealApp.post(bob, "Harbour at dawn").apply { geo = kiel }
        RealApp.post(bob, "Mountain air").apply { geo = Geo(47.42, 10.98, "Zugspitze", listOf("Zugspitze")) }
        RealApp.post(bob, "No place")
        RealApp.post(me, "My own pier").apply { geo = kiel }
        RealApp.signIn(me)
        val map = presenter(bob.key, MapPostType.USER)

        // With no type filter, bob's post at Kiel is shown. His post in Zugspitze, his post with
        // no place and the viewer's own post at Kiel are all left out.
        assertEquals(listOf(inside.key), map.load(null, "show"))
        // With the STORY filter, the same single post arrives in a hide call instead.
        assertEquals(listOf(inside.key), map.load(PostType.STORY, "hide"))
    }

    @Test
    fun aGroupsMapShowsTheGroupsPostsNotItsMembersOwn() {
        val me = server.store.newUser("member")
        // A group keyed "g1", owned by the member and registered in the server store under its
        // key.
        val group = Group("g1", me.key, now()).apply { name = "Sailors" }.also { server.store.groups[it.key] = it }
        val inGroup = RealApp.post(me, "Regatta").apply { geo = kiel; this.group = group.key }
        RealApp.post(me, "My own pier").apply { geo = kiel }
        RealApp.signIn(me)

        // Only the post tagged with the group appears; the member's untagged post at the same
        // place does not.
        assertEquals(listOf(inGroup.key), presenter(group.key, MapPostType.GROUP).load(null, "show"))
    }
}
