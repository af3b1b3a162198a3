/*
 * Runs the signed-up app under Robolectric against the replacement server held in RealApp. Each
 * test signs a fresh user up, launches the app through AppStart, drives its screens by taps, and
 * checks the server's store afterwards. The store is shared with the running server and is always
 * read inside synchronized(server.store). The server is started and seeded once for the class,
 * components are dropped before each test, and Rx is reset after each. Server-side results are
 * awaited through RealApp.until or settleUntil rather than read at once.
 */
package com.gartatro.android.app.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.notification.NotificationsActivity
import com.gartatro.android.app.features.profile.settings.SettingsFieldView
import com.gartatro.android.app.features.profile.settings.privacy.invitesprivacy.PrivacyInvitesActivity
import com.gartatro.android.app.features.resetRx
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacement.server.Group
import replacement.server.Invite
import replacement.server.User
import replacement.server.now

/**
 * Screens a signed-up user reaches from the launcher's start by taps on laid-out windows: the
 * settings, privacy and About screens' rows, group invites set from the server's default, the
 * notifications screen's requests, a phone number added and an email changed in the account
 * settings; signed out, "Forgot password?" resets the password by a mailed code.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {

    /**
     * Started once for all tests, so users made by earlier tests stay in the store. Each test
     * therefore signs up under its own name.
     */
    companion object {
        @BeforeClass @JvmStatic fun startServer() { RealApp.startServer(); server.store.loadSeed() }
        @AfterClass @JvmStatic fun stopServer() = RealApp.stopServer()
    }

    @Before fun dropComponents() = RealApp.dropComponents()

    @After fun stop() = resetRx()

    /**
     * Signs name up through signUp, reading codes from the server's outbox entries addressed to
     * the email. Fails with the recorded calls unless showMainView() is among them. Then launches
     * the app with the stored session and returns the store's record of the user.
     */
    private fun signedUp(name: String): Pair<AppStart, User> {
        val start = AppStart()
        val calls = signUp(start.app, "$name@example.com", name) { id ->
            synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } }
        }
        assertTrue(calls.toString(), "showMainView()" in calls)
        start.launch()
        return start to synchronized(server.store) { server.store.userByName(name)!! }
    }

    /**
     * Every view under this one, itself first, depth-first, whether shown or not.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /**
     * Only the shown views in the shown activity's decor view; views in dialogs' separate windows
     * are not included.
     */
    private fun AppStart.views(): List<View> = shown.window.decorView.all().filter { it.isShown }

    /** The main screen's last tab, the profile. */
    private fun AppStart.openProfileTab() = shown.findViewById<TabLayout>(R.id.tabs).let { tabs -> tap(tabs.getTabAt(tabs.tabCount - 1)!!.view) }

    /** The titles of the shown settings rows, each checked to stand under the one before. */
    private fun AppStart.rowTitles(): List<String> {
        // Starting at Int.MIN_VALUE lets the first row pass. Each later row must start at or below
        // the previous row's bottom on screen, e.g. a row at 300 that is 120 high needs the next
        // one at 420 or lower.
        var bottom = Int.MIN_VALUE
        return views().filterIsInstance<SettingsFieldView>().map { row ->
            val at = IntArray(2).also { row.getLocationOnScreen(it) }[1]
            assertTrue("${row.height} high at $at, under $bottom:\n${describe()}", row.height > 0 && at >= bottom)
            bottom = at + row.height
            row.findViewById<TextView>(R.id.title).text.toString()
        }
    }

    /**
     * Settings, Privacy and About each list their rows in this order. Choosing No one for
     * Followers comes back to Privacy as an activity result and reaches the server as no_one once
     * Done is tapped.
     */
    @Test
    fun settingsPrivacyAndAboutShowLabelledRowsAndGroupInvitesAreSetFromTheServersDefault() {
        val (start, me) = signedUp("rows_user")
        start.openProfileTab()
        start.tap("Settings")
        assertEquals(listOf("Account", "Notifications", "Privacy", "About"), start.rowTitles())
        val settings = start.shown

        start.tap("Privacy")
        assertEquals(listOf("Blocked users", "Followers"), start.rowTitles())
        val privacy = start.shown
        start.tap("Followers")
        val invites = start.shown as PrivacyInvitesActivity
        start.tap("No one")
        assertTrue(invites.isFinishing)
        // AppStart brings the screen below back when the top one finishes but hands it no result,
        // so the invites screen's result is delivered to the privacy screen here.
        shadowOf(privacy).receiveResult(invites.intent, shadowOf(invites).resultCode, shadowOf(invites).resultIntent)
        // The row shows the new value at once.
        assertEquals(listOf("Blocked users", "No one"), start.rowTitles())
        start.tap("Done")
        // The stored value is waited for, since the change only goes out after Done.
        assertTrue(RealApp.until { synchronized(server.store) { me.inviteAccess } == "no_one" })

        start.tap("About")
        assertEquals("About", start.shown.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals(listOf("Report an issue", "Contact us", "Terms of Service", "Privacy Policy", "Cookie Policy", "Imprint"), start.rowTitles())
    }

    @Test
    fun theNotificationsScreenListsRequestsAndAnsweringThemReachesTheServer() {
        val (start, me) = signedUp("requests_user")
        // Fills the store in one synchronized block. The guest invites the user to Dune Riders,
        // asks to follow them, and asks to join two of their private groups. fan_user follows the
        // user and a following notification is recorded.
        val (guest, group, mine) = synchronized(server.store) {
            val guest = server.store.newUser("guest_user")
            val group = Group("group-invite", guest.key, now()).apply { name = "Dune Riders"; members[guest.key] = "owner" }
            group.invites[me.key] = Invite(guest.key, now(), server.store.nextInviteVersion())
            server.store.groups[group.key] = group
            server.store.followRequests[guest.key to me.key] = Invite(guest.key, now(), server.store.nextInviteVersion())
            val mine = Group("group-join", me.key, now()).apply { name = "Quiet Harbor"; isPrivate = true; members[me.key] = "owner" }
            mine.joinRequests[guest.key] = Invite(guest.key, now(), server.store.nextInviteVersion())
            server.store.groups[mine.key] = mine
            server.store.groups["group-join-2"] = Group("group-join-2", me.key, now()).apply { name = "Still Water"; isPrivate = true; members[me.key] = "owner"; joinRequests[guest.key] = Invite(guest.key, now(), server.store.nextInviteVersion()) }
            server.store.newUser("fan_user").let { server.store.follows[it.key to me.key] = now(); server.store.notify(me.key, "following", it.key) }
            Triple(guest, group, mine)
        }
        start.openProfileTab()
        start.tap(start.shown.findViewById<View>(R.id.option_notifications))
        assertTrue(start.shown is NotificationsActivity)
        // A follower's row shows its Follow label on the button's own shape.
        val follow = start.shownView("Follow") { it.id == R.id.followStatusButton }.parent as View
        // The Follow label sits in followStatusButtonContainer, whose background gives the button
        // its shape.
        assertTrue(follow.id == R.id.followStatusButtonContainer && follow.background != null)
        start.tap(start.shown.findViewById<View>(R.id.notification_request_view))
        // Picks the last shown view whose parent is a RecyclerView and which holds a TextView
        // containing text. It throws when there is none, which answer turns into a retry through
        // runCatching.
        fun row(text: String): View = start.views().filter { v -> v.all().any { it is TextView && text in it.text } }
            .last { (it.parent as? View)?.javaClass?.simpleName?.contains("RecyclerView") == true }
        // Each answered request leaves the list, so the next one comes into view; answering the
        // guest's request to join one group keeps his request to join the other.
        fun answer(text: String, button: String) {
            assertTrue(start.describe(), start.settleUntil { runCatching { row(text) }.isSuccess })
            start.tap(row(text).all().first { it is TextView && it.text.toString() == button })
        }
        // Still Water is accepted and Quiet Harbor declined, so the final check expects the guest
        // in group-join-2 but not in group-join.
        answer("Still Water", "Accept")
        answer("Quiet Harbor", "Decline")
        answer("requested to follow you", "Accept")
        answer("invited you to the group", "Accept")
        // All four answers must reach the store: the guest follows the user and the user joined
        // Dune Riders. Dune Riders' invites are gone. Quiet Harbor has no pending request and no
        // guest member. The guest is a member of Still Water.
        assertTrue(RealApp.until { synchronized(server.store) { server.store.follows(guest.key, me.key) && me.key in group.members && group.invites.isEmpty() && mine.joinRequests.isEmpty() && guest.key !in mine.members && guest.key in server.store.groups.getValue("group-join-2").members } })
    }

    @Test
    fun aPhoneNumberAddedAndAnEmailChangedInTheAccountSettingsReachTheServer() {
        val (start, me) = signedUp("phone_user")
        start.openProfileTab()
        start.tap("Settings")
        start.tap("Account")
        val account = start.shown
        assertEquals("Account", account.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        start.tap("Add phone number")
        // The field is set directly, with the password that signUp registered.
        start.shown.findViewById<TextView>(R.id.passwordInput).text = "secret-password"
        start.tap("Continue")
        // Entered without a country code; the check below expects the stored number to read
        // +12015550123.
        start.shown.findViewById<TextView>(R.id.phoneNumberInput).text = "2015550123"
        // Taken before Continue so the wait below sees the code's message as a new outbox entry.
        val sent = synchronized(server.store) { server.store.outbox.size }
        start.tap("Continue")
        assertTrue(start.settleUntil { synchronized(server.store) { server.store.outbox.size } > sent })
        // The code is the last word of the newest outbox message, which is the one the wait above
        // saw arrive.
        start.shown.findViewById<TextView>(R.id.code_input).text = synchronized(server.store) { server.store.outbox.last().second }.trim().substringAfterLast(' ')
        start.tap("Next")
        assertTrue(RealApp.until { synchronized(server.store) { me.phone } == "+12015550123" })

        start.tap(account.findViewById<View>(R.id.email_view))
        start.tap("Change")
        start.shown.findViewById<TextView>(R.id.passwordInput).text = "secret-password"
        start.tap("Continue")
        // An address in use is refused, and Continue shows its own word again.
        synchronized(server.store) { server.store.newUser("mail_taken").email = "mail_taken@example.com" }
        start.shown.findViewById<TextView>(R.id.email_input).text = "mail_taken@example.com"
        start.tap("Continue")
        // describe() quotes view texts, so this waits until a view reading exactly Continue is
        // shown again.
        assertTrue(start.describe(), start.settleUntil { "\"Continue\"" in start.describe() })
        start.shown.findViewById<TextView>(R.id.email_input).text = "changed_user@example.com"
        // Counted again, since the refused attempt may also have added outbox entries.
        val mailed = synchronized(server.store) { server.store.outbox.size }
        start.tap("Continue")
        assertTrue(start.describe(), start.settleUntil { synchronized(server.store) { server.store.outbox.size } > mailed })
        start.shown.findViewById<TextView>(R.id.code_input).text = synchronized(server.store) { server.store.outbox.last().second }.trim().substringAfterLast(' ')
        start.tap("Next")
        assertTrue(start.describe(), RealApp.until { synchronized(server.store) { me.email } == "changed_user@example.com" })
    }

    /**
     * With the stored tokens removed, the launch finds no session and shows the sign-in screens. A
     * password reset by mailed code must end on MainActivity, and the store must accept the new
     * password.
     */
    @Test
    fun forgotPasswordOnAKnownAddressMailsACodeAndTheCodeAndANewPasswordSignIn() {
        val start = AppStart()
        signUp(start.app, "forgot_user@example.com", "forgot_user") { id -> synchronized(server.store) { server.store.outbox.filter { it.first == id }.map { it.second } } }
        // commit writes synchronously, so the tokens are gone before launch reads the preferences.
        start.app.getSharedPreferences("GARTATRO_SHARED_PREFS", 0).edit().remove("GARTATRO_REFRESH_TOKEN").remove("GARTATRO_ACCESS_TOKEN").commit()
        start.launch()
        start.tap("More options")
        start.tap("Email")
        start.shown.findViewById<TextView>(R.id.email_input).text = "forgot_user@example.com"
        start.tap("Next")
        val sent = synchronized(server.store) { server.store.outbox.size }
        start.tap("Forgot password?")
        assertTrue(start.describe(), start.settleUntil { synchronized(server.store) { server.store.outbox.size } > sent })
        start.shown.findViewById<TextView>(R.id.code_input).text = synchronized(server.store) { server.store.outbox.last().second }.trim().substringAfterLast(' ')
        start.tap("Next")
        start.shown.findViewById<TextView>(R.id.passwordInput).text = "new-secret-password"
        start.tap("Reset password")
        // The new password signs in directly, with no separate sign-in step after the reset.
        assertTrue(start.describe(), start.shown is MainActivity)
        assertTrue(synchronized(server.store) { server.store.checkPassword(server.store.userByName("forgot_user")!!, "new-secret-password") })
    }
}
