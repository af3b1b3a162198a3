/*
 * Supplies pages of post search results to the generic DataSetRepository. Each page request sends
 * the key's query, sort, limit and keywords, together with the current cursor, to
 * SearchAPI.searchPosts. An empty page is a PostViewSet with no data and a size of zero.
 */
package com.gartatro.android.app.features.search.posts

import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.searchposts.PostViewSet
import com.gartatro.android.app.common_models.searchposts.SimplePostSearchQuery
import com.gartatro.android.app.features.searchposts.SearchAPI
import com.gartatro.android.core.generic.repository.DataSetRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class SearchPostsRepository(
        private val api: SearchAPI
) : DataSetRepository<SimplePostSearchQuery, PostViewSet, PostView>() {
    /**
     * The cursor is passed through unchanged, including null, and the key fields map one to one
     * onto the API parameters.
     */
    override fun dataSetRequest(key: SimplePostSearchQuery, cursor: String?): Single<Response<PostViewSet>> {
        return api.searchPosts(
                query = key.query,
                sort = key.sort,
                limit = key.limit,
                cursor = cursor,
                keywords = key.keywords
        )
    }

    /**
     * Empty page has no posts and a size of 0.
     */
    override fun emptyPage(key: SimplePostSearchQuery): PostViewSet =
            PostViewSet(
                    data = emptyList(),
                    size = 0
            )
}
