/*
 * Loads paged popular posts for one media type. Each pair of media type and limit is a separate
 * query, with its own cache and next-page state.
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.posts.PopularPostV1

import io.reactivex.Single

interface GetPopularPostsByMediaRepository {
    fun request(
        mediaType: MediaTypeV1, limit: Int, forceApiRequest: Boolean = false
    ): Single<List<PopularPostV1>>

    fun invalidateCache(mediaType: MediaTypeV1, limit: Int)

    fun nextPageAvailable(mediaType: MediaTypeV1, limit: Int): Boolean
}
