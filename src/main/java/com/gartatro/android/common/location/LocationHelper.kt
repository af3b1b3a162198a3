/*
 * Contract for checking device location settings and reading locations as Rx streams.
 */
package com.gartatro.android.common.location

import android.location.Location
import com.mapbox.android.core.location.LocationEngine
import io.reactivex.Maybe
import io.reactivex.Observable

interface LocationHelper {

    fun locationSettings(): Maybe<Boolean>

    @Deprecated("")
    fun currentLocation(locationEngine: LocationEngine): Maybe<Location>

    @Deprecated("")
    fun locationUpdates(locationEngine: LocationEngine): Observable<Location>
}
