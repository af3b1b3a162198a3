package com.gartatro.android.app.features.profile.settings.about.feedback

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.model.FeedbackType
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.user.ServerTestApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Feedback (job 44): the text and its kind reach the server; a refused one shows the error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ServerTestApplication::class)
class FeedbackTest {

    private val app = ApplicationProvider.getApplicationContext<ServerTestApplication>()
    private val server = app.startServer()
    private val alice = server.store.newUser("alice")
    private val calls = mutableListOf<String>()
    private val presenter = FeedbackPresenterImpl(FeedbackRepository(FeedbackComplaintsAPI.instance()))

    @After
    fun stop() {
        presenter.detach()
        app.stopServer(server)
    }

    @Test
    fun feedbackIsSentWithItsKindAndARefusedOneShowsTheError() = app.offMain {
        app.actAs(server, alice)
        presenter.attach(recordingView(calls))
        presenter.sendFeedback("The map is slow", FeedbackType.BUG)
        assertEquals(listOf(mapOf("by" to alice.key, "value" to "The map is slow", "feedback_type" to "bug")),
            server.store.feedbacks.map { it - "at" })
        assertEquals(listOf("onFeedbackSend()"), calls)

        calls.clear()
        presenter.sendFeedback("", FeedbackType.GENERAL)
        assertEquals(1, server.store.feedbacks.size)
        assertEquals(listOf("showError()"), calls.map { it.replace("(null)", "()") })
    }
}
