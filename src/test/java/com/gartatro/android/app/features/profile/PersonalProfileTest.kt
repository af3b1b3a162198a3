package com.gartatro.android.app.features.profile

import com.gartatro.android.app.R
import com.gartatro.android.app.common_models.UserChannelKey
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.features.profile.delegates.ProfileInfoItem
import com.gartatro.android.app.features.profile.postfilters.ProfileCategory
import com.gartatro.android.app.features.profile.postfilters.ProfileCategoryItem
import com.gartatro.android.app.features.profile.editor.EditProfileActivity
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.user.SignedInApp.Companion.bind
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.now

/** My profile (job 27): my name, my counts and my posts, the way to edit it, and its liked filter. */
@RunWith(RobolectricTestRunner::class)
class PersonalProfileTest : SignedInScreenTest() {


    @Test
    fun myProfileShowsMyPostsAndFollowersAndOpensTheEditor() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        server.store.follows[bob.key to alice.key] = now()
        RealApp.post(alice, "my walk")
        session.signIn(alice)

        val screen = session.open(ProfileActivity::class.java, ProfileActivity.createIntent(session.app, UserChannelKey(alice.key)))
        val list = session.list(screen, R.id.profile_recycler_view)
        session.settleUntil { items(list).any { it is GartatroPostItem } }
        assertTrue("alice" in texts(screen.window.decorView))
        assertEquals(listOf("my walk"), items(list).filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption })
        val header = bind(list, items(list).indexOfFirst { it is ProfileInfoItem })
        assertEquals(listOf("Edit profile", "Settings", "1", "0", "0"), texts(header))

        tap(header, "Edit profile")
        assertEquals(EditProfileActivity::class.java.name, shadowOf(session.app).nextStartedActivity.component?.className)
    }

    @Test
    fun theLikedFilterShowsThePostsILikedInsteadOfMine() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        RealApp.post(alice, "mine")
        RealApp.post(bob, "liked").likes[alice.key] = now()
        session.signIn(alice)

        val screen = session.open(ProfileActivity::class.java, ProfileActivity.createIntent(session.app, UserChannelKey(alice.key)))
        val list = session.list(screen, R.id.profile_recycler_view)
        val posts = { items(list).filterIsInstance<GartatroPostItem>().map { it.gartatroPost.caption } }
        session.settleUntil { posts().isNotEmpty() }
        assertEquals(listOf("mine"), posts())

        val section = items(list).indexOfFirst { it is ProfileCategoryItem }
        val filters = bind(list, section).findViewById<RecyclerView>(R.id.posts_filter_carousel)
        bind(filters, (items(list)[section] as ProfileCategoryItem).categories.indexOf(ProfileCategory.LIKED)).performClick()
        session.settleUntil { posts() == listOf("liked") }
        assertEquals(listOf("liked"), posts())
    }
}
