/*
 * Exposes a Mapbox location engine to the code that needs one.
 */
package com.gartatro.android.core_new.domain.location

import com.mapbox.android.core.location.LocationEngine

interface LocationEngineProvider {

    fun getLocationEngine(): LocationEngine

}
