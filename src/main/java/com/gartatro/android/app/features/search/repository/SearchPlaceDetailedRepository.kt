/*
 * Reverse-geocodes a LatLng into a PlaceDescription with the Mapbox geocoding API and serves it
 * through PlacesRepository. apiRequest turns the enqueued Mapbox call into a Single, and the base
 * request(key) runs it. Transport failures become RxJava errors. An unsuccessful HTTP status and
 * an empty feature list both arrive through onSuccess as a Response: the first carries an Error,
 * the second a description with only coordinates. The two requestPlaceDescription variants convert
 * Coordinates to LatLng and differ in how they surface errors.
 */
package com.gartatro.android.app.features.search.repository

import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Error
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.domain.location.data.PlacesRepository
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.core_new.domain.location.model.RequestPlaceDescriptionResult
import io.reactivex.Single
import io.reactivex.SingleEmitter
import retrofit2.Call
import retrofit2.Callback

class SearchPlaceDetailedRepository(
    private val service: MapboxGeocoding.Builder
) : SimpleResponseRepository<LatLng, PlaceDescription>(), PlacesRepository {
    /**
     * The same builder instance serves every call, so each request sets its own query before
     * build; Point.fromLngLat takes longitude first, so the LatLng parts go in swapped order.
     */
    override fun apiRequest(key: LatLng): Single<Response<PlaceDescription>> = Single.create { emitter ->
        val geocoding = service
            .query(Point.fromLngLat(key.longitude, key.latitude))
            .geocodingTypes("place", "country")
            .build()
        geocoding.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                emitter.onError(throwable)
            }

            override fun onResponse(
                call: Call<GeocodingResponse>,
                response: retrofit2.Response<GeocodingResponse>
            ) {

                // A failed HTTP status is emitted as a successful Response carrying an Error, not
                // as an RxJava error.
                if (!response.isSuccessful) {
                    emitter.emitErrorResult(key)
                    return
                }
                // A missing body and missing features both collapse to null and are treated like
                // an empty list.
                val features = response.body()?.features()
                if (features.isNullOrEmpty()) {
                    emitter.emitEmptyResult(key)
                } else {
                    val feature = features[0]
                    // Joins the text of every feature, so texts "A" and "B" give "A, B"; only the
                    // first feature supplies the remaining fields.
                    val text = features.joinToString(", ") { it.text() as CharSequence }
                    val placeDescription = PlaceDescription(
                        key,
                        text,
                        feature?.placeName(),
                        feature?.text(),
                        features[0].text()
                    )
                    emitter.onSuccess(Response(placeDescription, null))
                }
            }
        })
        // Cancels the pending HTTP call if the subscriber disposes before a callback runs.
        emitter.setCancellable { geocoding.cancelCall() }
    }

    fun SingleEmitter<Response<PlaceDescription>>.emitErrorResult(placeLatLng: LatLng) = onSuccess(
        Response(
            null,
            Error("place_description_not_found", "No description found for $placeLatLng", null)
        )
    )

    fun SingleEmitter<Response<PlaceDescription>>.emitEmptyResult(placeLatLng: LatLng) =
        onSuccess(Response(PlaceDescription(placeLatLng, null, null, null), null))

    /**
     * Any upstream error, transport failures included, is replaced by GeneralError, so this Single
     * does not fail.
     */
    override fun requestPlaceDescription(coordinates: Coordinates): Single<RequestPlaceDescriptionResult> =
        request(LatLng(coordinates.latitude, coordinates.longitude))
            .map<RequestPlaceDescriptionResult> { placeDescription ->
                RequestPlaceDescriptionResult.Ok(
                    placeDescription
                )
            }
            .onErrorResumeNext(Single.just(RequestPlaceDescriptionResult.GeneralError()))

    /**
     * Errors from the request reach the subscriber unchanged.
     */
    override fun requestPlaceDescription2(coordinates: Coordinates): Single<PlaceDescription> =
        request(LatLng(coordinates.latitude, coordinates.longitude))
}
