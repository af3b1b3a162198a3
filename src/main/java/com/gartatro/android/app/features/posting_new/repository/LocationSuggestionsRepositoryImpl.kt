/*
 * Looks up place suggestions through Mapbox geocoding, either as points of interest around a
 * coordinate or as an autocomplete search for typed text near a center. Each public method builds
 * a request object that carries a ready MapboxGeocoding call and passes it to the
 * SimpleResponseRepository request method. apiRequest then runs that call and turns its features
 * into PostLocation values. Equality of a request depends only on its query text or on its center
 * truncated to thousandths of a degree.
 */
package com.gartatro.android.app.features.posting_new.repository

import com.mapbox.api.geocoding.v5.GeocodingCriteria
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.app.features.posting_new.posting_ui.data.LocationSuggestionsRepository
import com.gartatro.android.app.features.posting_new.repository.LocationSuggestionsRepositoryImpl.LocationSuggestionRequest
import com.gartatro.android.app.features.posting_new.repository.LocationSuggestionsRepositoryImpl.LocationSuggestionRequest.AreaSearchRequest
import com.gartatro.android.app.features.posting_new.repository.LocationSuggestionsRepositoryImpl.LocationSuggestionRequest.QuerySearchRequest
import com.gartatro.android.common.location.Coordinates
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Callback

class LocationSuggestionsRepositoryImpl(
    private val service: MapboxGeocoding.Builder,
) : SimpleResponseRepository<LocationSuggestionRequest, List<PostLocation>>(),
    LocationSuggestionsRepository {

    //region API request
    sealed class LocationSuggestionRequest(val geocoding: MapboxGeocoding) {
        /**
         * Search for a free-text query
         */
        class QuerySearchRequest(
            val query: String,
            geocoding: MapboxGeocoding
        ) : LocationSuggestionRequest(geocoding) {

            /**
             * Only the query text is compared, so two searches with the same text but a different
             * center or limit are equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                else if (other !is QuerySearchRequest) return false

                return query == other.query
            }

            override fun hashCode(): Int {
                return query.hashCode()
            }
        }

        /**
         * Search around a central point such as {@code [70.00, -10.00]}
         */
        class AreaSearchRequest(
            private val areaCenter: Coordinates,
            geocoding: MapboxGeocoding
        ) : LocationSuggestionRequest(geocoding) {

            /**
             * Both coordinates are compared after truncation to thousandths of a degree. Latitudes
             * 52.5203 and 52.52049 both become 52520 and match, while 52.5213 becomes 52521 and
             * does not.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                else if (other !is AreaSearchRequest) return false

                return significant(areaCenter.latitude) == significant(other.areaCenter.latitude) &&
                    significant(areaCenter.longitude) == significant(other.areaCenter.longitude)
            }

            /**
             * Works out 31 * latitude + longitude from the truncated Long values, caps the result
             * at Int.MAX_VALUE, then narrows it to Int.
             */
            override fun hashCode(): Int {
                return (31 * significant(areaCenter.latitude) + significant(areaCenter.longitude))
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
            }

            companion object {

                private const val COORDINATE_THRESHOLD: Double = 0.001

                /**
                 * toLong truncates toward zero, so -0.0009 and 0.0009 both map to 0.
                 */
                private fun significant(coordinate: Double) =
                    (coordinate / COORDINATE_THRESHOLD).toLong()
            }
        }

    }

    /**
     * Wraps the asynchronous enqueueCall in a Single. A transport failure ends in onError, and so
     * does a non-successful HTTP response, with its error body text as the message. A successful
     * response emits only features that have both a center and a non-empty text.
     */
    override fun apiRequest(key: LocationSuggestionRequest): Single<Response<List<PostLocation>>> {
        return Single.create { emitter ->
            key.geocoding.enqueueCall(object : Callback<GeocodingResponse> {
                override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                    emitter.onError(throwable)
                }

                override fun onResponse(
                    call: Call<GeocodingResponse>,
                    response: retrofit2.Response<GeocodingResponse>
                ) {
                    if (!response.isSuccessful) {
                        emitter.onError(Throwable(response.errorBody()?.string()))
                        return
                    }

                    // A missing body or feature list gives an empty list rather than an error.
                    emitter.onSuccess(
                        Response(
                            response.body()?.features()
                                .orEmpty()
                                .filterNot { it.center() == null }
                                .filterNot { it.text().isNullOrEmpty() }
                                .map { it.toPostLocation() },
                            null
                        )
                    )
                }
            })

            // Disposing the subscriber cancels the geocoding call in flight.
            emitter.setCancellable {
                key.geocoding.cancelCall()
            }
        }
    }


    //endregion API request

    //region public
    override fun findLocationSuggestionsAround(
        coordinates: Coordinates,
        limit: Int?
    ): Single<List<PostLocation>> {
        // Uses 5 when no limit is given. buildAreaSearchRequest then clamps any limit to 0..5, so
        // 8 becomes 5 and -2 becomes 0.
        return buildAreaSearchRequest(coordinates, limit ?: 5)
            .let { request(it) }
    }

    override fun searchLocationSuggestions(
        searchQuery: String,
        searchCenter: Coordinates,
        limit: Int?
    ): Single<List<PostLocation>> {
        // Uses 10 when no limit is given, and unlike the area search this limit reaches Mapbox
        // unclamped.
        return buildQuerySearchRequest(searchQuery, searchCenter, limit ?: 10)
            .let { request(it) }
    }
    //endregion public

    //region private
    private fun buildAreaSearchRequest(center: Coordinates, limit: Int) =
        AreaSearchRequest(
            center, service
                .query(Point.fromLngLat(center.longitude, center.latitude))
                .geocodingTypes(GeocodingCriteria.TYPE_POI)
                .limit(limit.coerceAtLeast(0).coerceAtMost(5))
                .build()
        )

    /**
     * The same semicolon-free text serves as the request key and as the geocoding query. The
     * center is given as proximity, and Point.fromLngLat takes longitude before latitude.
     */
    private fun buildQuerySearchRequest(query: String, searchCenter: Coordinates, limit: Int) =
        QuerySearchRequest(
            normaliseGeoCodingQuery(query), service
                .query(normaliseGeoCodingQuery(query))
                .proximity(Point.fromLngLat(searchCenter.longitude, searchCenter.latitude))
                .limit(limit)
                .autocomplete(true)
                .build()
        )

    /**
     * Removes semicolons from the raw query.
     */
    private fun normaliseGeoCodingQuery(rawQuery: String) = rawQuery.replace(";", "")
    //endregion private

    //region transformation
    private fun CarmenFeature.toPostLocation() =
        PostLocation(
            coordinates = Coordinates(center()?.latitude() ?: 0.0, center()?.longitude() ?: 0.0),
            name = text() ?: "",
            address = normalizedAddressString(),
            terms = listOf()
        )

    /**
     * Drops the leading "name, " from the full place name: text "Cafe" with place name "Cafe, Main
     * St, Springfield" gives "Main St, Springfield". A place name that does not start that way is
     * returned unchanged.
     */
    private fun CarmenFeature.normalizedAddressString() =
        (placeName() ?: "").removePrefix("${text() ?: ""}, ")
    //endregion transformation
}
