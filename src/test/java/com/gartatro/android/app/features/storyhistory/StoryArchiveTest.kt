package com.gartatro.android.app.features.storyhistory

import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.profile.delegates.StoryHistoryButtonItem
import com.gartatro.android.app.features.story_player.story_player_ui.ui.base.StoryPlayerActivity
import com.gartatro.android.app.features.storyhistory.group.GroupStoryHistoryActivity
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupRecentMomentItem
import com.gartatro.android.app.features.storyhistory.personal.PersonalStoryHistoryActivity
import com.gartatro.android.app.features.storyhistory.personal.delegates.ExpiredMomentItem
import com.gartatro.android.app.features.storyhistory.personal.delegates.RecentMomentItem
import com.gartatro.android.app.features.user.SignedInApp.Companion.items
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.start.AppStart
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import replacement.server.Group
import replacement.server.User
import replacement.server.now

/**
 * The story archives, from the launcher's start after signing up: my profile's Story
 * history, whose recent tab holds my live stories and expired tab the ones that ran out; a group's,
 * from its profile, whose recent tab holds its live ones. A story's tile opens the player on it, its
 * options button its menu.
 */
@RunWith(RobolectricTestRunner::class)
class StoryArchiveTest : RealAppTest() {

    private fun story(owner: User, expiresAt: Long, group: String? = null) =
        RealApp.post(owner, "", now() - 60_000, role = "moment").apply { this.expiresAt = expiresAt; this.group = group }.key

    /** The shown archive tab's list, once it holds [Item]s; gives their moment ids. */
    private inline fun <reified Item> AppStart.shownTab(crossinline id: (Item) -> String): Pair<RecyclerView, List<String>> {
        val list = shownView("a tab with stories") { it.id == R.id.moments_list && items(it as RecyclerView).any { i -> i is Item } } as RecyclerView
        return list to items(list).filterIsInstance<Item>().map(id)
    }

    /** Touches [list]'s first story tile's options button (its menu offers [command]), then the tile's centre: the player opens on [story], which [viewer] then has seen. */
    private fun AppStart.optionsAndPlayer(list: RecyclerView, command: String, story: String, viewer: String) {
        val tile = { list.findViewHolderForAdapterPosition(items(list).indexOfFirst { it is RecentMomentItem || it is GroupRecentMomentItem || it is ExpiredMomentItem })!!.itemView }
        tap(tile().findViewById<View>(R.id.options_button))
        assertTrue(describe(), settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val menu = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(menu.toString(), command in menu)
        ShadowDialog.getLatestDialog().dismiss()
        settle()
        // Paused, the Choreographer lets the story's progress bar run as time passes, not end at once and close the player.
        ShadowChoreographer.setPaused(true)
        tap(tile())
        assertTrue(describe(), settleUntil { started.last() == StoryPlayerActivity::class.java })
        assertTrue(settleUntil { synchronized(server.store) { viewer in server.store.posts[story]!!.views } })
    }

    /** Touches the shown profile's Story history button, its list scrolled to it as a swipe does. */
    private fun AppStart.storyHistory() {
        val profile = shownView("a profile") { it is RecyclerView && runCatching { items(it).any { i -> i is StoryHistoryButtonItem } }.getOrDefault(false) } as RecyclerView
        profile.scrollToPosition(items(profile).indexOfFirst { it is StoryHistoryButtonItem })
        tap("Story history")
    }

    @Test
    fun theRecentTabHoldsMyLiveStoriesAndTheExpiredTabTheOthers() {
        lateinit var live: String
        lateinit var old: String
        val start = signedUpStart("alice") {
            val alice = server.store.userByName("alice")!!
            live = story(alice, now() + 3_600_000)
            old = story(alice, now() - 1_000)
        }
        start.tap(start.shown.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view)
        start.storyHistory()
        assertEquals(PersonalStoryHistoryActivity::class.java, start.started.last())

        start.tap("Expired")
        val (expired, ran) = start.shownTab<ExpiredMomentItem> { it.momentItem.momentId }
        assertEquals(listOf(old), ran)
        start.optionsAndPlayer(expired, "Delete", old, server.store.userByName("alice")!!.key)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { start.shown.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        start.settle()
        ShadowChoreographer.setPaused(false)
        start.tap("Recent")
        val (list, recent) = start.shownTab<RecentMomentItem> { it.momentItem.momentId }
        assertEquals(listOf(live), recent)
        start.optionsAndPlayer(list, "Delete", live, server.store.userByName("alice")!!.key)
        // My story's player shows its counts in white on the dark player, its eye, like and add-to-story icons, and the add-to-story label's words.
        listOf(R.id.view_count_textview, R.id.like_count_textview).forEach { assertEquals(Color.WHITE, (start.shownView("a count") { v -> v.id == it } as TextView).currentTextColor) }
        listOf(R.id.eye_image, R.id.like_image, R.id.add_to_story_button).forEach { assertTrue((start.shownView("an icon") { v -> v.id == it } as ImageView).drawable != null) }
        assertEquals(start.app.getString(R.string.story_player_moment_info_add_to_story_button_label), (start.shownView("the label") { it.id == R.id.add_to_story_label } as TextView).text.toString())
    }

    @Test
    fun aGroupsRecentTabHoldsItsLiveStoriesOnly() {
        lateinit var live: String
        val start = signedUpStart("gwen") {
            val gwen = server.store.userByName("gwen")!!
            val bob = server.store.newUser("bob")
            server.store.groups["g1"] = Group("g1", bob.key, now()).apply { name = "Hikers"; members[bob.key] = "owner"; members[gwen.key] = "writer" }
            live = story(bob, now() + 3_600_000, group = "g1")
            story(gwen, now() - 1_000, group = "g1")
            story(gwen, now() + 3_600_000)
        }
        start.tap(start.shown.findViewById<TabLayout>(R.id.tabs).getTabAt(4)!!.view)
        start.tap("Groups")
        start.tap("Hikers")
        start.storyHistory()
        assertEquals(GroupStoryHistoryActivity::class.java, start.started.last())

        val (list, recent) = start.shownTab<GroupRecentMomentItem> { it.momentItem.momentId }
        assertEquals(listOf(live), recent)
        start.optionsAndPlayer(list, "Save to device", live, server.store.userByName("gwen")!!.key)
        // The player shows who added the story in white on the dark player.
        assertEquals(Color.WHITE, (start.shownView("the adder's name") { it.id == R.id.added_by_name } as TextView).currentTextColor)
    }
}
