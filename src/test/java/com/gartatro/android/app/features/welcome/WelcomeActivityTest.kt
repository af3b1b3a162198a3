package com.gartatro.android.app.features.welcome

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.database.GartaTroAppDataBase
import com.gartatro.android.app.deferredaction.database.SourceType
import com.google.firebase.FirebaseApp
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * How the app is opened from outside, in its own application: a post link the app shares resolves
 * to the welcome screen, and that link or a tapped notification's payload is kept as the deferred
 * action the main screen later opens (DeepLinkRouteTest follows it from there).
 */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openedWith(intent: Intent): List<Pair<SourceType, String>> {
        Robolectric.buildActivity(WelcomeActivity::class.java, intent.setClass(app, WelcomeActivity::class.java)).setup()
        val dao = GartaTroAppDataBase.instance.deferredActionsDao()
        fun kept() = dao.getAll().subscribeOn(Schedulers.io()).blockingGet().map { it.sourceType to it.content }
        val deadline = System.currentTimeMillis() + 10_000
        while (kept().none { it.second == (intent.dataString ?: intent.getStringExtra("notification")) } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return kept()
    }

    @Test
    fun aSharedPostLinkOrATappedNotificationIsKeptForTheMainScreen() {
        // What Firebase's own provider does at a process start, and Robolectric doesn't.
        FirebaseApp.initializeApp(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/posts/p1")).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(WelcomeActivity::class.java.name, app.packageManager.resolveActivity(link, 0)?.activityInfo?.name)
        assertEquals(listOf(SourceType.DEEP_LINK to "https://app.example/posts/p1"), openedWith(link))

        val payload = """{"notification_type": "follow_user_v2", "version": 1, "timestamp": 1767225600000, "follower": "u1"}"""
        assertEquals(listOf(SourceType.PUSH_NOTIFICATION to payload), openedWith(Intent().putExtra("notification", payload)))
    }
}
