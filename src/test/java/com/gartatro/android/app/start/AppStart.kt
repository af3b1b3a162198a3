package com.gartatro.android.app.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ProviderInfo
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.core.widget.NestedScrollView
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
import org.robolectric.util.ReflectionHelpers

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
        // The launcher's screen hands on once its checks answer, which on a busy machine may take longer than quietMillis.
        do settle() while (started.size == 1 && settleUntil { shadowOf(app).peekNextStartedActivity() != null })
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
            dispatchScrollChanges()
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

    /**
     * What a device's next frame does once a view has scrolled and Robolectric, drawing no frames,
     * doesn't: each window's OnScrollChangedListeners hear of it (ViewRootImpl.draw).
     */
    private fun dispatchScrollChanges() = WindowManagerGlobal.getInstance().windowViews.forEach { root ->
        val info = ReflectionHelpers.getField<Any?>(root, "mAttachInfo") ?: return@forEach
        if (ReflectionHelpers.getField(info, "mViewScrollChanged")) {
            ReflectionHelpers.setField(info, "mViewScrollChanged", false)
            ReflectionHelpers.callInstanceMethod<Unit>(root.viewTreeObserver, "dispatchOnScrollChanged")
        }
    }

    /** Runs the main looper until [done] holds or the timeout passes; tells whether it holds. */
    fun settleUntil(done: () -> Boolean): Boolean = idleUntil(timeoutMillis, Duration.ofMillis(50), done)

    /** Touches [view] as a finger does (see [touch]), first scrolling it into view where a scrolling parent can, and follows what it starts. */
    fun tap(view: View) {
        if (view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        touch(view)
        settle()
    }

    /** Taps the view of the topmost window that reads [text] (or hints it while empty). */
    fun tap(text: String) = tap(shownView("\"$text\"") { it is TextView && it.text.ifEmpty { it.hint ?: "" }.toString() == text })

    /** Taps the view [id] of the topmost window. */
    fun tap(id: Int) = tap(shownView(app.resources.getResourceEntryName(id)) { it.id == id })

    /** The first shown view of the topmost window that passes [test], once it is laid out. */
    fun shownView(what: String, test: (View) -> Boolean): View {
        fun View.find(): View? = when {
            !isShown -> null
            test(this) -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find() }
            else -> null
        }
        var found: View? = null
        settleUntil { found = windows().firstOrNull()?.find(); found.let { it != null && it.width > 0 && it.height > 0 } }
        return found ?: error("no $what on ${describe()}")
    }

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

/** The windows shown that take touches, topmost first: dialogs' and popups' above the activity's. */
fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews
    .filter { it.isShown && ((it.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
    .reversed()

/**
 * A finger's touch on [view]: down and up at the centre of the part of it that is shown, sent to the
 * windows as the system sends it. Refused, saying which view and where it lies, when the view is not
 * shown inside its window at a non-zero size, or when another window, or a view that takes touches
 * and is neither inside [view] nor holds it, lies over that point.
 */
fun touch(view: View) {
    val window = view.rootView
    val part = Rect()
    check(view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(part) && part.intersect(0, 0, window.width, window.height)) {
        "${name(view)} is not shown inside its ${window.width}x${window.height} window: ${bounds(view)}"
    }
    val x = part.exactCenterX()
    val y = part.exactCenterY()
    val origin = IntArray(2).also { window.getLocationOnScreen(it) }
    windows().takeWhile { it !== window }.firstOrNull { above ->
        val modal = (above.layoutParams as? WindowManager.LayoutParams)?.let { it.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL == 0 } ?: false
        val at = IntArray(2).also { above.getLocationOnScreen(it) }
        modal || Rect(at[0], at[1], at[0] + above.width, at[1] + above.height).contains((origin[0] + x).toInt(), (origin[1] + y).toInt())
    }?.let { error("${name(view)} ${bounds(view)} lies under another window, ${name(it)}") }
    val taker = taker(window, x.toInt(), y.toInt())
    check(taker != null && (taker === view || generateSequence(view.parent) { it.parent }.any { it === taker } || generateSequence(taker.parent) { it.parent }.any { it === view })) {
        "${name(view)} ${bounds(view)} lies under ${taker?.let { name(it) + " " + bounds(it) } ?: "nothing that takes touches"} at ($x, $y)"
    }
    val time = SystemClock.uptimeMillis()
    // Sent to the view's own window, as the system sends it: a hidden dialog's window (a progress
    // dialog hidden for reuse) takes no touch, though ShadowUiAutomation hands it every one.
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, it, origin[0] + x, origin[1] + y, 0).apply { offsetLocation(-origin[0].toFloat(), -origin[1].toFloat()) })
    }
}

/** The view that a touch at ([x], [y]) of [view]'s window reaches under [view]: children topmost first (by elevation, then drawing order), as a ViewGroup hands a touch on, to the first that keeps it. */
private fun taker(view: View, x: Int, y: Int): View? {
    val part = Rect()
    if (!view.isShown || !view.getGlobalVisibleRect(part) || !part.contains(x, y)) return null
    if (view is ViewGroup) {
        (0 until view.childCount).sortedWith(compareBy({ -view.getChildAt(it).z }, { -it })).forEach { i -> taker(view.getChildAt(i), x, y)?.let { return it } }
    }
    return view.takeIf { it.isClickable || it.isLongClickable || it.hasOnClickListeners() || eatsTouches(it) }
}

/** Views that keep a touch without being clickable: toolbars, and scrolling containers with something to scroll. */
private fun eatsTouches(view: View): Boolean = when (view) {
    is androidx.appcompat.widget.Toolbar, is android.widget.Toolbar -> true
    is ScrollView, is NestedScrollView -> view.childCount > 0
    is RecyclerView -> view.layoutManager.let { it != null && (it.canScrollVertically() || it.canScrollHorizontally()) }
    else -> false
}

private fun name(view: View): String = view.javaClass.simpleName +
    (if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else "") +
    ((view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: "")

private fun bounds(view: View): String {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return "at (${at[0]}, ${at[1]}), ${view.width}x${view.height}"
}
