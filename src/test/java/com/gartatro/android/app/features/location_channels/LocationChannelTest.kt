package com.gartatro.android.app.features.location_channels

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.postsWithPlaces
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.explore.tapTab
import com.gartatro.android.app.features.home.HomeFragment
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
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

/**
 * The map of the screen that makes a place (job 25, location_channel_map_fragment), reached from the
 * app's start, signed up, through the Channels page's places: it shows where the posts in its view
 * were taken (the preview that search/posts/refine/geo serves), as markers in the map's style.
 */
@RunWith(RobolectricTestRunner::class)
class LocationChannelTest : RealAppTest() {

    @Test
    fun thePlaceMapShowsThePlacesOfThePostsInView() {
        val posts = postsWithPlaces()
        val start = signedUpStart("place_viewer")
        val home = start.tapTab<HomeFragment>(0).requireView()
        val tabs = home.findViewById<TabLayout>(R.id.homeTabLayout)
        val channels = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text == start.app.getString(R.string.main_channels_title) }
        (tabs.getChildAt(0) as ViewGroup).getChildAt(channels).performClick()
        start.settleUntil { home.findViewById<View>(R.id.menuImageView).isShown }
        home.findViewById<View>(R.id.menuImageView).performClick()
        start.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, start.app.getString(R.string.main_feed_filter_tab_title_locations))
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
}
