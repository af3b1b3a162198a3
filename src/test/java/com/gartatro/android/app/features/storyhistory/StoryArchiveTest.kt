package com.gartatro.android.app.features.storyhistory

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.storyhistory.group.delegates.GroupRecentMomentItem
import com.gartatro.android.app.features.storyhistory.group.recent.GroupRecentMomentsView
import com.gartatro.android.app.features.storyhistory.personal.delegates.ExpiredMomentItem
import com.gartatro.android.app.features.storyhistory.personal.delegates.RecentMomentItem
import com.gartatro.android.app.features.storyhistory.personal.expired.PersonalExpiredMomentsView
import com.gartatro.android.app.features.storyhistory.personal.recent.PersonalRecentMomentsView
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.app.features.user.unused
import com.gartatro.android.common.flexgrid.FlexGridItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import replacement.server.Group
import replacement.server.User
import replacement.server.now

/** The story archives (job 38): my recent tab holds my live stories, my expired tab the ones that ran out; a group's recent tab its live ones. */
@RunWith(RobolectricTestRunner::class)
class StoryArchiveTest : SignedInScreenTest() {

    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<FlexGridItem>>()

    private fun story(owner: User, expiresAt: Long, group: String? = null) =
        RealApp.post(owner, "", now() - 60_000, role = "moment").apply { this.expiresAt = expiresAt; this.group = group }.key

    @Test
    fun theRecentTabHoldsMyLiveStoriesAndTheExpiredTabTheOthers() {
        val alice = server.store.newUser("alice")
        val live = story(alice, now() + 3_600_000)
        val old = story(alice, now() - 1_000)
        session.signIn(alice)
        val component = AppComponentHolder.get()

        val recent = component.personalRecentMomentsPresenterFactory.create(unused())
        recent.attach(object : PersonalRecentMomentsView by recordingView(calls) {
            override fun showContent(items: List<FlexGridItem>) { shown += items }
        })
        session.settleUntil { shown.lastOrNull()?.any { it is RecentMomentItem } == true }
        assertEquals(listOf(live), shown.last().filterIsInstance<RecentMomentItem>().map { it.momentItem.momentId })
        recent.detach()

        val expired = component.personalExpiredMomentsPresenterFactory.create(unused())
        expired.attach(object : PersonalExpiredMomentsView by recordingView(calls) {
            override fun showContent(items: List<FlexGridItem>) { shown += items }
        })
        session.settleUntil { shown.last().any { it is ExpiredMomentItem } }
        assertEquals(listOf(old), shown.last().filterIsInstance<ExpiredMomentItem>().map { it.momentItem.momentId })
        expired.detach()
    }

    @Test
    fun aGroupsRecentTabHoldsItsLiveStoriesOnly() {
        val alice = server.store.newUser("alice")
        val bob = server.store.newUser("bob")
        server.store.groups["g1"] = Group("g1", bob.key, now()).apply { name = "Hikers"; members[bob.key] = "owner"; members[alice.key] = "writer" }
        val live = story(bob, now() + 3_600_000, group = "g1")
        story(alice, now() - 1_000, group = "g1")
        story(alice, now() + 3_600_000)
        session.signIn(alice)

        val recent = AppComponentHolder.get().groupRecentMomentsPresenterFactory.create("g1", unused())
        recent.attach(object : GroupRecentMomentsView by recordingView(calls) {
            override fun showContent(items: List<FlexGridItem>) { shown += items }
        })
        session.settleUntil { shown.lastOrNull()?.any { it is GroupRecentMomentItem } == true }
        assertEquals(listOf(live), shown.last().filterIsInstance<GroupRecentMomentItem>().map { it.momentItem.momentId })
        recent.detach()
    }
}
