/*
 * Data-layer source of place descriptions; PlacesInteractorImpl maps the deprecated method's
 * result into its own type and forwards the second method's Single unchanged.
 */
package com.gartatro.android.core_new.domain.location.data

import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.core_new.domain.location.model.RequestPlaceDescriptionResult
import io.reactivex.Single

interface PlacesRepository {

    @Deprecated("Use requestPlaceDescription2()  with proper error handling")
    fun requestPlaceDescription(coordinates: Coordinates): Single<out RequestPlaceDescriptionResult>

    fun requestPlaceDescription2(coordinates: Coordinates): Single<PlaceDescription>

}
