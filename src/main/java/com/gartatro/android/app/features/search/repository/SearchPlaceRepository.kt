/*
 * Forward-geocodes a free-text query into a list of SuggestedPlace through Mapbox. apiRequest
 * cleans the key, builds a query on the shared builder, enqueues it, and bridges the callback into
 * a Single. The injected mapper turns each returned CarmenFeature into a suggestion. Unlike the
 * detailed place lookup, every failure here ends the Single with an error, whether it comes from
 * the transport, the HTTP status or missing features.
 */
package com.gartatro.android.app.features.search.repository

import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.gartatro.android.app.features.search.SuggestedPlace
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Callback

class SearchPlaceRepository(
    private val service: MapboxGeocoding.Builder,
    val mapper: GenericMapper<CarmenFeature, SuggestedPlace>
) : SimpleResponseRepository<String, List<SuggestedPlace>>() {

    override fun apiRequest(key: String): Single<Response<List<SuggestedPlace>>> = Single.create { emitter ->
        val normalisedGeoCodingQuery = normaliseGeoCodingQuery(key)
        // The query "cafe;paris", for example, is sent as "cafeparis".
        val geoCoding = service.query(normalisedGeoCodingQuery).build()
        geoCoding.enqueueCall(object : Callback<GeocodingResponse> {

            override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) { emitter.onError(t) }

            override fun onResponse(
                call: Call<GeocodingResponse>,
                response: retrofit2.Response<GeocodingResponse>
            ) {
                // The body is read before the status check; for an unsuccessful Retrofit response
                // it is null and goes unused.
                val list = response.body()?.features()
                when {
                    // The error message is the raw error body text, which may be null.
                    !response.isSuccessful -> { emitter.onError(Throwable(response.errorBody()?.string())) }
                    // An empty feature list is not an error and yields an empty suggestion list.
                    list == null -> { emitter.onError(Throwable("result is null")) }
                    else -> {
                        emitter.onSuccess(
                            Response(
                                list.map { mapper.map(it) },
                                null
                            )
                        )
                    }
                }
            }
        })
        // Cancels the pending HTTP call if the subscriber disposes before a callback runs.
        emitter.setCancellable { geoCoding.cancelCall() }
    }

    /**
     * Removes every ; from the query.
     */
    private fun normaliseGeoCodingQuery(rawQuery: String) = rawQuery.replace(";", "")
}
