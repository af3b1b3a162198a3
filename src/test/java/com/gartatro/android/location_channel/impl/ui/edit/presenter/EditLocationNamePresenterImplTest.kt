/*
 * Tests EditLocationNamePresenterImpl for channel "loc1" whose previous name is "Old town". Done
 * with a new valid name sends one update request, publishes Done and closes the view. An unchanged
 * name publishes Cancel and closes without a request. An invalid name shows an error and stays
 * open, and a failed request publishes Cancel. The view records its calls as strings into calls,
 * and runRxInPlace makes the chains finish within each call, so each test can read the results
 * right after it.
 */
package com.gartatro.android.location_channel.impl.ui.edit.presenter

import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.features.recordingView
import com.gartatro.android.app.features.runRxInPlace
import com.gartatro.android.location_channel.LocationChannelResult
import com.gartatro.android.location_channel.data.UpdateLocationChannelRepository
import com.gartatro.android.location_channel.data.UpdateLocationChannelRequest
import com.gartatro.android.location_channel.impl.domain.LocationChannelResultPublisher
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorImpl
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorPresenterDelegateImpl
import com.gartatro.android.location_channel.impl.ui.edit.EditLocationNameView
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.android.plugins.RxAndroidPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class EditLocationNamePresenterImplTest {

    private val calls = mutableListOf<String>()
    private val requests = mutableListOf<UpdateLocationChannelRequest>()
    private val results = mutableListOf<LocationChannelResult>()
    /**
     * A test sets this to an error to make the next request fail; it is read at subscription,
     * inside defer.
     */
    private var answer: Single<Unit> = Single.just(Unit)

    private val repository = object : UpdateLocationChannelRepository {
        override fun request(key: UpdateLocationChannelRequest, forceApiRequest: Boolean): Single<Unit> {
            // Counted when the request is sent, not when it is built.
            return Single.defer {
                requests += key
                answer
            }
        }
    }

    private val presenter = LocationChannelDataValidatorImpl().let { validator ->
        EditLocationNamePresenterImpl(
            channelKey = "loc1",
            previousName = "Old town",
            updateLocationNameRepository = repository,
            locationChannelResultPublisher = object : LocationChannelResultPublisher {
                override fun publishLocationChannelResult(locationChannelResult: LocationChannelResult) {
                    results += locationChannelResult
                }
            },
            locationChannelDataValidatorPresenterDelegate = LocationChannelDataValidatorPresenterDelegateImpl(validator),
            locationChannelDataValidator = validator
        )
    }

    @Before
    fun setUp() {
        runRxInPlace()
        presenter.attach(recordingView<EditLocationNameView>(calls))
        // Attaching may call the view; those calls are dropped so that each test sees only what
        // its own actions cause.
        calls.clear()
    }

    @After
    fun tearDown() {
        // Undo the scheduler hooks runRxInPlace set, so later tests run on the normal schedulers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun newNameIsSavedAndReportedAsDone() {
        presenter.onDoneClicked("New town")

        assertEquals(listOf(UpdateLocationChannelRequest(name = "New town", locationChannelKey = "loc1")), requests)
        assertEquals(listOf(LocationChannelResult.Done(LocationChannelKey("loc1"))), results)
        // hideProgress() comes last, after close(); in the failure case below it also comes last,
        // after onFailure().
        assertEquals(listOf("showProgress()", "onSuccess(New town)", "close()", "hideProgress()"), calls)
    }

    @Test
    fun unchangedNameClosesAsCancelWithoutARequest() {
        presenter.onDoneClicked("Old town")

        assertEquals(emptyList<UpdateLocationChannelRequest>(), requests)
        assertEquals(listOf(LocationChannelResult.Cancel), results)
        // No progress is shown: the unchanged name is caught before any progress or validation.
        assertEquals(listOf("close()"), calls)
    }

    @Test
    fun invalidNameStaysOpenWithoutARequestAndServerFailureCancels() {
        presenter.onDoneClicked("  ")
        assertEquals(emptyList<UpdateLocationChannelRequest>(), requests)
        assertEquals(emptyList<LocationChannelResult>(), results)
        // Validation runs between showProgress() and hideProgress(), and stops the chain before
        // any request.
        assertEquals(listOf("showProgress()", "showLocationDataNotValidError()", "hideProgress()"), calls)

        calls.clear()
        answer = Single.error(IOException("offline"))
        presenter.onDoneClicked("New town")
        // The failing request was still sent once before Cancel was published.
        assertEquals(1, requests.size)
        assertEquals(listOf(LocationChannelResult.Cancel), results)
        assertEquals(listOf("showProgress()", "onFailure()", "hideProgress()"), calls)
    }

    @Test
    fun typingShowsInlineNameErrors() {
        presenter.onNameChanged("")
        presenter.onNameChanged("x".repeat(101))
        presenter.onNameChanged("Harbour")

        // Each typed name gives exactly one view call, with no progress and no request.
        assertEquals(
            listOf("showLocationEmptyNameError()", "showLocationNameTooLongError()", "hideLocationNameError()"),
            calls
        )
    }
}
