/*
 * Runs the liked-by list presenter against the replacement server. The viewer's post gets likes
 * from bob and carol, the viewer signs in, and the presenter must render both names. The view is a
 * recorder that appends each call as text to calls. The assertion passes once RealApp.until
 * reports that a matching call has appeared.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.post.related.view.UserToPostRelation
import com.gartatro.android.app.features.post.related.view.UsersRelatedToPostListActivity
import com.gartatro.android.app.features.recordingView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/**
 * Who liked a post, with the presenter factory the app's component injects into the
 * list screen: the people whose likes the server holds.
 */
@RunWith(RobolectricTestRunner::class)
class UsersLikedPostTest : RealAppTest() {

    @Test
    fun thePeopleWhoLikedThePostAreListed() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob")
        val post = RealApp.post(me, "Harbour at dawn")
        // The likes are written straight into the store, under its lock, so the app never sends a
        // like request.
        synchronized(server.store) {
            post.likes[bob.key] = now()
            post.likes[server.store.newUser("carol").key] = now()
        }
        RealApp.signIn(me)
        val calls = CopyOnWriteArrayList<String>()
        // A bare activity is created only so that the component can inject it; the presenter
        // factory is then taken from that field.
        val factory = UsersRelatedToPostListActivity().also { AppComponentHolder.get().inject(it) }.usersRelatedToPostPresenterFactory
        val presenter = factory.create(UserToPostRelation.LIKED, post.key)

        presenter.attach(recordingView<UsersRelatedToPostListView>(calls))
        presenter.onResume()

        // Each name is matched with its trailing comma, so "userName=bob," cannot match a longer
        // name that starts with bob. calls.toString() becomes the failure message.
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showContent(") && "userName=bob," in it && "userName=carol," in it } })
    }
}
