/*
 * Tests the privacy presenter against the test server of SignedInScreenTest, with a fake
 * UserSettingsManager that keeps analytics tracking in a local value, and then walks the launcher
 * flow to save a switched row. View calls are recorded as text into a CopyOnWriteArrayList because
 * they can arrive from background threads. RealApp.until waits until a given call appears, which
 * marks the end of a load or a save. The store's user fields are read afterwards to see what the
 * server received.
 */
package com.gartatro.android.app.features.profile.settings.privacy

import android.view.View
import android.widget.TextView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.profile.settings.settingsFromStart
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.user.SignedInApp.Companion.texts
import com.gartatro.android.app.features.user.SignedInScreenTest
import com.gartatro.android.app.features.user.UserSettingsManager
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Privacy settings: what the screen loads from the profile and the changes it sends. */
@RunWith(RobolectricTestRunner::class)
class PrivacySettingsTest : SignedInScreenTest() {

    @Test
    fun theLoadedSettingsAreShownAndOnlyTheChangedOnesReachTheServer() {
        // The server stores the access as a lowercase string, and the screen shows it as
        // MUTUAL_FOLLOWERS.
        val alice = server.store.newUser("alice").apply { inviteAccess = "mutual_followers" }
        session.signIn(alice)
        val calls = CopyOnWriteArrayList<String>()
        // The fake manager reads and writes this value, so the test can see whether the presenter
        // touched tracking.
        var tracking = true
        val presenter = PrivacySettingsPresenterImpl(
            object : UserSettingsManager {
                override fun initUserSettings(userSettingsData: com.gartatro.android.app.features.profile.model.SettingsData) = Unit
                override fun isAnalyticsTrackingEnabled() = tracking
                override fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean) { tracking = isAnalyticsTrackingEnabled }
            },
            PersonalProfileDataRepositoryImpl(UserAPI.instance()),
            UpdateProfileRepositoryImpl(UserAPI.instance())
        )
        presenter.attach(recordingView(calls))
        presenter.loadAccountData()
        // hideProgress ends the load, so the full list of load calls is present after this.
        assertTrue(RealApp.until { "hideProgress()" in calls })
        assertEquals(
            listOf("showProgress()", "setActionDoneEnabled(false)", "setInviteUserToGroupAccess(MUTUAL_FOLLOWERS)",
                "setAnalyticsTrackingEnabled(true)", "setShowSuggestedUsers(true)", "hideProgress()"),
            calls
        )

        calls.clear()
        presenter.setInviteUserToGroupAccess(FollowerAccessString.NO_ONE)
        presenter.setShowSuggestedUsers(false)
        // Cancel records exit(true), yet the changes made above are still sent by updateSettings,
        // as the server fields checked below show.
        presenter.onActionCanceled()
        presenter.updateSettings()
        assertTrue(RealApp.until { "onUpdateSettings()" in calls })

        // Only the two changed settings reach the server; analytics stays at its earlier true.
        assertEquals("no_one", alice.inviteAccess)
        assertFalse(alice.showInSuggested)
        assertEquals(true, alice.analytics)
        assertEquals(
            listOf("setActionDoneEnabled(true)", "setInviteUserToGroupAccess(NO_ONE)", "setActionDoneEnabled(true)", "exit(true)", "showProgress()", "onUpdateSettings()"),
            calls
        )
        presenter.detach()
    }

    /** A save that can't reach the server (its port closed, as in GroupListTest) hides the progress and leaves the screen open, its change unsaved. */
    @Test
    fun aFailedSaveHidesTheProgressAndDoesNotFinishAsSaved() {
        session.signIn(server.store.newUser("bob"))
        val calls = CopyOnWriteArrayList<String>()
        // Keeps the working base URL so it can be restored once the unreachable API has been
        // built.
        val url = System.getProperty("gartatro.api.base_url")
        // Starting a server on port 0 takes a free port; stopping it right away leaves that port
        // closed.
        val closedPort = replacement.server.ReplacementServer(0).start().let { val port = it.boundPort; it.stop(); port }
        // UserAPI.instance() is called while the property points at the closed port, and the
        // property is restored right after.
        System.setProperty("gartatro.api.base_url", "http://127.0.0.1:$closedPort/api/")
        val unreachable = UserAPI.instance()
        System.setProperty("gartatro.api.base_url", url)
        // The load uses the working API and only the save uses the unreachable one, so loading
        // succeeds and saving fails.
        val presenter = PrivacySettingsPresenterImpl(
            object : UserSettingsManager {
                override fun initUserSettings(userSettingsData: com.gartatro.android.app.features.profile.model.SettingsData) = Unit
                override fun isAnalyticsTrackingEnabled() = true
                override fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean) = Unit
            },
            PersonalProfileDataRepositoryImpl(UserAPI.instance()),
            UpdateProfileRepositoryImpl(unreachable)
        )
        presenter.attach(recordingView(calls))
        presenter.loadAccountData()
        assertTrue(RealApp.until { "hideProgress()" in calls })

        // The change is made before the list is cleared, so only the save's calls are checked.
        presenter.setInviteUserToGroupAccess(FollowerAccessString.NO_ONE)
        calls.clear()
        presenter.updateSettings()
        // Waits for either result so the test also ends if the save were to succeed.
        assertTrue(RealApp.until { "hideProgress()" in calls || "onUpdateSettings()" in calls })
        // Progress is shown and then hidden, with no onUpdateSettings, so the screen is not
        // finished as saved.
        assertEquals(listOf("showProgress()", "hideProgress()"), calls)
        presenter.detach()
    }

    /** From the start, signed up: Settings > Privacy shows Done on its toolbar above the rows; a switched row saved with Done reaches the server. */
    @Test
    fun fromTheStartASwitchedSettingIsSavedWithTheToolbarsDone() {
        val start = settingsFromStart("private_pat")
        val pat = server.store.userByName("private_pat")!!
        start.tap(start.shown.findViewById<View>(R.id.privacy))
        assertEquals(PrivacySettingsActivity::class.java, start.started.last())
        val suggest = start.shown.findViewById<View>(R.id.similarSuggestionsSwitch)
        val invites = start.shown.findViewById<View>(R.id.group_invites)
        // The invites row gets its text only after the settings have loaded.
        assertTrue(start.settleUntil { texts(invites).isNotEmpty() })
        // The group-invites value reads under its title.
        val rows = texts(invites.parent as View)
        // The text directly before the value in the row's parent is its title.
        assertEquals(start.app.getString(R.string.layout_who_can_invite), rows[rows.indexOf(texts(invites).single()) - 1])
        val done = start.shownView("Done") { it is TextView && it.text == start.app.getString(R.string.general_action_done) }
        // The bottom of Done lies above the row that holds the suggestion switch.
        assertTrue(top(done) + done.height <= top(suggest.parent as View))

        start.tap(suggest)
        start.tap(done)
        // Waits until the server sees suggestions switched off; analytics, which was not switched,
        // stays true.
        assertTrue(RealApp.until { synchronized(server.store) { !pat.showInSuggested } })
        assertEquals(true, synchronized(server.store) { pat.analytics })
    }
}
