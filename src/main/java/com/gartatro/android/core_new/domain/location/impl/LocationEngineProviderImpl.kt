/*
 * Returns the constructor-injected LocationEngine, so every call yields that one instance,
 * whichever engine the dependency graph binds.
 */
package com.gartatro.android.core_new.domain.location.impl

import com.mapbox.android.core.location.LocationEngine
import com.gartatro.android.core_new.domain.location.LocationEngineProvider
import javax.inject.Inject

class LocationEngineProviderImpl @Inject constructor(

    private val locationEngine: LocationEngine

) : LocationEngineProvider {

    override fun getLocationEngine(): LocationEngine {
        return locationEngine
    }

}
