/*
 * Turns a post marker search query into a search API call and supplies an empty page of results.
 * These are the two hooks the generic data-set repository calls with a query key.
 */
package com.gartatro.android.app.features.mapcontent

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.searchposts.PostMarkerSearchQuery
import com.gartatro.android.app.common_models.searchposts.PostViewSet
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.DataSetRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class PostMarkerRepository(private val api: SearchAPI) :
    DataSetRepository<PostMarkerSearchQuery, PostViewSet, PostView> () {

    override fun dataSetRequest(key: PostMarkerSearchQuery, cursor: String?) : Single<Response<PostViewSet>> {
        // A null postSearchQueryData is sent as an empty string, and the cursor from the base
        // class is passed straight through.
        val queryData = key.postSearchQueryData?.toString() ?: ""
        return api.searchPosts(queryData, key.coordinatesString, key.sort, key.limit, cursor,
            owner = key.ownerKey, userGroup = key.userGroup)
    }

    override fun emptyPage(key: PostMarkerSearchQuery) : PostViewSet {
        return PostViewSet(emptyList(), 0)
    }
}
