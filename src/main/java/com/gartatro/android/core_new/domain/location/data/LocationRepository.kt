/*
 * Data-layer contract for location: a settings check, a stream of coordinate updates and a
 * one-shot last-location request, which LocationInteractorImpl calls in that order of need.
 */
package com.gartatro.android.core_new.domain.location.data

import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.model.LocationSettingStatus
import com.gartatro.android.core_new.domain.location.model.RequestLastLocationResult
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {

    /**
     * Checks if the location setting is turned on
     */
    fun requestIsLocationSettingOn(): Single<LocationSettingStatus>

    fun observeLocationUpdates(): Observable<Coordinates>

    fun requestLastLocation(): Single<RequestLastLocationResult>

}
