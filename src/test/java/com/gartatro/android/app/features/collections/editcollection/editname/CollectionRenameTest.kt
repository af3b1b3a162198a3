/*
 * Unit-tests the rename dialog presenter with no server, using a fake repository that records each
 * request and returns a settable answer. Rx schedulers are swapped for the trampoline scheduler
 * before each test, so all work runs at once on the calling thread and the view calls are complete
 * when a presenter method returns. The view records short labels, and each test compares those
 * labels in order together with the requests sent. The old name is set to "Trips" in setup, which
 * is what decides whether clicking Done sends a request.
 */
package com.gartatro.android.app.features.collections.editcollection.editname

import com.gartatro.android.app.common_models.groups.editor.FieldUpdate
import com.gartatro.android.app.features.collections.UpdateMultichannelRepository
import com.gartatro.android.app.features.collections.UpdateMultichannelRequest
import com.gartatro.android.app.features.collections.UpdateMultichannelResponse
import com.gartatro.android.app.features.collections.delegates.CollectionDataError
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorImpl
import com.gartatro.android.app.features.collections.delegates.CollectionDataValidatorPresenterDelegateImpl
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Renaming a collection: the name rules and what the dialog shows for each outcome. */
class CollectionRenameTest {

    /**
     * Records each view call as a short label, with arguments where the method has any.
     */
    private class RecordingView : CollectionEditNameDialogView {
        val calls = mutableListOf<String>()
        override fun onSuccess(collectionKey: String, newName: String?) { calls += "success $collectionKey $newName" }
        override fun onError(collectionKey: String) { calls += "error $collectionKey" }
        override fun dismissDialog() { calls += "dismiss" }
        override fun showEmptyCollectionNameError() { calls += "empty" }
        override fun showCollectionNameTooLongError() { calls += "too long" }
        override fun showCollectionDataNotValidError() { calls += "not valid" }
        override fun hideCollectionNameError() { calls += "hide error" }
    }

    private val requests = mutableListOf<UpdateMultichannelRequest>()
    /**
     * Mutable so a test can switch to an error before clicking Done; it succeeds by default.
     */
    private var answer: Single<UpdateMultichannelResponse> = Single.just(UpdateMultichannelResponse(isUpdated = true))
    private val repository = object : UpdateMultichannelRepository {
        override fun request(key: UpdateMultichannelRequest, forceApiRequest: Boolean): Single<UpdateMultichannelResponse> {
            // `defer` records the request only when the presenter subscribes, not when it merely
            // calls `request`.
            return Single.defer {
                requests += key
                answer
            }
        }
    }
    private val validator = CollectionDataValidatorImpl()
    private val view = RecordingView()
    private val presenter = CollectionEditNameDialogPresenterImpl(
        "collection-1", repository, validator, CollectionDataValidatorPresenterDelegateImpl(validator)
    )

    @Before
    fun setUp() {
        // Both main-thread handlers are replaced, the init one included, so
        // `AndroidSchedulers.mainThread()` needs no Android looper in a plain JVM test.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        presenter.attach(view)
        // With "Trips" as the old name, clicking Done with the same text counts as unchanged.
        presenter.setOldName("Trips")
    }

    @After
    fun tearDown() {
        presenter.detach()
        // Resets the scheduler hooks so the trampoline setting does not carry over into other test
        // classes.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `name rules - blank fails, 30 chars pass, 31 fail`() {
        validator.validateCollectionName(null).test().assertError { it is CollectionDataError.EmptyCollectionNameError }
        validator.validateCollectionName("   ").test().assertError { it is CollectionDataError.EmptyCollectionNameError }
        // The limit is inclusive: 30 characters complete and 31 fail with the too-long error.
        validator.validateCollectionName("a".repeat(30)).test().assertComplete()
        validator.validateCollectionName("a".repeat(31)).test().assertError { it is CollectionDataError.CollectionNameTooLongError }
    }

    @Test
    fun `typing shows the matching name error and clears it once the name is valid`() {
        // Three edits give three labels: "" shows empty, 31 characters shows too long, and
        // "Summer" clears the error with hide error.
        presenter.onCollectionNameChanged("")
        presenter.onCollectionNameChanged("a".repeat(31))
        presenter.onCollectionNameChanged("Summer")
        assertEquals(listOf("empty", "too long", "hide error"), view.calls)
    }

    @Test
    fun `an unchanged name closes the dialog without a request`() {
        // Done with the old name only dismisses the dialog, and no request is made.
        presenter.onDoneClick("Trips")
        assertEquals(listOf("dismiss"), view.calls)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun `a new name is sent as a set of the name field and reported`() {
        // The request carries the key given to the presenter and a `SetValue` of the new name, and
        // the view gets success and then dismiss.
        presenter.onDoneClick("Summer")
        assertEquals(
            listOf(UpdateMultichannelRequest(key = "collection-1", name = FieldUpdate.SetValue("Summer"))),
            requests
        )
        assertEquals(listOf("success collection-1 Summer", "dismiss"), view.calls)
    }

    @Test
    fun `an invalid name shows the validation error and sends nothing`() {
        // On Done an over-long name shows the general not-valid error, not the too-long one, and
        // nothing is sent.
        presenter.onDoneClick("a".repeat(31))
        assertEquals(listOf("not valid"), view.calls)
        assertTrue(requests.isEmpty())
    }

    @Test
    fun `a failed request reports the collection and keeps the dialog open`() {
        // With an error answer, the view gets only the error label with the key, and no dismiss.
        answer = Single.error(IOException("offline"))
        presenter.onDoneClick("Summer")
        assertEquals(listOf("error collection-1"), view.calls)
    }
}
