/*
 * The posts are created through RealApp's helpers on its shared server, and the viewer is signed
 * in before anything is asked. The interactor comes from MapDomainComponentHolder and is given a
 * PostsForPolygonLocationArea request. Its flow is read up to its first non-empty list inside a
 * 20-second timeout, so a source that never loads fails the test instead of hanging it. Only post
 * keys are compared.
 */
package com.gartatro.android.app.features.map_domain.impl

import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.map_domain.MapDomainComponentHolder
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.common.location.PolygonLine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.Geo
import replacement.server.now

/**
 * The map of posts: the map's interactor from its component, asked for the visible area
 * as the map's store asks it, gets the posts placed inside that area from the replacement server;
 * with the followed-people filter only theirs.
 */
@RunWith(RobolectricTestRunner::class)
class MapPostsTest : RealAppTest() {

    /**
     * Latitudes 54.2 to 54.4, longitudes 10.0 to 10.3: Kiel at (54.32, 10.14) lies inside, the
     * Zugspitze at (47.42, 10.98) outside.
     */
    private val kielArea = PolygonLine(listOf(Coordinates(54.4, 10.0), Coordinates(54.4, 10.3), Coordinates(54.2, 10.3), Coordinates(54.2, 10.0)))

    @Test
    fun thePostsInsideTheVisibleAreaAreShown() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob")
        val inside = RealApp.post(bob, "Harbour at dawn").apply { geo = Geo(54.32, 10.14, "Kiel", listOf("Kiel")) }
        RealApp.post(bob, "Mountain air").apply { geo = Geo(47.42, 10.98, "Zugspitze", listOf("Zugspitze")) }
        RealApp.signIn(me)
        val request = PostsSourceFactoryRequest.PostsForPolygonLocationArea(onlyFollowed = false, polygonLine = kielArea, limit = 50)

        val shown = runBlocking {
            // Empty lists emitted before the load has finished are skipped.
            withTimeout(20_000) { MapDomainComponentHolder.get().mapInteractor.observePosts(request).first { it.isNotEmpty() } }
        }

        // Just the Kiel post; the post on the mountain falls outside the area.
        assertEquals(listOf(inside.key), shown.map { it.postKey })
    }

    @Test
    fun theFollowedPeopleFilterKeepsOnlyTheirPostsInTheArea() {
        val me = server.store.newUser("walker")
        val friend = server.store.newUser("friend")
        val kiel = Geo(54.3, 10.1, "Kiel", listOf("Kiel"))
        val followed = RealApp.post(friend, "Canal boats").apply { geo = kiel }
        // A stranger's post at the same place must be filtered out by the follow check.
        RealApp.post(server.store.newUser("stranger"), "Pier at night").apply { geo = kiel }
        // The pair is (follower, followed): the walker follows the friend, and the entry's value
        // is the time of following.
        synchronized(server.store) { server.store.follows[me.key to friend.key] = now() }
        RealApp.signIn(me)
        // What the map's store asks for with the FOLLOWERS user filter.
        val request = PostsSourceFactoryRequest.PostsForPolygonLocationArea(onlyFollowed = true, polygonLine = kielArea, limit = 50)

        val shown = runBlocking {
            withTimeout(20_000) { MapDomainComponentHolder.get().mapInteractor.observePosts(request).first { it.isNotEmpty() } }
        }

        // Only the followed friend's post remains.
        assertEquals(listOf(followed.key), shown.map { it.postKey })
    }
}
