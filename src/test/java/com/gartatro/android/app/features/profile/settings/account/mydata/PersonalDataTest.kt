/*
 * Checks the personal-data export presenter over the real UserAPI against a ServerRule server,
 * then the screen reached from the launcher. Each presenter test gives alice an access token,
 * attaches a recording view and calls requestPersonalDataState. It waits with awaitIo, then reads
 * calls through shown(), which drops the progress toggles and clears the list, so each check sees
 * only the calls since the previous one. Export states come either from alice's stored DataExport
 * or from a route inserted ahead of the server's own. Two tests pin the expiry's shown minute
 * against the device's zone and against fractional digits.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.R
import com.gartatro.android.app.application.GartatroApplicationMobile
import com.gartatro.android.app.features.RealApp
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.profile.onRealAppServer
import com.gartatro.android.app.features.profile.settings.settingsFromStart
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.account.mydata.repositories.OrderPersonalDataRepository
import com.gartatro.android.app.features.profile.settings.account.mydata.repositories.PersonalDataStateRepository
import com.gartatro.android.app.features.reads
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.toolbarOnTop
import com.gartatro.android.app.features.upload.SignedInTestApplication
import java.time.Instant
import java.util.Collections
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import replacement.server.DataExport
import replacement.server.Route
import replacement.server.now

/** "My data" of the account settings, as PersonalDataActivity joins it: order the export, then download it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class PersonalDataTest {

    @get:Rule val served = ServerRule()
    private val server = served.server
    // Taken once a test on the class's application uses it (the start's test runs the app's own).
    private val app by lazy { ApplicationProvider.getApplicationContext<Application>() as SignedInTestApplication }
    private val calls = Collections.synchronizedList(mutableListOf<String>())

    // Before the REST services below are built: they read the io scheduler once.
    init { runInBackground() }

    /**
     * Both repositories share one UserAPI instance, built after runInBackground has run.
     */
    private val presenter = UserAPI.instance().let { PersonalDataPresenterImpl(PersonalDataStateRepository(it), OrderPersonalDataRepository(it)) }

    @After
    fun stop() {
        presenter.detach()
        resetRx()
    }

    /**
     * Clearing on each read is what lets every test step compare a fresh, short list.
     */
    private fun shown() = calls.filter { it != "showProgress()" && it != "hideProgress()" }.also { calls.clear() }

    @Test
    fun anOrderedExportIsShownReadyAndItsLinkIsDownloaded() {
        val alice = server.store.newUser("alice")
        app.accessToken = server.store.issueTokens(alice).access
        presenter.attach(recordingView(calls))
        presenter.requestPersonalDataState()
        awaitIo()
        // With no export on record, the state reads as not requested.
        assertEquals(listOf("showPersonalDataStateNotRequested()"), shown())

        // While the export is not requested, the button orders it; the next state shown must be
        // done and carry a non-null expiry.
        presenter.onDataButtonClicked()
        awaitIo()
        val done = shown().single()
        assertTrue(done, done.startsWith("showPersonalDataStateDone(") && !done.endsWith("(null)"))

        // Once the export is done, the same button downloads it: the link is built from the
        // server's bound port and the token the store gave the export.
        presenter.onDataButtonClicked()
        val token = requireNotNull(alice.dataExport).token
        // No awaitIo here: the link must come from the state already loaded, without a further
        // request.
        assertEquals(listOf("downloadData(http://127.0.0.1:${server.boundPort}/exports/$token.json)"), shown())
    }

    @Test
    fun aFailedExportShowsAnErrorAndItsButtonShowsItAgainInsteadOfCrashing() {
        val alice = server.store.newUser("alice")
        // An export whose stage is failed, with empty content.
        alice.dataExport = DataExport("t0", now(), "failed", ByteArray(0))
        app.accessToken = server.store.issueTokens(alice).access
        presenter.attach(recordingView(calls))
        presenter.requestPersonalDataState()
        awaitIo()
        assertEquals(listOf("showError(null)"), shown())

        // In the failed state the button shows the same error again instead of ordering or
        // downloading.
        presenter.onDataButtonClicked()
        awaitIo()
        assertEquals(listOf("showError(null)"), shown())
    }

    /** The server's times are UTC: a device in New York shows the export's expiry at the same 10:15, not shifted by the zone. */
    @Test
    fun aReadyExportsExpiryIsShownAtTheServersUtcTimeOnADeviceOutsideUtc() {
        val zone = TimeZone.getDefault()
        // The JVM default zone is process-wide, so the finally block restores it for the tests
        // that follow.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val alice = server.store.newUser("alice")
            // Expires seven days after creation: 2024-03-08T10:15:30.250Z.
            alice.dataExport = DataExport("t1", Instant.parse("2024-03-01T10:15:30.250Z").toEpochMilli(), "done", ByteArray(0))
            app.accessToken = server.store.issueTokens(alice).access
            presenter.attach(recordingView(calls))
            presenter.requestPersonalDataState()
            awaitIo()
            // Kept as UTC: converted to New York, then five hours behind UTC, the same instant
            // would read 05:15 AM.
            assertEquals(listOf("showPersonalDataStateDone(08 Mar 2024 10:15 AM)"), shown())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** A server that writes its times with six fractional digits (microseconds) gives the same 10:15, not 16 minutes later. */
    @Test
    fun anExpiryWithMicrosecondsIsShownAtItsMinute() {
        val alice = server.store.newUser("alice")
        app.accessToken = server.store.issueTokens(alice).access
        // Inserted at index 0, so this route answers the request before the server's own handler
        // for the same path.
        server.api.routes.add(0, Route("GET", listOf("personal", "user-data")) {
            // These times carry no zone and have six fractional digits; read as milliseconds,
            // 999999 would add about 1000 seconds, giving 10:32 instead of 10:15.
            mapOf("state" to mapOf("user_key" to me.key, "expires_at" to "2024-03-08T10:15:30.999999",
                "created" to "2024-03-01T10:15:30.999999", "stage" to "done", "result" to "http://127.0.0.1/exports/t2.json"))
        })
        presenter.attach(recordingView(calls))
        presenter.requestPersonalDataState()
        awaitIo()
        assertEquals(listOf("showPersonalDataStateDone(08 Mar 2024 10:15 AM)"), shown())
    }

    /**
     * From the launcher's start, signed up: Settings > Account > My data opens with its toolbar on
     * top and the picture, words and button below it; the button's touch orders the export.
     */
    @Test
    @Config(application = GartatroApplicationMobile::class)
    fun fromTheStartTheToolbarIsOnTopAndTheButtonBelowItOrdersTheExport() = onRealAppServer {
        val start = settingsFromStart("dana_data")
        start.tap(start.shown.findViewById<View>(R.id.account))
        start.tap(start.shown.findViewById<View>(R.id.my_data))
        assertEquals(PersonalDataActivity::class.java, start.started.last())
        val screen = start.shown
        val button = screen.findViewById<TextView>(R.id.button)
        // Waits until the button is enabled, which means the screen has its state, before it
        // checks the layout.
        assertTrue(start.settleUntil { button.isEnabled })
        start.toolbarOnTop()
        start.reads(R.id.toolbar, R.id.personal_data_image, R.id.my_data_title, R.id.my_data_information, R.id.button)

        start.tap(button)
        // The export is read from RealApp.server's store, the one the launched app sends its
        // requests to.
        assertTrue(start.settleUntil { synchronized(RealApp.server.store) { RealApp.server.store.userByName("dana_data")!!.dataExport } != null })
        // The export is done once ordered, so the button then offers the download.
        assertTrue(start.settleUntil { button.text == screen.getString(R.string.settings_account_my_data_button_download) })
    }
}
