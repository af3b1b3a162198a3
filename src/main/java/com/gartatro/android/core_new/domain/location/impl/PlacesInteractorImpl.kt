/*
 * Adapts PlacesRepository to the domain interface. The deprecated method maps the repository's
 * result type to PlaceDescriptionResult, while requestPlaceDescription2 returns the repository's
 * Single as is, with no mapping or error handling added here.
 */
package com.gartatro.android.core_new.domain.location.impl

import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core_new.domain.location.PlacesInteractor
import com.gartatro.android.core_new.domain.location.data.PlacesRepository
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.core_new.domain.location.model.PlaceDescriptionResult
import com.gartatro.android.core_new.domain.location.model.RequestPlaceDescriptionResult
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacesInteractorImpl @Inject constructor(

    private val placesRepository: PlacesRepository

) : PlacesInteractor {

    /**
     * Deprecated, use the other one
     */
    override fun requestPlaceDescription(coordinates: Coordinates): Single<PlaceDescriptionResult> {
        // Mapping runs per emission; a repository error passes through map to the caller
        // unchanged.
        return placesRepository.requestPlaceDescription(coordinates)
            .map { it.toPlaceDescriptionResult() }
    }

    override fun requestPlaceDescription2(coordinates: Coordinates): Single<PlaceDescription> {
        return placesRepository.requestPlaceDescription2(coordinates)
    }

    /**
     * No else branch is needed, so the compiler checks exhaustiveness: a new
     * RequestPlaceDescriptionResult subtype must get a branch here before this compiles.
     */
    private fun RequestPlaceDescriptionResult.toPlaceDescriptionResult(): PlaceDescriptionResult {
        return when (this) {
            is RequestPlaceDescriptionResult.Ok -> PlaceDescriptionResult.Ok(this.placeDescription)
            is RequestPlaceDescriptionResult.GeneralError -> PlaceDescriptionResult.GeneralError()
        }
    }

}
