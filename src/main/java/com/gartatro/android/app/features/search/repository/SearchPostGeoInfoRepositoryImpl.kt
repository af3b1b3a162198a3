/*
 * Fetches post geo info from SearchAPI for a marker query. request is not overridden here, so the
 * interface's request must be supplied by SimpleResponseRepository, which calls apiRequest.
 */
package com.gartatro.android.app.features.search.repository

import com.gartatro.android.app.common_models.searchposts.PostGeoInfoSet
import com.gartatro.android.app.common_models.searchposts.PostMarkerSearchQuery
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class SearchPostGeoInfoRepositoryImpl @Inject constructor(
    private val service: SearchAPI
) : SimpleResponseRepository<PostMarkerSearchQuery, PostGeoInfoSet>(), SearchPostGeoInfoRepository {

    /**
     * A null postSearchQueryData is sent as an empty query string, and otherwise its toString()
     * text is used; coordinates, sort and limit pass through unchanged.
     */
    override fun apiRequest(key: PostMarkerSearchQuery): Single<Response<PostGeoInfoSet>> = service.searchPostGeoInfo(
        query = key.postSearchQueryData?.toString() ?: "",
        coordinates = key.coordinatesString,
        sort = key.sort,
        limit = key.limit
    )
}
