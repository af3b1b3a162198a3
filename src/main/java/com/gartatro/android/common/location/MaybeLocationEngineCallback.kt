/*
 * Bridges a single Mapbox engine callback into a Maybe: a fix emits success, a null result
 * completes empty, and a failure emits an error.
 */
package com.gartatro.android.common.location

import android.location.Location
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import io.reactivex.MaybeEmitter

internal class MaybeLocationEngineCallback(private val emitter: MaybeEmitter<Location>) :
    LocationEngineCallback<LocationEngineResult> {

    override fun onSuccess(result: LocationEngineResult?) {
        val location = result?.lastLocation
        if (location != null) {
            emitter.onSuccess(location)
        } else {
            // A null result or missing last location counts as no value, not an error.
            emitter.onComplete()
        }
    }

    override fun onFailure(exception: Exception) {
        emitter.onError(exception)
    }
}
