package com.gartatro.android.app.common.repositories

import android.app.PendingIntent
import android.location.Location
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.model.RequestLastLocationResult
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationRepositoryImplTest {

    /** Answers every request through [answer]; keeps the update callbacks it was given. */
    private class FakeEngine(val answer: (LocationEngineCallback<LocationEngineResult>) -> Unit) : LocationEngine {
        val updateCallbacks = mutableListOf<LocationEngineCallback<LocationEngineResult>>()

        override fun getLastLocation(callback: LocationEngineCallback<LocationEngineResult>) = answer(callback)
        override fun requestLocationUpdates(request: LocationEngineRequest, callback: LocationEngineCallback<LocationEngineResult>, looper: Looper?) {
            updateCallbacks += callback
        }
        override fun requestLocationUpdates(request: LocationEngineRequest, pendingIntent: PendingIntent?) = Unit
        override fun removeLocationUpdates(callback: LocationEngineCallback<LocationEngineResult>) {
            updateCallbacks -= callback
        }
        override fun removeLocationUpdates(pendingIntent: PendingIntent?) = Unit
    }

    private fun location(lat: Double, lon: Double) = Location("test").apply { latitude = lat; longitude = lon }

    private fun lastLocation(answer: (LocationEngineCallback<LocationEngineResult>) -> Unit) =
        LocationRepositoryImpl(ApplicationProvider.getApplicationContext(), FakeEngine(answer))
            .requestLastLocation().blockingGet()

    @Test
    fun lastLocationFailuresBecomeResultValues() {
        assertEquals(
            RequestLastLocationResult.Ok(Coordinates(52.5, 13.4)),
            lastLocation { it.onSuccess(LocationEngineResult.create(location(52.5, 13.4))) }
        )
        assertTrue(lastLocation { it.onSuccess(null) } is RequestLastLocationResult.GeneralError)
        assertTrue(lastLocation { it.onFailure(SecurityException()) } is RequestLastLocationResult.MissingPermissions)
        assertTrue(lastLocation { it.onFailure(IllegalStateException()) } is RequestLastLocationResult.GeneralError)
        assertTrue(lastLocation { throw SecurityException() } is RequestLastLocationResult.MissingPermissions)
        assertTrue(lastLocation { throw IllegalStateException() } is RequestLastLocationResult.GeneralError)
    }

    @Test
    fun updatesSkipEmptyResultsEndOnFailureAndUnregisterOnDispose() {
        val engine = FakeEngine {}
        val repository = LocationRepositoryImpl(ApplicationProvider.getApplicationContext(), engine)

        val first = repository.observeLocationUpdates().test()
        val callback = engine.updateCallbacks.single()
        callback.onSuccess(LocationEngineResult.create(location(1.0, 2.0)))
        callback.onSuccess(null)
        first.assertValues(Coordinates(1.0, 2.0)).assertNotTerminated()
        first.dispose()
        assertTrue(engine.updateCallbacks.isEmpty())

        val second = repository.observeLocationUpdates().test()
        engine.updateCallbacks.single().onFailure(SecurityException())
        second.assertError(SecurityException::class.java)
    }
}
