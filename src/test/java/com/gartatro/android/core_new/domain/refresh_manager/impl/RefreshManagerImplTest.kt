package com.gartatro.android.core_new.domain.refresh_manager.impl

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.common.contextprovider.AppContextProvider
import com.gartatro.android.core_new.domain.refresh_manager.model.AppStateModel
import com.gartatro.android.core_new.domain.refresh_manager.model.RefreshEventModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Refresh on resume: feeds and the notification badge reload when the app comes back to the
 * foreground more than ten minutes after it left it, a time kept in REFRESH_MANAGER_PREFS across starts.
 */
@RunWith(RobolectricTestRunner::class)
class RefreshManagerImplTest {

    private val preferences = RefreshManagerSharedPreferencesImpl(object : AppContextProvider {
        override val appContext: Context = ApplicationProvider.getApplicationContext()
    })

    @Test
    fun onlyAReturnMoreThanTenMinutesAfterLeavingRefreshes() {
        val manager = RefreshManagerImpl(preferences)
        val events = manager.observeRefreshEvents().test()

        // A first start has no time stored: no refresh.
        manager.onAppStateChanged(AppStateModel.FOREGROUND)
        manager.onAppStateChanged(AppStateModel.BACKGROUND)
        manager.onAppStateChanged(AppStateModel.FOREGROUND)
        events.assertNoValues()

        manager.onAppStateChanged(AppStateModel.BACKGROUND)
        preferences.lastTimeOfTheForeground -= 10 * 60_000 + 1_000
        // The time left is read by the next start too.
        val restarted = RefreshManagerImpl(preferences)
        val afterRestart = restarted.observeRefreshEvents().test()
        restarted.onAppStateChanged(AppStateModel.FOREGROUND)
        afterRestart.assertValuesOnly(RefreshEventModel.RefreshOnAppStateChanged)
        events.assertNoValues()
    }
}
