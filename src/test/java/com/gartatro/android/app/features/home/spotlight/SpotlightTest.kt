package com.gartatro.android.app.features.home.spotlight

import android.widget.TextView
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.post.model.GartatroChannelKey
import com.gartatro.android.app.features.recordingView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home tab's spotlight, its presenter as the app's component injects it into the
 * spotlight fragment: other users' posts, not the viewer's own, and following a post's owner
 * from its item; from the start, a post's time drawn in the item theme's secondary text colour
 * (the channels feed's item is the same).
 */
@RunWith(RobolectricTestRunner::class)
class SpotlightTest : RealAppTest() {

    @Test
    fun otherUsersPostsAreShownAndTheirOwnerFollowedFromThem() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob")
        RealApp.post(bob, "Harbour at dawn")
        RealApp.post(me, "My own breakfast")
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = SpotlightFragment().also { AppComponentHolder.get().inject(it) }.presenter
        presenter.attach(recordingView<SpotlightView>(calls))

        presenter.onLoadSpotlightFeed()
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("setPostsContentData(") && "Harbour at dawn" in it } })
        assertFalse(calls.any { "My own breakfast" in it })

        presenter.onFollowClicked("bob", GartatroChannelKey.UserKey(bob.key))
        assertTrue(RealApp.until { synchronized(server.store) { server.store.follows(me.key, bob.key) } })
    }

    @Test
    fun fromTheStartAPostsTimeShowsInTheItemThemesSecondaryTextColour() {
        RealApp.post(server.store.newUser("clock"), "Tide table")
        val start = signedUpStart("reader")
        val time = start.shownView("the post's time") { it.id == R.id.timestamp_textview } as TextView
        val secondary = time.context.obtainStyledAttributes(intArrayOf(android.R.attr.textColorSecondary)).run { getColorStateList(0)!!.defaultColor.also { recycle() } }
        assertEquals(secondary, time.currentTextColor)
    }
}
