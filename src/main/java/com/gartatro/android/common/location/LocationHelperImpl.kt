/*
 * Adapts Play Services settings checks and Mapbox location engine callbacks into RxJava Maybe and
 * Observable sources tied to one activity. Each subscription starts its own request. Disposing the
 * stream removes the engine callback it registered. Updates use high accuracy, a 1000 ms interval
 * and up to 5000 ms of batching, and are delivered on the main looper.
 */
package com.gartatro.android.common.location

import android.app.Activity
import android.location.Location
import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult
import io.reactivex.Maybe
import io.reactivex.Observable

private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L

/**
 * Lets the engine batch fixes for up to five intervals before delivering them.
 */
private const val DEFAULT_MAX_WAIT_TIME = DEFAULT_INTERVAL_IN_MILLISECONDS * 5

class LocationHelperImpl(private val activity: Activity) : LocationHelper {

    override fun locationSettings(): Maybe<Boolean> {
        val settingsClient = LocationServices.getSettingsClient(activity)
        val locationSettingsRequest = buildLocationSettingsRequest()
        // The settings check runs once per subscription. The client and request are built once per
        // locationSettings call.
        return Maybe.create { emitter ->
            val task = settingsClient.checkLocationSettings(locationSettingsRequest)
            task.addOnCompleteListener {
                if (it.isSuccessful) {
                    emitter.onSuccess(true)
                } else {
                    val exception = it.exception
                    // Only a resolution-required failure shows the system dialog, using request
                    // code 0x1.
                    if (exception is ApiException && exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        try {
                            (exception as? ResolvableApiException)?.startResolutionForResult(activity, 0x1)
                            // Emits false as soon as the dialog starts, so the user's answer never
                            // reaches this Maybe.
                            emitter.onSuccess(false)
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    } else {
                        // Any other failure, including a non-API exception, also yields false
                        // rather than an error.
                        emitter.onSuccess(false)
                    }
                }
            }
            task.addOnCanceledListener {
                // A cancelled task completes the Maybe without a value.
                emitter.onComplete()
            }
        }
    }

    /**
     * Reads only the engine's last known fix; MaybeLocationEngineCallback turns a missing fix into
     * empty completion.
     */
    override fun currentLocation(locationEngine: LocationEngine): Maybe<Location> = Maybe.create { emitter ->
        val callback = MaybeLocationEngineCallback(emitter)
        locationEngine.getLastLocation(callback)
        // Unregisters the callback if the subscriber disposes before the engine answers.
        emitter.setCancellable {
            locationEngine.removeLocationUpdates(callback)
        }
    }

    override fun locationUpdates(locationEngine: LocationEngine): Observable<Location> = Observable.create { emitter ->
        val callback = ObservableLocationEngineCallback(emitter)
        requestLocationUpdates(locationEngine, callback)
        // Without this, the engine would keep sending updates to a disposed emitter.
        emitter.setCancellable {
            locationEngine.removeLocationUpdates(callback)
        }
    }

    private fun requestLocationUpdates(locationEngine: LocationEngine,
                                       callback: LocationEngineCallback<LocationEngineResult>) {
        locationEngine.requestLocationUpdates(buildLocationRequest(), callback, Looper.getMainLooper())
    }

    private fun buildLocationSettingsRequest(): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .build()
    }

    private fun buildLocationRequest(): LocationEngineRequest {
        return LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
            .build()
    }
}
