/*
 * Turns coordinates into a place description; the deprecated method reports failure inside a
 * result type, while the second one emits the bare description, so failure can only arrive as a
 * Single error.
 */
package com.gartatro.android.core_new.domain.location

import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.core_new.domain.location.model.PlaceDescriptionResult
import io.reactivex.Single

interface PlacesInteractor {

    @Deprecated("Use requestPlaceDescription2() with proper error handling")
    fun requestPlaceDescription(coordinates: Coordinates): Single<PlaceDescriptionResult>

    fun requestPlaceDescription2(coordinates: Coordinates): Single<PlaceDescription>

}
