/*
 * Boots the real app against the local replacement server, signs a user up and opens place search
 * from the Map tab. It then checks that typed prefixes list matching places, that picking one
 * finishes the search and stores its coordinates as the domain's selected location, and that the
 * back button, checked for size and icon, returns to the main screen. The geocoding base URL is
 * pointed at the local server through a system property set at the start of the test and cleared
 * after it.
 */
package com.gartatro.android.app.features.map_ui.impl.search

import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.map_domain.MapDomainComponentHolder
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.explore.tapTab
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.map_ui.fragment.MapFragment
import com.gartatro.android.app.features.map_ui.impl.search.activity.MapSearchActivity
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.common.generic.getOrNull
import com.gartatro.android.common.location.Coordinates
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The map's place search from the start, opened by the Map tab's search button, against the replacement server's geocoding path:
 * the places of its places file whose names begin with what the user types are listed, and the one
 * picked is where the map goes.
 */
@RunWith(RobolectricTestRunner::class)
class MapSearchTest {

    /**
     * One server serves every test in the class; it is started before the first and stopped after
     * the last.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = RealApp.startServer()

        @AfterClass @JvmStatic
        fun stopServer() = RealApp.stopServer()
    }

    @After
    fun stop() {
        // Cleared so later tests in the same JVM do not keep sending geocoding calls to this
        // server's port.
        System.clearProperty("mapbox.geocoding.base_url")
        resetRx()
    }

    @Test
    fun fromTheStartTypedPlaceNamesAreListedAndThePickedOneIsWhereTheMapGoes() {
        // Set before signedUpStart so the app's geocoding requests reach the local server's bound
        // port.
        System.setProperty("mapbox.geocoding.base_url", "http://127.0.0.1:${RealApp.server.boundPort}/")
        val start = signedUpStart("pia")
        // Tab index 1 is expected to show the map, and its search button to open
        // MapSearchActivity.
        start.tapTab<MapFragment>(1)
        start.tap(R.id.search_button)
        val search = start.shown
        assertTrue(start.describe(), search is MapSearchActivity)
        val list = search.findViewById<RecyclerView>(R.id.search_result_list)
        val input = search.findViewById<EditText>(R.id.grey_search_edit_text)
        assertEquals(start.describe(), "Search", input.hint?.toString())

        start.tap(input)
        input.setText("Ber")
        assertTrue(texts(list).toString(), start.settleUntil { texts(list).containsAll(listOf("Berlin", "Bern")) })
        input.setText("Lis")
        // The absence of "Berlin" shows the list is replaced for the new text rather than appended
        // to.
        assertTrue(texts(list).toString(), start.settleUntil { "Lisbon" in texts(list) && "Berlin" !in texts(list) })
        tap(list, "Lisbon")
        assertTrue(start.settleUntil { search.isFinishing })
        // Reads the selected location from the domain's map interactor; first() takes the flow's
        // current value without waiting for a change.
        val picked = runBlocking { MapDomainComponentHolder.get().mapInteractor.observeSelectedLocation().first() }.getOrNull()
        assertEquals(Coordinates(38.7223, -9.1393), picked)

        // The back button, 48dp wide with its arrow, closes the search.
        start.settle()
        start.tap(R.id.search_button)
        val back = start.shownView("the back button") { it.id == R.id.back_button } as ImageView
        // 48dp converted by display density and truncated, for example 96 px at density 2.0.
        assertEquals((48 * back.resources.displayMetrics.density).toInt(), back.width)
        assertTrue(back.drawable != null)
        start.tap(back)
        assertTrue(start.describe(), start.settleUntil { start.shown is MainActivity })
    }
}
