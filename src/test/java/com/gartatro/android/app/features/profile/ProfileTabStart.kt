package com.gartatro.android.app.features.profile

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.start.AppStart
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import replacement.server.User

/**
 * The app started from the launcher after [username] signed up on [RealApp]'s server ([before]
 * then sets the server up), on the Profile tab laid out, where the header's [counter] (Followers,
 * Groups ...) is tapped: the start, on the screen that the counter opened.
 */
fun profileCounterOf(username: String, counter: String, before: (User) -> Unit = {}): AppStart {
    val store = RealApp.server.store
    val start = signedUpStart(username) { synchronized(store) { before(store.userByName(username)!!) } }
    start.tap(start.shown.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view)
    val list = start.shown.findViewById<RecyclerView>(R.id.profile_recycler_view)
    assertTrue(start.settleUntil { items(list).any { it is ProfileInfoItem } })
    tap(shownRow(list, items(list).indexOfFirst { it is ProfileInfoItem }), counter)
    start.settle()
    return start
}

/** Runs [test] on [RealApp]'s own server, for a test of a class whose other tests run on another application. */
fun onRealAppServer(test: () -> Unit) {
    RealApp.startServer()
    try {
        test()
    } finally {
        RealApp.stopServer()
        resetRx()
    }
}

/**
 * A test class on its own [ServerTestApplication], whose start's test runs the app's own ([onRealAppServer]):
 * its application, server and users are taken once a test on the class's application uses them.
 */
abstract class OnTheClassServer {
    protected val context: Application = ApplicationProvider.getApplicationContext()
    protected val app by lazy { context as ServerTestApplication }
    protected val server by lazy { app.startServer() }
    protected val alice by lazy { server.store.newUser("alice") }
    protected val bob by lazy { server.store.newUser("bob") }
}
