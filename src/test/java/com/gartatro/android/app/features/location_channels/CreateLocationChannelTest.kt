package com.gartatro.android.app.features.location_channels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.location_channel.impl.ui.create.view.CreateLocationChannelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Creating a location channel from the app's start, signed up: the Channels page filtered
 * to places shows its empty item, whose button opens the screen that creates a place, its map
 * laid out with height and its toolbar on top, whose close leaves it. A name and the map's framed area, then Create, store
 * the place on the server; the screen closes and the Channels page shows the place.
 */
@RunWith(RobolectricTestRunner::class)
class CreateLocationChannelTest : RealAppTest() {

    @Test
    fun thePlacesEmptyItemCreatesAPlace() {
        val start = signedUpStart("place_maker")
        val home = placesPage(start)

        val action = start.app.getString(R.string.main_feed_location_empty_action)
        assertTrue(start.describe(), start.settleUntil { action in texts(home) })
        tap(home, action)
        start.settle()
        assertEquals(CreateLocationChannelActivity::class.java, start.started.last())
        val closed = start.shown
        val root = closed.findViewById<View>(R.id.toolbar).parent as View
        assertEquals(start.describe(), top(root) + root.paddingTop, top(closed.findViewById(R.id.toolbar)))
        // The toolbar's close leaves the untouched screen; the empty item's button opens it again.
        start.tap(closed.findViewById<View>(R.id.toolbar).findViewById<View>(R.id.closeButton))
        assertTrue(start.describe(), start.settleUntil { closed.isFinishing })
        tap(home, action)
        start.settle()
        val screen = start.shown
        assertTrue(start.describe(), screen.findViewById<View>(R.id.map_view).height > 0)
        assertTrue(screen.findViewById<View>(R.id.toolbar).bottom <= screen.findViewById<View>(R.id.locationInputLayout).top)

        // A frame drawn as the display draws it (Robolectric draws none): the area is taken from it.
        screen.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        screen.findViewById<EditText>(R.id.locationInput).setText("Old harbour")
        start.settle()
        tap(screen.findViewById(R.id.toolbar), start.app.getString(R.string.layout_create))
        val me = synchronized(server.store) { server.store.users.values.single { it.username == "place_maker" } }
        assertTrue(start.describe(), start.settleUntil { synchronized(server.store) { server.store.locations.values.any { it.creator == me.key } } })
        val place = synchronized(server.store) { server.store.locations.values.single { it.creator == me.key } }
        assertEquals("Old harbour", place.name)
        assertTrue(place.polygon.toString(), place.polygon.map { it.first }.distinct().size > 1 && place.polygon.map { it.second }.distinct().size > 1)
        assertTrue(start.describe(), start.settleUntil { screen.isFinishing && "Old harbour" in texts(home) })
    }
}
