package com.gartatro.android.app.features.termsandconditions

import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.RealApp.server
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.termsandconditions.api.PrivacyPolicyAPI
import com.gartatro.android.app.features.termsandconditions.api.model.PrivacyPolicyStatus
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepositoryImpl
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An updated privacy policy (job 5) against the replacement server: the main screen's status
 * check finds it pending, the terms screen's presenter (from the app's component) shows the
 * server's text, and accepting it records the acceptance before the main screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyPolicyTest {

    companion object {
        @BeforeClass @JvmStatic fun startServer() = RealApp.startServer(File("stubs/server/data"))
        @AfterClass @JvmStatic fun stopServer() = RealApp.stopServer()
    }

    @Before fun open() { RealApp.open() }
    @After fun reset() = resetRx()

    @Test
    fun aPendingPolicyIsShownAndAcceptedOnTheServer() {
        val me = server.store.newUser("viewer").apply { acceptedPolicy = null }
        RealApp.signIn(me)
        // As the main screen joins it.
        val status = PrivacyPolicyRepositoryImpl(PrivacyPolicyAPI.instance())
        assertEquals(PrivacyPolicyStatus.PENDING, status.getStatus().blockingGet())
        val calls = CopyOnWriteArrayList<String>()
        val presenter = AppComponentHolder.get().termsAndConditionsPresenterFactory.create("Privacy policy")

        presenter.attach(recordingView<TermsAndConditionsView>(calls))
        assertTrue(calls.toString(), RealApp.until { calls.any { it.startsWith("showTermsAndConditions(# Privacy policy") } })
        presenter.onAcceptClick()

        assertTrue(calls.toString(), RealApp.until { "showMainScreen()" in calls })
        assertEquals(PrivacyPolicyStatus.ACCEPTED, status.getStatus().blockingGet())
    }
}
