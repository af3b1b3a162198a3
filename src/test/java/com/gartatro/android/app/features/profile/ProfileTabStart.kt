package com.gartatro.android.app.features.profile

import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.shownRow
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.start.AppStart
import com.gartatro.android.app.start.signUp
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import replacement.server.User

/**
 * The app started from the launcher after [username] signed up on [RealApp]'s server ([before]
 * then sets the server up), on the Profile tab laid out, where the header's [counter] (Followers,
 * Groups ...) is tapped: the start, on the screen that the counter opened.
 */
fun profileCounterOf(username: String, counter: String, before: (User) -> Unit = {}): AppStart {
    val server = RealApp.server
    val start = AppStart()
    val calls = signUp(start.app, "$username@example.com", username) { id -> synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } } }
    assertTrue(calls.toString(), "showMainView()" in calls)
    synchronized(server.store) { before(server.store.userByName(username)!!) }
    start.launch()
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
