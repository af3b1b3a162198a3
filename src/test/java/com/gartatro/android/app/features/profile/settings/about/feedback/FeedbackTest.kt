/*
 * Tests feedback in two ways against the test server's store. The first test wires the presenter
 * by hand to the real API with a recording view. It waits on the recorded calls, then reads
 * alice's feedback entries, dropping the server-set "at" stamp so the rest compares exactly. A
 * second send with empty text must add no entry and record showError. The second test runs the
 * whole flow from the launcher through Settings and About, and only checks that a matching entry
 * appears with the kind "general", which Contact us sends.
 */
package com.gartatro.android.app.features.profile.settings.about.feedback

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.gartatro.android.app.R
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.model.FeedbackType
import com.gartatro.android.app.features.profile.settings.settingsFromStart
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.top
import com.gartatro.android.app.features.user.SignedInScreenTest
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback: the text and its kind reach the server; a refused one shows the error. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : SignedInScreenTest() {

    private val store = server.store

    @Test
    fun feedbackIsSentWithItsKindAndARefusedOneShowsTheError() {
        val alice = store.newUser("alice")
        session.signIn(alice)
        val calls = CopyOnWriteArrayList<String>()
        // A fresh presenter over the real API, so its request reaches the test server as the alice
        // signed in just above.
        val presenter = FeedbackPresenterImpl(FeedbackRepository(FeedbackComplaintsAPI.instance()))
        presenter.attach(recordingView(calls))
        presenter.sendFeedback("The map is slow", FeedbackType.BUG)
        // The send is asynchronous: RealApp.until polls until the view has been called, and the
        // assertion fails if it never is.
        assertTrue(RealApp.until { calls.isNotEmpty() })
        assertEquals(listOf(mapOf("by" to alice.key, "value" to "The map is slow", "feedback_type" to "bug")),
            synchronized(store) { store.feedbacks.filter { it["by"] == alice.key }.map { it - "at" } })
        assertEquals(listOf("onFeedbackSend()"), calls)

        calls.clear()
        presenter.sendFeedback("", FeedbackType.GENERAL)
        assertTrue(RealApp.until { calls.isNotEmpty() })
        // Still one entry for alice: the empty text added nothing to the store.
        assertEquals(1, synchronized(store) { store.feedbacks.count { it["by"] == alice.key } })
        // The replace turns showError(null) into showError(), so the check passes whether or not
        // the error carries a message.
        assertEquals(listOf("showError()"), calls.map { it.replace("(null)", "()") })
        presenter.detach()
    }

    /** From the start, signed up: Settings > About > Contact us, its text typed and sent with the toolbar's Send above the field. */
    @Test
    fun fromTheStartContactUsSendsTheTextWithTheToolbarsSend() {
        val start = settingsFromStart("fed_back")
        start.tap(start.shown.findViewById<View>(R.id.about))
        start.tap(start.shown.findViewById<View>(R.id.contact_us))
        assertEquals(FeedbackActivity::class.java, start.started.last())
        val field = start.shown.findViewById<EditText>(R.id.feedback)
        start.tap(field)
        field.setText("The map is slow")
        val send = start.shownView("Send") { it is TextView && it.text == start.app.getString(R.string.general_acton_send) }
        // The Send control's bottom edge must be at or above the field's top, so it sits in the
        // toolbar over the field rather than beside or below it.
        assertTrue(top(send) + send.height <= top(field))
        start.tap(send)
        val key = store.userByName("fed_back")!!.key
        assertTrue(RealApp.until { synchronized(store) { store.feedbacks.any { it["by"] == key && it["value"] == "The map is slow" && it["feedback_type"] == "general" } } })
    }
}
