/*
 * Resolves the last location in three chained steps: check that the location setting is on, fetch
 * the last location with retries, then map the repository result to a LastLocationResult. Any step
 * that cannot go on raises a BreakChainException carrying the final result; the retry predicate
 * reads that payload to decide whether to try again, and processError unwraps it at the end. The
 * Single returned to callers therefore never errors, because every failure becomes a result value.
 */
package com.gartatro.android.core_new.domain.location.impl

import com.gartatro.android.common.rx.SchedulersProvider
import com.gartatro.android.core_new.domain.location.LocationInteractor
import com.gartatro.android.core_new.domain.location.data.LocationRepository
import com.gartatro.android.core_new.domain.location.model.LastLocationResult
import com.gartatro.android.core_new.domain.location.model.LocationSettingStatus
import com.gartatro.android.core_new.domain.location.model.RequestLastLocationResult
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationInteractorImpl @Inject constructor(

    private val locationRepository: LocationRepository,
    private val schedulersProvider: SchedulersProvider

) : LocationInteractor {

    companion object {
        /**
         * Retries after the first attempt, so at most 4 repository calls: one plus three.
         */
        const val REQUEST_LOCATION_MAX_RETRY_COUNT = 3L
    }

    /**
     * Errors of any step are mapped to a [LastLocationResult].
     */
    override fun requestLastLocation(): Single<LastLocationResult> {
        // Defer delays the settings check until subscription, so it runs on the io scheduler set
        // below and again for each new subscriber.
        return Single.defer { locationRepository.requestIsLocationSettingOn() }

            // Step 1
            .flatMap { locationSettingsStatus ->
                when (locationSettingsStatus) {

                    is LocationSettingStatus.ON ->
                        Single.just(Any())

                    is LocationSettingStatus.OFF -> Single.error<LastLocationResult>(
                        BreakChainException(
                            LastLocationResult.LocationSettingIsTurnedOff(
                                locationSettingsStatus.resolvableApiException
                            )
                        )
                    )

                    else -> Single.error<LastLocationResult>(
                        BreakChainException(LastLocationResult.GeneralError())
                    )

                }

            }

            // Step 2
            .flatMap {
                // Step 1 only lets an ON status through, so this is reached only with the setting
                // on; the emitted Any is ignored.
                requestLastLocationWithRetry()
            }

            // Step 3
            .flatMap { requestLastLocationResult ->
                processRequestLastLocationResult(requestLastLocationResult)
            }

            .onErrorResumeNext { throwable -> processError(throwable) }
            .subscribeOn(schedulersProvider.io())
    }

    /**
     * The Ok branch carries the coordinates over; a MissingPermissions result maps to
     * MissingPermission and any other result to GeneralError.
     */
    private fun processRequestLastLocationResult(requestLastLocationResult: RequestLastLocationResult): Single<LastLocationResult> {
        return Single.fromCallable {
            when (requestLastLocationResult) {
                is RequestLastLocationResult.Ok -> LastLocationResult.Ok(requestLastLocationResult.coordinates)
                is RequestLastLocationResult.MissingPermissions -> LastLocationResult.MissingPermission()
                else -> LastLocationResult.GeneralError()
            }
        }
    }

    /**
     * Only an Ok result is emitted; every other result becomes a BreakChainException, and the
     * retry below decides from its payload whether to ask the repository again.
     */
    private fun requestLastLocationWithRetry(): Single<RequestLastLocationResult> {
        return Single.defer {
            // Deferred so that each retry resubscribes and issues a fresh repository request
            // instead of replaying the first one.
            locationRepository.requestLastLocation()
        }
            .flatMap { requestLastLocationResult ->

                when (requestLastLocationResult) {
                    is RequestLastLocationResult.Ok -> Single.just(requestLastLocationResult)

                    is RequestLastLocationResult.MissingPermissions -> {
                        // User should grant permission first
                        Single.error<RequestLastLocationResult>(
                            BreakChainException(LastLocationResult.MissingPermission())
                        )
                    }

                    else -> {
                        // Wait for a location update, then fail so that the request is retried
                        locationRepository.observeLocationUpdates()
                            .firstOrError()
                            .flatMap {
                                // When the first location update arrives the attempt still fails
                                // with GeneralError, which the predicate retries, so the
                                // repository is asked again after an update has been seen; if the
                                // stream completes empty, firstOrError's error is retried as well.
                                Single.error<RequestLastLocationResult>(
                                    BreakChainException(LastLocationResult.GeneralError())
                                )
                            }
                    }

                }
            }
            .subscribeOn(schedulersProvider.io())
            .retry(REQUEST_LOCATION_MAX_RETRY_COUNT) { throwable ->
                // No permissions -> cancel the chain
                !(throwable is BreakChainException &&
                        throwable.result is LastLocationResult.MissingPermission)
            }
    }

    /**
     * Maps an error of the chain to a [LastLocationResult]
     */
    private fun processError(throwable: Throwable): Single<out LastLocationResult> {
        // A MissingPermission error stops retries at once, while any other failure after the last
        // retry lands here, as a BreakChainException or as a raw repository error.
        return if (throwable is BreakChainException) {

            // Each branch builds a new result, and LocationSettingIsTurnedOff copies its
            // resolvableApiException so the caller can still act on it; any other result type
            // becomes GeneralError.
            when (val result = throwable.result) {

                is LastLocationResult.LocationSettingIsTurnedOff ->
                    Single.just(LastLocationResult.LocationSettingIsTurnedOff(result.resolvableApiException))

                is LastLocationResult.MissingPermission ->
                    Single.just(LastLocationResult.MissingPermission())

                is LastLocationResult.GeneralError ->
                    Single.just(LastLocationResult.GeneralError())

                else -> Single.just(LastLocationResult.GeneralError())
            }

        } else {
            // Errors not raised by this class, such as repository failures, all become
            // GeneralError.
            Single.just(LastLocationResult.GeneralError())
        }
    }

    /**
     * Its message is the simple class name of the carried result, e.g. MissingPermission, and the
     * result field is what the retry predicate and processError inspect.
     */
    private inner class BreakChainException(val result: LastLocationResult) : RuntimeException(result.javaClass.simpleName)

}
