/*
 * Puts popular posts on top of the generic paged repository: each media type and page size becomes
 * a cache Key, and each page becomes a getPopular API call.
 */
package com.gartatro.android.app.features.post

import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.posts.GetPopularRequest
import com.gartatro.android.app.common_models.posts.PopularPostV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class GetPopularPostsByMediaRepositoryImpl(
    private val service: PostsAPI,
) : PagedDataRepository<GetPopularPostsByMediaRepositoryImpl.Key, PopularPostV1, PopularPostV1>(),
    GetPopularPostsByMediaRepository {

    /**
     * The base class calls this for every page, and the cursor it supplies is forwarded unchanged
     * together with the key's media type and limit.
     */
    override fun nextPageRequest(
        key: Key, cursor: Cursor?
    ): Single<Response<DataPage<PopularPostV1>>> = service.getPopular(
        request = GetPopularRequest(
            media_type = key.mediaType,
            limit = key.limit,
            cursor = cursor
        )
    )

    /**
     * Each public method builds a Key from its arguments, so calls with the same media type and
     * limit address the same cached query.
     */
    override fun request(mediaType: MediaTypeV1, limit: Int, forceApiRequest: Boolean) =
        request(Key(mediaType = mediaType, limit = limit), forceApiRequest)

    override fun invalidateCache(mediaType: MediaTypeV1, limit: Int) =
        invalidateCache(Key(mediaType = mediaType, limit = limit))

    override fun nextPageAvailable(mediaType: MediaTypeV1, limit: Int): Boolean =
        nextPageAvailable(Key(mediaType = mediaType, limit = limit))

    /**
     * Because Key is a data class, two Keys with equal media type and limit are equal and hash
     * alike, which is what lets the base class match them.
     */
    data class Key(
        val mediaType: MediaTypeV1,
        val limit: Int,
    )
}
