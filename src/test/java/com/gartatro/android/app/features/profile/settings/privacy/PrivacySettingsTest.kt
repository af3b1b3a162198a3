package com.gartatro.android.app.features.profile.settings.privacy

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.editor.UpdateProfileRepositoryImpl
import com.gartatro.android.app.features.profile.model.FollowerAccessString
import com.gartatro.android.app.features.profile.repository.PersonalProfileDataRepositoryImpl
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import com.gartatro.android.app.features.user.UserSettingsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Privacy settings (job 43): what the screen loads from the profile and the changes it sends. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class PrivacySettingsTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val calls = mutableListOf<String>()
    private var tracking = true
    private val presenter = PrivacySettingsPresenterImpl(
        object : UserSettingsManager {
            override fun initUserSettings(userSettingsData: com.gartatro.android.app.features.profile.model.SettingsData) = Unit
            override fun isAnalyticsTrackingEnabled() = tracking
            override fun setAnalyticsTrackingEnabled(isAnalyticsTrackingEnabled: Boolean) { tracking = isAnalyticsTrackingEnabled }
        },
        PersonalProfileDataRepositoryImpl(UserAPI.instance()),
        UpdateProfileRepositoryImpl(UserAPI.instance())
    )

    @After
    fun stop() {
        presenter.detach()
        app.stopServer(server)
    }

    @Test
    fun theLoadedSettingsAreShownAndOnlyTheChangedOnesReachTheServer() = app.offMain {
        alice.inviteAccess = "mutual_followers"
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
        presenter.loadAccountData()
        assertEquals(
            listOf("showProgress()", "setActionDoneEnabled(false)", "setInviteUserToGroupAccess(MUTUAL_FOLLOWERS)",
                "setAnalyticsTrackingEnabled(true)", "setShowSuggestedUsers(true)", "hideProgress()"),
            calls
        )

        calls.clear()
        presenter.setInviteUserToGroupAccess(FollowerAccessString.NO_ONE)
        presenter.setShowSuggestedUsers(false)
        presenter.onActionCanceled()
        presenter.updateSettings()

        assertEquals("no_one", alice.inviteAccess)
        assertFalse(alice.showInSuggested)
        assertEquals(true, alice.analytics)
        assertEquals(
            listOf("setActionDoneEnabled(true)", "setInviteUserToGroupAccess(NO_ONE)", "setActionDoneEnabled(true)", "exit(true)", "showProgress()", "onUpdateSettings()"),
            calls
        )
    }
}
