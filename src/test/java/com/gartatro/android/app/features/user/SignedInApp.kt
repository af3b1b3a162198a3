package com.gartatro.android.app.features.user

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.idleUntil
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.app.start.touch
import com.google.firebase.FirebaseApp
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import replacement.server.User

/**
 * The app's screens as a signed-in user sees them, on [RealApp] (its server started in the test's
 * @BeforeClass): a screen opened as the app starts it, its list rows bound as the list binds them,
 * taps on the texts shown. The screens run on the app's own schedulers, main-thread work on the
 * main looper, which [settleUntil] runs as time passes.
 */
class SignedInApp {

    val app = RealApp.open().also {
        resetRx()
        if (FirebaseApp.getApps(it).isEmpty()) FirebaseApp.initializeApp(it)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    fun signIn(user: User) = RealApp.signIn(user)

    /** Starts the screen [intent] names, as the app starts it, up to resumed and shown in its window, which the main looper lays out. */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Ends the screens opened, so nothing of theirs calls the server after the test. */
    fun close() = opened.reversed().forEach { it.pause().stop().destroy() }

    /** The list [id] of the screen's only fragment (a profile screen's). */
    fun list(screen: FragmentActivity, id: Int): RecyclerView =
        screen.supportFragmentManager.fragments.single().requireView().findViewById(id)

    /** Runs the main looper as time passes while the app's background work goes on, until [done] holds (or 20 s pass). */
    fun settleUntil(done: () -> Boolean) {
        idleUntil(20_000, Duration.ofMillis(20), done)
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /** The texts of the visible views under [root], in screen order. */
        fun texts(root: View): List<String> = when {
            root.visibility != View.VISIBLE -> emptyList()
            root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
            root is TextView && !root.text.isNullOrBlank() -> listOf(root.text.toString())
            else -> emptyList()
        }

        fun items(list: RecyclerView): List<Any> = (list.adapter as GenericDelegateAdapter<*>).items

        /** The view of laid-out [list]'s item at [position], once the list, scrolled as a finger swipes it, shows it. */
        fun shownRow(list: RecyclerView, position: Int): View {
            list.scrollToPosition(position)
            idleUntil(20_000, Duration.ofMillis(20)) { list.findViewHolderForAdapterPosition(position)?.itemView?.isLaidOut == true }
            return requireNotNull(list.findViewHolderForAdapterPosition(position)) { "row $position of ${list.adapter?.itemCount} not shown" }.itemView
        }

        /** The view of [list]'s item at [position], as the list binds it. */
        fun bind(list: RecyclerView, position: Int): View {
            val adapter = list.adapter!!
            return adapter.createViewHolder(list, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
        }

        /** Touches [view] as a finger does ([touch]), first scrolling it into view where a scrolling parent can. */
        fun tap(view: View) {
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            touch(view)
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** Touches the view showing [text] under [root] as a finger does ([touch]): what takes the touch there gets it. */
        fun tap(root: View, text: String) {
            fun find(v: View): View? = when {
                !v.isShown -> null
                v is TextView && v.text.toString() == text -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            shadowOf(Looper.getMainLooper()).idle()
            touch(requireNotNull(find(root)) { "no \"$text\" in ${texts(root)}" })
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
