/*
 * Fetches post geo info through SearchAPI for a GeoPostsQuery, always around a fixed coordinate
 * pair and distance rather than values from the query. apiRequest builds the call, and
 * handleUnwrappedResponse narrows the returned set to the list type the repository declares.
 */
package com.gartatro.android.app.features.profile.repository

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.features.profile.model.GeoPostsQuery
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.ResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

/**
 * Sent with every request, because the query carries no location of its own.
 */
private const val DEFAULT_COORDINATES = "48.13743, 11.57549"

/**
 * Fixed search distance, passed as a string like the coordinates.
 */
private const val DEFAULT_DISTANCE = "21000"

class GeoPostsRepository(private val service: SearchAPI) : ResponseRepository<GeoPostsQuery, PostGeoInfoSet, List<PostGeoInfo>>() {

    override fun apiRequest(key: GeoPostsQuery): Single<Response<PostGeoInfoSet>> {
        // Only sortType, owner, userGroup and limit are read from the key.
        return service.searchPostGeoInfo(
            coordinates = DEFAULT_COORDINATES,
            sort = key.sortType,
            distance = DEFAULT_DISTANCE,
            owner = key.owner,
            userGroup = key.userGroup,
            limit = key.limit)
    }

    /**
     * Keeps only postGeoInfos and drops any other fields of the set.
     */
    override fun handleUnwrappedResponse(key: GeoPostsQuery, response: Single<PostGeoInfoSet>) =
        response.map { it.postGeoInfos }

}
