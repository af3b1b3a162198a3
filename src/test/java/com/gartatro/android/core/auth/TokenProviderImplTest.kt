package com.gartatro.android.core.auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.upload.SignedInTestApplication
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The session as the app keeps it: tokens stored in GARTATRO_SHARED_PREFS, restored by the next
 * start and refreshed through the server's access-token route, and a refused refresh that clears
 * the session and tells the app (which then opens the sign-in options).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class TokenProviderImplTest {

    @get:Rule val served = ServerRule()
    private val store = served.server.store
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val events = mutableListOf<String>()
    private val listener = object : AuthStateListener {
        override fun onAuthSet() { events += "set" }
        override fun onAuthCleared() { events += "cleared" }
    }

    private fun stored(key: String) = app.getSharedPreferences("GARTATRO_SHARED_PREFS", Context.MODE_PRIVATE).getString(key, null)

    @Test
    fun aStoredSessionIsRefreshedThroughTheServerAndARefusedRefreshClearsIt() {
        val alice = store.newUser("alice")
        val tokens = store.issueTokens(alice)
        val provider = TokenProviderImpl(app, listener)
        provider.init(tokens.refresh, tokens.access, 3_600_000L).blockingGet()
        assertEquals(listOf(tokens.access, tokens.refresh), listOf(stored("GARTATRO_ACCESS_TOKEN"), stored("GARTATRO_REFRESH_TOKEN")))
        // An unexpired token is handed out as it is.
        assertEquals(tokens.access, provider.requestAccessToken(false).blockingGet())

        // The next start restores the session from the preferences and, not knowing when it
        // expires, refreshes it first.
        val restarted = TokenProviderImpl(app, listener)
        val refreshed = restarted.requestAccessToken(false).blockingGet()
        assertNotEquals(tokens.access, refreshed)
        assertEquals(alice, synchronized(store) { store.userByAccessToken(refreshed) })
        assertEquals(refreshed, stored("GARTATRO_ACCESS_TOKEN"))
        assertEquals(listOf("set"), events)

        // The finished refresh lets go of its shared request on the token thread (Schedulers.single()) after answering.
        Completable.complete().subscribeOn(Schedulers.single()).blockingAwait()
        synchronized(store) { store.revokeAll(alice.key) }
        restarted.requestAccessToken(true).test().await().assertNoValues()
        assertEquals(listOf("set", "cleared"), events)
        assertNull(stored("GARTATRO_ACCESS_TOKEN"))
        assertNull(stored("GARTATRO_REFRESH_TOKEN"))
    }
}
