package com.gartatro.android.app.features.profile.settings.account.mydata

import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.app.features.ServerRule
import com.gartatro.android.app.features.awaitIo
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.account.mydata.repositories.OrderPersonalDataRepository
import com.gartatro.android.app.features.profile.settings.account.mydata.repositories.PersonalDataStateRepository
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runInBackground
import com.gartatro.android.app.features.upload.SignedInTestApplication
import java.util.Collections
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "My data" of the account settings (job 41), as PersonalDataActivity joins it: order the export, then download it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInTestApplication::class)
class PersonalDataTest {

    @get:Rule val served = ServerRule()
    private val server = served.server
    private val app = ApplicationProvider.getApplicationContext<SignedInTestApplication>()
    private val calls = Collections.synchronizedList(mutableListOf<String>())

    // Before the REST services below are built: they read the io scheduler once.
    init { runInBackground() }

    private val presenter = UserAPI.instance().let { PersonalDataPresenterImpl(PersonalDataStateRepository(it), OrderPersonalDataRepository(it)) }

    @After
    fun stop() {
        presenter.detach()
        resetRx()
    }

    private fun shown() = calls.filter { it != "showProgress()" && it != "hideProgress()" }.also { calls.clear() }

    @Test
    fun anOrderedExportIsShownReadyAndItsLinkIsDownloaded() {
        val alice = server.store.newUser("alice")
        app.accessToken = server.store.issueTokens(alice).access
        presenter.attach(recordingView(calls))
        presenter.requestPersonalDataState()
        awaitIo()
        assertEquals(listOf("showPersonalDataStateNotRequested()"), shown())

        presenter.onDataButtonClicked()
        awaitIo()
        val done = shown().single()
        assertTrue(done, done.startsWith("showPersonalDataStateDone(") && !done.endsWith("(null)"))

        presenter.onDataButtonClicked()
        val token = requireNotNull(alice.dataExport).token
        assertEquals(listOf("downloadData(http://127.0.0.1:${server.boundPort}/exports/$token.json)"), shown())
    }
}
