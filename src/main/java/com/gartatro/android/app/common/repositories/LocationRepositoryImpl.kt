/*
 * Wraps a Mapbox LocationEngine and the Play Services settings client in RxJava streams for the
 * last known location, a location-setting check and continuous coordinate updates. The two
 * one-shot calls turn each failure they handle into a result value, so subscribers branch on
 * RequestLastLocationResult or LocationSettingStatus, while the continuous stream ends with
 * onError. Each engine call is paired with a cancellable that removes its callback on disposal.
 */
package com.gartatro.android.app.common.repositories

import android.content.Context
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
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.data.LocationRepository
import com.gartatro.android.core_new.domain.location.model.LocationSettingStatus
import com.gartatro.android.core_new.domain.location.model.RequestLastLocationResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LocationRepositoryImpl(
    private val context: Context,
    private val locationEngine: LocationEngine
) : LocationRepository {

    override fun requestLastLocation(): Single<RequestLastLocationResult> {
        return Single.create<RequestLastLocationResult> { emitter ->
            val locationCallback = SingleLocationEngineCallbackTest(emitter)
            try {
                locationEngine.getLastLocation(locationCallback)
            } catch (se: SecurityException) {
                emitter.onSuccess(RequestLastLocationResult.MissingPermissions())
            } catch (e: Exception) {
                Timber.w(e, "LocationRepositoryImpl.requestLastLocation(). error")
                emitter.onSuccess(RequestLastLocationResult.GeneralError())
            }
            // This is registered after the call, so if a result was already emitted, the emitter
            // is already disposed and RxJava runs this cancellable at once.
            emitter.setCancellable {
                // Remove the callback when the subscriber disposes.
                locationEngine.removeLocationUpdates(locationCallback)
            }
        }.subscribeOn(Schedulers.io())
            .doOnSubscribe { Timber.i("LocationRepositoryImpl.requestLastLocation(): Subscribe. ") }
            .doOnSuccess { Timber.i("LocationRepositoryImpl.requestLastLocation(): Success. Result: $it") }
            .doOnError { Timber.w(it, "LocationRepositoryImpl.requestLastLocation(): Error") }
    }

    override fun requestIsLocationSettingOn(): Single<LocationSettingStatus> {
        // The client and the request are built when the method is called, not on each
        // subscription.
        val settingsClient = LocationServices.getSettingsClient(context)
        val request = buildLocationSettingsRequest()
        return Single.create<LocationSettingStatus> { emitter ->
            settingsClient.checkLocationSettings(request)
                .apply {
                    // Tasks listeners added without an executor run on the main thread, so the
                    // result is emitted there even though subscription happens on io.
                    addOnCompleteListener {
                        val result = if (it.isSuccessful) {
                            LocationSettingStatus.ON()
                        } else {
                            // Only an ApiException with RESOLUTION_REQUIRED yields a resolvable
                            // exception that the caller can use to prompt the user; a non-API
                            // exception or any other status code gives OFF(null).
                            val resolvable = (it.exception as? ApiException)?.let {
                                if (it.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED)
                                    it as? ResolvableApiException
                                else null
                            }
                            LocationSettingStatus.OFF(resolvable)
                        }
                        emitter.onSuccess(result)
                    }
                    // A canceled task emits UNKNOWN; if both listeners fire, the Single keeps only
                    // the first value.
                    addOnCanceledListener {
                        emitter.onSuccess(LocationSettingStatus.UNKNOWN())
                    }
                }
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                Timber.i("LocationRepositoryImpl.requestIsLocationSettingOn(): Subscribe. ")
            }
            .doOnSuccess {
                Timber.i("LocationRepositoryImpl.requestIsLocationSettingOn(): Success. Result: $it")
            }
            .doOnError {
                Timber.w(
                    it,
                    "LocationRepositoryImpl.requestIsLocationSettingOn(): Error"
                )
            }
    }

    override fun observeLocationUpdates(): Observable<Coordinates> {
        return Observable.create<Coordinates> { emitter ->
            val locationCallback = ObservableLocationEngineCallback(emitter)
            requestLocationUpdates(locationEngine, locationCallback)
            emitter.setCancellable {
                locationEngine.removeLocationUpdates(locationCallback)
            }
        }
    }

    private fun requestLocationUpdates(
        locationEngine: LocationEngine,
        locationCallback: LocationEngineCallback<LocationEngineResult>
    ) {
        // Callbacks arrive on the main looper, so onNext runs on the main thread whatever thread
        // subscribes.
        locationEngine.requestLocationUpdates(buildLocationRequest(), locationCallback, Looper.getMainLooper())
    }

    private fun buildLocationRequest(): LocationEngineRequest {
        // Asks for high-accuracy fixes every second and lets the engine hold them for up to 5 s
        // before delivering them.
        return LocationEngineRequest.Builder(DEFAULT_INTERVAL_IN_MILLISECONDS)
            .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
            .setMaxWaitTime(DEFAULT_MAX_WAIT_TIME)
            .build()
    }

    private fun buildLocationSettingsRequest(): LocationSettingsRequest {
        // Uses the same high-accuracy priority as the engine request, so the settings check
        // matches what the updates will need.
        val request =
            LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        return LocationSettingsRequest.Builder()
            .addLocationRequest(request)
            .build()
    }

    /**
     * Maps every engine outcome onto a RequestLastLocationResult success value, so the Single
     * never fails from this callback.
     */
    private class SingleLocationEngineCallbackTest(
        private val emitter: SingleEmitter<RequestLastLocationResult>
    ) : LocationEngineCallback<LocationEngineResult> {


        override fun onSuccess(result: LocationEngineResult?) {
            Timber.i("SingleLocationEngineCallback.onSuccess(). result = [$result]")
            // A null result, or a result without a last location, is treated as GeneralError.
            result?.lastLocation?.let {
                Timber.i("SingleLocationEngineCallback.onSuccess(). result = [$result]")
                emitter.onSuccess(
                    RequestLastLocationResult.Ok(
                        Coordinates(it.latitude, it.longitude)
                    )
                )
            } ?: run {
                Timber.e("SingleLocationEngineCallback.onSuccess(). null result!")
                emitter.onSuccess(RequestLastLocationResult.GeneralError())
            }
        }

        override fun onFailure(exception: Exception) {
            // A SecurityException means location permission is missing; anything else is
            // GeneralError.
            if (exception is SecurityException)
                emitter.onSuccess(RequestLastLocationResult.MissingPermissions())
            else
                emitter.onSuccess(RequestLastLocationResult.GeneralError())
        }
    }

    private class ObservableLocationEngineCallback(
        private val emitter: ObservableEmitter<Coordinates>
    ) : LocationEngineCallback<LocationEngineResult> {

        override fun onSuccess(result: LocationEngineResult?) {
            // Results without a location are skipped silently, and only the newest location of
            // each result is emitted, so earlier fixes in a batch are dropped.
            val location = result?.lastLocation ?: return
            emitter.onNext(Coordinates(location.latitude, location.longitude))
        }

        override fun onFailure(exception: Exception) {
            // Unlike the one-shot path, errors are not mapped to values, so a failure terminates
            // the stream and subscribers must handle onError.
            emitter.onError(exception)
        }
    }

    companion object {
        private const val DEFAULT_INTERVAL_IN_MILLISECONDS = 1000L
        /**
         * With the 1000 ms interval, a 5000 ms maximum wait lets about five fixes arrive together.
         */
        private const val DEFAULT_MAX_WAIT_TIME = 5000L
    }
}
