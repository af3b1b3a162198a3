package com.gartatro.android.app.features.groups.suggestedgroups

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.user.SignedInApp
import com.gartatro.android.app.features.user.SignedInApp.Companion.bind
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.tap
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.Group
import replacement.server.Media
import replacement.server.Post
import replacement.server.ReplacementServer
import replacement.server.now

/** The suggested groups screen: a public group with posts I'm not in is suggested, and following it from its row reaches the server. */
@RunWith(RobolectricTestRunner::class)
class SuggestedGroupsTest {

    companion object {
        private lateinit var server: ReplacementServer

        @BeforeClass @JvmStatic
        fun start() { server = SignedInApp.startServer() }

        @AfterClass @JvmStatic
        fun stop() = SignedInApp.stopServer(server)
    }

    private val session = SignedInApp(server)

    @After
    fun close() = session.close()

    @Test
    fun aGroupWithPostsIsSuggestedAndFollowedFromItsRow() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        val group = Group("g1", bob.key, now()).apply { name = "Hikers"; members[bob.key] = "owner" }
        server.store.groups[group.key] = group
        val photo = Media("m1", bob.key, "post", "p1").apply { bytes = ByteArray(4); type = "image/jpeg"; width = 4; height = 3; processed = true }
        server.store.media[photo.key] = photo
        server.store.posts["p1"] = Post("p1", bob.key, "regular", now()).apply { draft = false; this.group = group.key; media = listOf(photo.key) }
        session.signIn(alice)

        val screen = session.open(SuggestedGroupsActivity::class.java, Intent(session.app, SuggestedGroupsActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        session.settleUntil { items(list).any { it is SuggestedGroupHorizontalItemData } }
        val row = { bind(list, items(list).indexOfFirst { it is SuggestedGroupHorizontalItemData }) }
        assertEquals(listOf("Follow", "followers", "0", "Hikers"), texts(row()))

        tap(row(), "Follow")
        session.settleUntil { alice.key in group.followers }
        assertEquals(listOf(alice.key), group.followers.keys.toList())
        session.settleUntil { "Follow" !in texts(row()) }
        assertEquals(listOf("Unfollow", "follower", "1", "Hikers"), texts(row()))
    }
}
