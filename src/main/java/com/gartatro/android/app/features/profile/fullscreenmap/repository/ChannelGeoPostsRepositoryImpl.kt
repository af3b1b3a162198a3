/*
 * Fetches geo-tagged posts inside a map area by routing each request through a generic response
 * repository built on the search API. A call to getGeoPost hands the request model to that
 * repository. Its apiRequest turns the model into search parameters, and its
 * handleUnwrappedResponse pulls the post list out of the returned set.
 */
package com.gartatro.android.app.features.profile.fullscreenmap.repository

import com.mapbox.mapboxsdk.geometry.LatLng
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class ChannelGeoPostsRepositoryImpl(private val service: SearchAPI) : ChannelGeoPostsRepository {

    private val repository =
        object : ResponseRepository<GeoPostRequestModel, PostGeoInfoSet, List<PostGeoInfo>>() {
            override fun apiRequest(key: GeoPostRequestModel): Single<Response<PostGeoInfoSet>> {
                return service.searchPostGeoInfo(
                    query = key.query,
                    coordinates = getCoordinatesString(key.northWest, key.southEast),
                    sort = key.sort,
                    userGroup = key.groupKey,
                    owner = key.channelKey,
                    limit = key.limit
                )
            }

            override fun handleUnwrappedResponse(
                key: GeoPostRequestModel,
                response: Single<PostGeoInfoSet>
            ): Single<List<PostGeoInfo>> {
                // Only the list of posts is kept, and the rest of the returned set is dropped.
                return response.map { it.postGeoInfos }
            }
        }

    override fun getGeoPost(data: GeoPostRequestModel): Single<List<PostGeoInfo>> {
        return repository.request(data)
    }

    /**
     * Flattens the bounding box into one comma-separated string with the north-west corner first,
     * so corners (10.5, 20.0) and (9.0, 22.5) give "10.5,20.0,9.0,22.5".
     */
    private fun getCoordinatesString(northWest: LatLng, southEast: LatLng) =
        "${northWest.latitude},${northWest.longitude},${southEast.latitude},${southEast.longitude}"
}
