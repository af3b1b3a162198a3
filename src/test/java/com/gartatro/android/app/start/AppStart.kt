package com.gartatro.android.app.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.features.home.spotlight.SpotlightFragment
import com.gartatro.android.app.features.home.spotlight.adapter.SpotlightFeedAdapter
import com.gartatro.android.app.features.idleUntil
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common_views.post_feed_item.adapter.GartatroPostItem
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.FirebaseApp
import com.vk.api.sdk.internal.VKInitProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part of the app's start under Robolectric: the launcher intent resolved through the
 * PackageManager, its activity started, then every activity the app starts in turn, until no new
 * one comes for [quietMillis].
 */
class AppStart(private val quietMillis: Long = 3_000, private val timeoutMillis: Long = 60_000) {

    val app: Application = ApplicationProvider.getApplicationContext()

    /** The activities started, in order. */
    val started = mutableListOf<Class<out Activity>>()

    private val running = mutableListOf<ActivityController<out Activity>>()

    val shown: Activity get() = running.last().get()

    fun launch(): Activity {
        installProviders()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = requireNotNull(app.packageManager.resolveActivity(launcher, 0)) { "no activity answers the launcher intent" }.activityInfo
        start(launcher.setClassName(info.packageName, info.name))
        settle()
        return shown
    }

    /**
     * What the providers of the libraries' manifests do at a process start and Robolectric doesn't:
     * the default Firebase app, from the app's google_app_id (as FirebaseInitProvider does), and
     * emoji2's and lifecycle-process' startup components (as androidx.startup's InitializationProvider
     * does with the entries their manifests merge into it), and the Facebook and VK SDKs' setup from
     * the app's ids (as their FacebookInitProvider and VKInitProvider do).
     */
    private fun installProviders() {
        FirebaseApp.initializeApp(app)
        val startup = ProviderInfo().apply {
            name = InitializationProvider::class.java.name
            packageName = app.packageName
            authority = "${app.packageName}.androidx-startup"
            metaData = Bundle().apply {
                listOf(EmojiCompatInitializer::class, ProcessLifecycleInitializer::class).forEach { putString(it.java.name, "androidx.startup") }
            }
        }
        shadowOf(app.packageManager).addOrUpdateProvider(startup)
        Robolectric.setupContentProvider(InitializationProvider::class.java, startup.authority)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        Robolectric.setupContentProvider(VKInitProvider::class.java)
    }

    /** Runs the main looper as time passes; each activity the app starts is started in turn, and when one finishes, the one below comes back. */
    fun settle() {
        val deadline = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < deadline && System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            if (next?.component != null) {
                start(next)
                quietSince = System.currentTimeMillis()
            } else if (running.size > 1 && running.last().get().isFinishing) {
                running.removeAt(running.lastIndex).pause().stop().destroy()
                running.last().restart().resume()
                quietSince = System.currentTimeMillis()
            } else {
                if (next != null) println("not followed: $next")
                Thread.sleep(50)
            }
        }
    }

    /** Runs the main looper until [done] holds or the timeout passes; tells whether it holds. */
    fun settleUntil(done: () -> Boolean): Boolean = idleUntil(timeoutMillis, Duration.ofMillis(50), done)

    /** The posts that the shown screen's spotlight (the home tab's default page) lists. */
    fun spotlightPosts(): List<GartatroPost> {
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val spotlight = (shown as? FragmentActivity)?.supportFragmentManager?.all()?.filterIsInstance<SpotlightFragment>()?.firstOrNull()
        val feed = spotlight?.view?.findViewById<RecyclerView>(R.id.feedRecyclerView)?.adapter as? SpotlightFeedAdapter
        return feed?.items.orEmpty().filterIsInstance<GartatroPostItem>().map { it.gartatroPost }
    }

    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val clearsTask = intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0
        running.toList().forEach {
            if (clearsTask || it.get().isFinishing) {
                it.pause().stop().destroy()
                running.remove(it)
            } else if (it === running.last()) {
                it.pause().stop()
            }
        }
        running += Robolectric.buildActivity(type, intent).setup()
        started += type
    }

    /** What the shown screen holds: each visible view with its id and text, one a line. */
    fun describe(): String = buildString {
        appendLine("screen: ${shown.javaClass.name}")
        fun walk(view: View, depth: Int) {
            if (!view.isShown) return
            append("  ".repeat(depth)).append(view.javaClass.simpleName)
            if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()?.let { append(" #").append(it) }
            if (view is TextView && !view.text.isNullOrBlank()) append(" \"").append(view.text).append('"')
            if (view is EditText && view.text.isNullOrBlank() && !view.hint.isNullOrBlank()) append(" hint \"").append(view.hint).append('"')
            view.contentDescription?.let { append(" [").append(it).append(']') }
            appendLine()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), depth + 1) }
        }
        walk(shown.findViewById(android.R.id.content), 1)
    }
}
