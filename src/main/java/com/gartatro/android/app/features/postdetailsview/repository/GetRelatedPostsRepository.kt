/*
 * Contract for paged loading of related posts for a query, with cache invalidation and a check on
 * whether another page exists.
 */
package com.gartatro.android.app.features.postdetailsview.repository

import com.gartatro.android.app.common_models.posts.PostView

import io.reactivex.Single

interface GetRelatedPostsRepository {
    fun invalidateAllCache()

    fun invalidateCache(relatedPostsQuery: RelatedPostsQuery)

    fun nextPageAvailable(relatedPostsQuery: RelatedPostsQuery): Boolean

    fun request(relatedPostsQuery: RelatedPostsQuery, forceApiRequest: Boolean = false): Single<List<PostView>>
}
