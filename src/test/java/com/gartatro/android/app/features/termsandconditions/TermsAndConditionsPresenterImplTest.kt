/*
 * Builds TermsAndConditionsPresenterImpl over two in-memory repositories whose answers come from
 * mutable fields, so a test swaps a Single before the call that subscribes to it. The view records
 * each call as text into calls, and every assertion compares that list in order. Each test calls
 * runRxInPlace before attaching, so the asserted calls have all happened by the time the attach or
 * click returns.
 */
package com.gartatro.android.app.features.termsandconditions

import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.resetRx
import com.gartatro.android.app.features.runRxInPlace
import com.gartatro.android.app.features.termsandconditions.api.model.PrivacyPolicyStatus
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepository
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepository
import com.tbruyelle.rxpermissions2.Permission
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Accepting an updated privacy policy: the text is shown, accepting opens the main screen once the
 * server has it, and the PDF download asks for storage permission when it lacks it.
 */
@RunWith(RobolectricTestRunner::class)
class TermsAndConditionsPresenterImplTest {

    /**
     * Recorded view calls such as "showTermsAndConditions(# Policy)"; tests clear it between steps
     * so an assertion sees only the calls of its own step.
     */
    private val calls = mutableListOf<String>()
    private var content: Single<String> = Single.just("# Policy")
    /**
     * Read afresh on each acceptPolicy call, so a test can make one click fail and the next
     * succeed.
     */
    private var accept: Single<Unit> = Single.just(Unit)
    /**
     * Download results taken front first, one per call. Two queued results allow exactly two
     * downloads; a third call would throw from removeAt(0) on the empty list.
     */
    private val downloads = mutableListOf<Single<String>>()
    private val presenter = TermsAndConditionsPresenterImpl(
        object : PrivacyPolicyRepository {
            override fun getStatus(): Single<PrivacyPolicyStatus> = Single.just(PrivacyPolicyStatus.PENDING)
            override fun acceptPolicy(): Single<Unit> = accept
        },
        object : TermsAndConditionsRepository {
            override fun getTermsAndConditionsContent(): Single<String> = content
            override fun downloadTermsAndConditionsPdf(title: String): Single<String> = downloads.removeAt(0)
        },
        "Privacy policy"
    )

    @After
    fun reset() {
        // Runs after every test: it detaches the view, then calls resetRx.
        presenter.detach()
        resetRx()
    }

    @Test
    fun theTextIsShownAndAcceptingOpensTheMainScreenOnlyOnceTheServerHasIt() {
        runRxInPlace()
        presenter.attach(recordingView(calls))
        // Attaching loads the text right away, bracketed by showProgress and hideProgress.
        assertEquals(listOf("showProgress()", "showTermsAndConditions(# Policy)", "hideProgress()"), calls)

        calls.clear()
        // The failing click shows an error with a null argument and hides progress without opening
        // the main screen. The second click, with accept restored, opens it, so a failed accept
        // leaves the button usable for a retry.
        accept = Single.error(IllegalStateException("offline"))
        presenter.onAcceptClick()
        accept = Single.just(Unit)
        presenter.onAcceptClick()
        assertEquals(
            listOf("showProgress()", "showError(null)", "hideProgress()", "showProgress()", "showMainScreen()", "hideProgress()"),
            calls
        )
    }

    @Test
    fun aTextThatDoesNotLoadClosesTheScreen() {
        runRxInPlace()
        content = Single.error(IllegalStateException("offline"))
        presenter.attach(recordingView(calls))
        // On a load failure the screen is closed before progress is hidden, and no text is shown.
        assertEquals(listOf("showProgress()", "showError(null)", "closeScreen()", "hideProgress()"), calls)
    }

    @Test
    fun thePdfDownloadAsksForStoragePermissionAndRetriesOnceGranted() {
        runRxInPlace()
        presenter.attach(recordingView(calls))
        calls.clear()
        // First download throws SecurityException, which makes the presenter ask for the
        // permission. A grant retries with the second queued result ("en.pdf"). A refusal with
        // rationale gives the missing-permission message, and a refusal without rationale gives
        // the open-settings message.
        downloads += Single.error(SecurityException("no storage permission"))
        downloads += Single.just("en.pdf")
        presenter.onDownloadPdfClick()
        presenter.onRequestStoragePermissionRequestCompleted(Permission("storage", granted = true))
        presenter.onRequestStoragePermissionRequestCompleted(Permission("storage", false, shouldShowRequestPermissionRationale = true))
        presenter.onRequestStoragePermissionRequestCompleted(Permission("storage", false))
        assertEquals(
            listOf(
                "requestExternalStoragePermission()", "showDownloadMessage(en.pdf)",
                "showMissingPermissionsErrorMessage()", "showOpenSettingsForPermissionsMessage()"
            ),
            calls
        )
    }
}
