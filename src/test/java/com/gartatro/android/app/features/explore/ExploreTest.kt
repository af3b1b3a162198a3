package com.gartatro.android.app.features.explore

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.recordingView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The explore tab (job 19), its presenter as the app's component injects it into the explore
 * fragment: trending posts and the people suggested to follow.
 */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : RealAppTest() {

    @Test
    fun trendingPostsAndSuggestedPeopleAreShown() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob_the_sailor")
        val post = RealApp.post(bob, "Harbour at dawn")
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = ExploreFragment().also { AppComponentHolder.get().inject(it) }.presenter

        presenter.attach(recordingView<ExploreContentView>(calls))

        assertTrue(calls.toString(), RealApp.until {
            calls.any { it.startsWith("showContent(") && "postKey=${post.key}," in it && "bob_the_sailor" in it }
        })
    }
}
