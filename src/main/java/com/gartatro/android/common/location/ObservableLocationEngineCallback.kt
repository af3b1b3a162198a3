/*
 * Adapts location engine callbacks to an RxJava emitter. Each location received is passed on as an
 * item, and a failure ends the stream with an error.
 */
package com.gartatro.android.common.location

import android.location.Location
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import io.reactivex.ObservableEmitter

internal class ObservableLocationEngineCallback(
    private val emitter: ObservableEmitter<Location>
) : LocationEngineCallback<LocationEngineResult> {
    override fun onSuccess(result: LocationEngineResult?) {
        // A null result, or a result with no last location, emits nothing and leaves the stream
        // open.
        val lastLocation = result?.lastLocation ?: return
        emitter.onNext(lastLocation)
    }

    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
