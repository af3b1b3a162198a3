package com.gartatro.android.app.features.hashtagposts

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.Button
import com.gartatro.android.app.R
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.hashtag.api.models.HashtagView
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.widgets.follow.FollowToggleButton
import com.gartatro.android.app.widgets.follow.FollowToggleData
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/**
 * A hashtag's page (job 21), its presenter from the app's component: the posts tagged with it,
 * and whether the viewer follows the tag; its follow toggle follows it.
 */
@RunWith(RobolectricTestRunner::class)
class HashtagPostsTest : RealAppTest() {

    @Test
    fun theTaggedPostsAndTheFollowStatusAreShown() {
        val me = server.store.newUser("viewer")
        val alice = server.store.newUser("alice")
        RealApp.post(alice, "Boats in the #harbour")
        RealApp.post(alice, "Mountain air")
        synchronized(server.store) { server.store.hashtagFollows[me.key to "harbour"] = now() }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        val presenter = AppComponentHolder.get().hashtagPostsPresenterFactory.create("#harbour")

        presenter.attach(recordingView<HashtagPostsView>(calls))

        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showContent(") && "Boats in the #harbour" in it } })
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("updateIsFollowingStatus(") && "following=true" in it } })
        assertFalse(calls.any { "Mountain air" in it })
    }

    @Test
    fun thePagesFollowToggleFollowsTheTag() {
        val me = server.store.newUser("newcomer")
        RealApp.signIn(me)
        // A real view: its main-thread work runs on the main looper, which the waits below run.
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val toggle = FollowToggleButton(ContextThemeWrapper(activity, R.style.AppTheme))
        activity.setContentView(toggle)
        // As the page populates it with the tag's status (HashtagRepositoryImpl's view of "#sea").
        toggle.populate(FollowToggleData.from(HashtagView("sea", "#sea", following = false)))
        val button = toggle.findViewById<Button>(R.id.followStatusButton)

        button.performClick()

        assertTrue(RealApp.until { synchronized(server.store) { (me.key to "sea") in server.store.hashtagFollows } })
        assertTrue(RealApp.until { button.text == toggle.resources.getString(R.string.general_action_following) })
    }
}
