/*
 * Yields the last location, wrapped in a result type, as a Single.
 */
package com.gartatro.android.core_new.domain.location

import com.gartatro.android.core_new.domain.location.model.LastLocationResult
import io.reactivex.Single

interface LocationInteractor {

    fun requestLastLocation(): Single<LastLocationResult>

}
