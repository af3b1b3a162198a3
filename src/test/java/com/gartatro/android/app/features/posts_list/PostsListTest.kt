/*
 * Builds the posts presenter from the app's DI component for one user's channel and attaches a
 * view that records its calls. Posts are created on the replacement server, and the test signs in
 * as a third user. It polls until the view has been shown the content.
 */
package com.gartatro.android.app.features.posts_list

import com.gartatro.android.analytics.impl.posts.PostAnalyticsOrigin
import com.gartatro.android.analytics.impl.posts.PostAnalyticsOriginType
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.recordingView
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.now

/**
 * Swiping through a user's posts, the presenter from the app's component with the
 * request a channel hands on: that user's posts, scrolled to the tapped one, with a follow
 * button while the viewer doesn't follow the user.
 */
@RunWith(RobolectricTestRunner::class)
class PostsListTest : RealAppTest() {

    @Test
    fun aUsersPostsAreShownFromTheTappedOneWithAFollowButton() {
        val me = server.store.newUser("viewer")
        val bob = server.store.newUser("bob")
        val alice = server.store.newUser("alice")
        // The older of bob's two posts, one minute before now.
        RealApp.post(bob, "Harbour at dawn", now() - 60_000)
        // The post the swipe starts from; its key is passed in the config and checked in
        // scrollToPost.
        val tapped = RealApp.post(bob, "Night ferry")
        // alice's post must not appear in bob's channel.
        RealApp.post(alice, "Mountain air")
        RealApp.signIn(me)
        // The view may be called from other threads while the test reads the log, hence a
        // copy-on-write list.
        val calls = CopyOnWriteArrayList<String>()
        val config = PostsPresenterFactoryConfig(
            PostsSourceFactoryRequest.PostsForChannel(UserChannelKey(bob.key)), tapped.key, "bob",
            PostAnalyticsOrigin(PostAnalyticsOriginType.PROFILE, bob.key), LaunchMode.SingleChannel,
        )
        // The factory call takes the config and false.
        val presenter = AppComponentHolder.get().postsPresenterFactory.create(config, false)

        presenter.attach(recordingView<PostsView>(calls))

        // RealApp.until polls until both of bob's captions appear in one showContent call; the
        // message prints the call log if it fails.
        assertTrue(calls.toString(), RealApp.until {
            calls.any { it.startsWith("showContent(") && "Harbour at dawn" in it && "Night ferry" in it }
        })
        assertTrue(calls.toString(), "scrollToPost(${tapped.key})" in calls)
        // The viewer follows no one, so a follow button for bob is expected.
        assertTrue(calls.toString(), calls.any { it.startsWith("showFollowButton(${bob.key}") })
        // No view call mentions alice's post.
        assertFalse(calls.any { "Mountain air" in it })
    }
}
