package com.gartatro.android.app.features.location_channels

import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.postsWithPlaces
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.explore.tapTab
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.map.map_static_view.adapter.StaticMapItem
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.google.android.material.tabs.TabLayout
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import replacement.server.LocFollow
import replacement.server.LocationChannel
import replacement.server.now

/**
 * Places (location channels) from the app's start, signed up, on the Channels page filtered to
 * places: the map of the screen that makes one (location_channel_map_fragment) shows where the posts
 * in its view were taken, as markers in the map's style; a followed place's page shows its posts and
 * its map card holds the places of the posts inside it; a suggested place is followed from its page.
 */
@RunWith(RobolectricTestRunner::class)
class LocationChannelTest : RealAppTest() {

    @Test
    fun thePlaceMapShowsThePlacesOfThePostsInView() {
        val posts = postsWithPlaces()
        val start = signedUpStart("place_viewer")
        val home = placesPage(start)
        val action = start.app.getString(R.string.main_feed_location_empty_action)
        assertTrue(start.describe(), start.settleUntil { action in texts(home) })
        tap(home, action)
        start.settle()

        val mapView = start.shown.findViewById<MapView>(R.id.map_view)
        var loaded = false
        assertTrue(start.settleUntil { mapView.getMapAsync { loaded = it.style?.isFullyLoaded == true }; loaded })
        // The camera moves when the device's location comes or a finger drags the map: one drags it down from its top
        // middle, and once it lifts the map shows the posts in its view (Berlin's and Paris' here).
        val at = IntArray(2).also { mapView.getLocationInWindow(it) }
        val window = start.shown.window.decorView
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_UP to 40f).forEach { (action, dy) ->
            window.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + mapView.width / 2f, at[1] + 10f + dy, 0))
        }
        var places = emptyList<Pair<Double, Double>>()
        assertTrue(start.describe(), start.settleUntil {
            mapView.getMapAsync { map ->
                places = map.style?.sources.orEmpty().filterIsInstance<GeoJsonSource>().flatMap { it.querySourceFeatures(null) }
                    .map { (it.geometry() as Point).let { p -> p.longitude() to p.latitude() } }
            }
            places.isNotEmpty()
        })
        assertEquals(posts.map { it.geo!!.lng to it.geo!!.lat }.toSet(), places.toSet())
    }

    @Test
    fun aFollowedPlacesPageShowsItsPostsAndMapsTheirPlaces() {
        val posts = postsWithPlaces()
        val start = signedUpStart("place_follower")
        synchronized(server.store) {
            val me = server.store.userByName("place_follower")!!
            // A place the user follows: the middle of Berlin (longitude, latitude), which Paris' post is outside.
            server.store.locations["mitte"] = LocationChannel("mitte", me.key, listOf(13.2 to 52.6, 13.6 to 52.6, 13.6 to 52.4, 13.2 to 52.4), now())
                .apply { name = "Mitte"; followers[me.key] = LocFollow(name, false, null) }
        }
        val home = placesPage(start)
        assertTrue(start.describe(), start.settleUntil { "Mitte" in texts(home.findViewById(R.id.channelBarView)) })
        // The place's page: its details, its map card and the posts taken inside it.
        val page = { pages(home).firstOrNull { it.isShown && "Mitte" in texts(it) } }
        // The card is drawn once laid out: a picture of the card's size, with marks for the places of the posts inside
        // the place's box (Berlin's three).
        val card = { page()?.findViewById<ViewGroup>(R.id.mapStaticView) }
        val picture = { ((card()?.getChildAt(0) as? ImageView)?.drawable as? BitmapDrawable)?.bitmap }
        assertTrue(start.describe(), start.settleUntil { picture() != null })
        val bitmap = picture()!!
        assertEquals(card()!!.width to card()!!.height, bitmap.width to bitmap.height)
        val map = (page()!!.adapter as GenericDelegateAdapter<*>).items.filterIsInstance<StaticMapItem>().single()
        assertEquals(posts.take(3).map { it.geo!!.lng to it.geo!!.lat }.toSet(), map.posts.map { it.location.longitude to it.location.latitude }.toSet())
        // Its posts below the card, scrolled to as a swipe does.
        val list = page()!!
        assertTrue(start.describe(), start.settleUntil { list.scrollToPosition(list.adapter!!.itemCount - 1); posts.take(3).any { it.caption in texts(list) } })
    }

    @Test
    fun aSuggestedPlaceIsFollowedFromItsPage() {
        postsWithPlaces()
        synchronized(server.store) {
            val bob = server.store.userByName("bob_in_berlin")!!
            server.store.locations["mitte"] = LocationChannel("mitte", bob.key, listOf(13.2 to 52.6, 13.6 to 52.6, 13.6 to 52.4, 13.2 to 52.4), now())
                .apply { name = "Mitte"; followers[bob.key] = LocFollow(name, false, null) }
        }
        val start = signedUpStart("place_finder")
        val home = placesPage(start)
        val bar = home.findViewById<View>(R.id.channelBarView)
        // The Places list has replaced the channels shown before the filter: its empty page and the suggested place.
        val empty = start.app.getString(R.string.main_feed_location_empty_description)
        assertTrue(start.describe(), start.settleUntil { "Mitte" in texts(bar) && empty in texts(home) })
        tap(bar, "Mitte")
        // The place's page, moved into the window.
        val page = { pages(home).firstOrNull { "Mitte" in texts(it) && IntArray(2).also { at -> it.getLocationInWindow(at) }[0] == 0 } }
        val follow = start.app.getString(R.string.general_action_follow)
        assertTrue(start.describe(), start.settleUntil { page()?.let { follow in texts(it) } == true })

        tap(page()!!, follow)
        val me = synchronized(server.store) { server.store.userByName("place_finder")!! }
        assertTrue(start.describe(), start.settleUntil { synchronized(server.store) { me.key in server.store.locations.getValue("mitte").followers } })
    }
}

/** The channel pages (feeds) under [v]. */
private fun pages(v: View): List<RecyclerView> = if (v is RecyclerView && v.id == R.id.channelFeedView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { pages(g.getChildAt(it)) } }.orEmpty()

/** Home's Channels page filtered to places, by taps: its menu, then Places. */
internal fun placesPage(start: AppStart): View {
    val home = start.tapTab<HomeFragment>(0).requireView()
    val tabs = home.findViewById<TabLayout>(R.id.homeTabLayout)
    val channels = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == start.app.getString(R.string.main_channels_title) }
    start.tap((tabs.getChildAt(0) as ViewGroup).getChildAt(channels))
    // The channels listed first, as a user sees them before picking another filter.
    start.settleUntil { home.findViewById<View>(R.id.menuImageView).isShown && texts(home.findViewById(R.id.channelBarView)).isNotEmpty() }
    start.tap(home.findViewById<View>(R.id.menuImageView))
    start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    tap(ShadowDialog.getLatestDialog().window!!.decorView, start.app.getString(R.string.main_feed_filter_tab_title_locations))
    return home
}
