/*
 * Loads pages of post search results. dataSetRequest copies the query text, category, interest
 * flag, sort and limit from a PostSearchQuery into SearchAPI.searchPosts, together with the page
 * cursor. It always sends coordinates, keywords, owner and user group as null. emptyPage supplies
 * a zero-count set.
 */
package com.gartatro.android.app.features.searchposts

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.searchposts.PostSearchQuery
import com.gartatro.android.app.common_models.searchposts.PostViewSet
import com.gartatro.android.core.generic.repository.DataSetRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class PostViewRepository(private val service: SearchAPI)
    : DataSetRepository<PostSearchQuery, PostViewSet, PostView>() {

    /**
     * The cursor is passed through as given. When it is null, Retrofit leaves the cursor parameter
     * out of the request.
     */
    override fun dataSetRequest(key: PostSearchQuery, cursor: String?): Single<Response<PostViewSet>> {

        val q = key.query
        val category = key.category
        val onlyInterest = key.onlyInterest
        val sort = key.sort
        val limit = key.limit


        return service.searchPosts(
                query = q,
                coordinates = null,
                sort = sort,
                limit = limit,
                cursor = cursor,
                onlyInterests = onlyInterest,
                category = category,
                keywords = null,
                owner = null,
                userGroup = null
        )
    }

    /**
     * Built locally without any request, and the key is ignored.
     */
    override fun emptyPage(key: PostSearchQuery): PostViewSet {
        return PostViewSet(emptyList(), 0)
    }
}
