package com.gartatro.android.app.features.welcome.repository

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.RealAppTest
import com.gartatro.android.app.features.profile.settings.account.AccountSettingsActivity
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.device_id.DeviceIdSharedPreferencesManagerImpl
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging out with the repository the app's component injects into the account settings,
 * followed by the login manager's clean-up as the settings run them: the device's registration
 * and the session end on the server, and the app keeps neither tokens nor the user.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : RealAppTest() {

    @Test
    fun logoutEndsTheSessionOnTheServerAndInTheApp() {
        val me = server.store.newUser("viewer")
        DeviceIdSharedPreferencesManagerImpl(object : AppContextProvider { override val appContext = app }).setDeviceId("device-1")
        synchronized(server.store) { me.devices["device-1"] = emptyList() }
        RealApp.signIn(me)
        val refresh = app.tokenProvider.refreshToken
        val logout = AccountSettingsActivity().also { AppComponentHolder.get().inject(it) }.logoutRepository

        logout.request().flatMapCompletable { AppComponentHolder.get().loginManager.onUserLogout() }.blockingAwait(20, TimeUnit.SECONDS)

        synchronized(server.store) {
            assertFalse(refresh in server.store.refreshTokens)
            assertTrue(me.devices.isEmpty())
        }
        assertNull(app.tokenProvider.accessToken)
        assertEquals("", AppComponentHolder.get().userInfoSharedPreferences.userKey)
    }
}
