/*
 * Loads posts related to a query from the posts API one page at a time, using the paged repository
 * base class.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import com.gartatro.android.app.common_models.posts.GetRelatedPostsRequest
import com.gartatro.android.app.common_models.posts.PostView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.post.PostsAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class GetRelatedPostsRepositoryImpl(private val service: PostsAPI) :
        PagedDataRepository<RelatedPostsQuery, PostView, PostView>(), GetRelatedPostsRepository {

    /**
     * Builds one page request from the query's post key, media type and limit plus the given
     * cursor, which may be null; the reply is returned without mapping.
     */
    override fun nextPageRequest(relatedPostsQuery: RelatedPostsQuery, cursor: Cursor?):
            Single<Response<DataPage<PostView>>> =
            service.getRelatedPosts(GetRelatedPostsRequest(relatedPostsQuery.postKey, relatedPostsQuery.mediaType, cursor, relatedPostsQuery.limit))
}
