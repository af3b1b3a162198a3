package com.gartatro.android.app.features.termsandconditions

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.explore.signedUpStart
import com.gartatro.android.app.features.main.MainActivity
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.termsandconditions.myoptions.MyOptionsActivity
import com.gartatro.android.app.features.toolbarOnTop
import com.gartatro.android.app.features.top
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An updated privacy policy, from the launcher's start after signing up, against the
 * replacement server: the main screen's status check finds it pending and opens the policy, whose
 * Accept waits until a finger has scrolled the server's text to its end, whose Options opens My
 * options, and whose Accept records the acceptance before the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = RealApp.startServer(File("stubs/server/data"))
        @AfterClass @JvmStatic fun stopServer() = RealApp.stopServer()
    }

    @Before fun dropComponents() = RealApp.dropComponents()
    @After fun reset() = resetRx()

    @Test
    fun aPendingPolicyIsShownAndAcceptedOnTheServer() {
        val start = signedUpStart("reader") { server.store.userByName("reader")!!.acceptedPolicy = null }
        val me = server.store.userByName("reader")!!
        assertEquals(TermsAndConditionsActivity::class.java, start.started.last())
        val policy = start.shown
        val text = policy.findViewById<TextView>(R.id.content_view)
        assertTrue(start.settleUntil { text.text.startsWith("Privacy policy") })
        val accept = policy.findViewById<View>(R.id.accept_button)
        assertFalse(accept.isEnabled)

        // A finger drags the text up from the bottom of its area to the top, until its end shows.
        val scroll = policy.findViewById<View>(R.id.content_scroll)
        for (drag in 1..5) {
            if (accept.isEnabled) break
            val at = IntArray(2).also { scroll.getLocationInWindow(it) }
            val time = SystemClock.uptimeMillis()
            (0..10).forEach { step ->
                val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
                val y = at[1] + scroll.height - 8f - (scroll.height - 16f) * minOf(step, 9) / 9
                policy.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time + 16L * step, action, at[0] + scroll.width / 2f, y, 0))
            }
            start.settle()
        }
        assertTrue(accept.isEnabled)

        // Options opens My options below its toolbar, whose up arrow leads back to the policy.
        start.tap(R.id.options)
        assertEquals(MyOptionsActivity::class.java, start.started.last())
        val toolbar = start.toolbarOnTop()
        assertTrue(top(start.shown.findViewById(R.id.fragment_container)) >= top(toolbar) + toolbar.height)
        start.tap(start.shownView("up arrow") { it is ImageButton && it.parent is Toolbar })
        assertEquals(policy, start.shown)

        start.tap(accept)
        assertTrue(RealApp.until { synchronized(server.store) { me.acceptedPolicy == server.store.policyVersion } })
        assertEquals(MainActivity::class.java, start.started.last())
    }
}
