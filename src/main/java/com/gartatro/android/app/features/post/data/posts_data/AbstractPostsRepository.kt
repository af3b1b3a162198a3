/*
 * Ties one fixed REQUEST to a cursor-cached paging base, so PostsRepository callers can page
 * without passing the request again. Each of the three overrides forwards the stored request to
 * the matching base call.
 */
package com.gartatro.android.app.features.post.data.posts_data

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.features.post.data_holder.PostsRepository
import com.gartatro.android.app.features.post.data_holder.PostsSourceFactoryRequest
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.common.caches.CursorCache
import com.gartatro.android.core.generic.repository.BaseDataPageRepositoryWithCursorCache
import io.reactivex.Completable
import io.reactivex.Single

/**
 * TRANSPORT_MODEL is the item type of an API page, and subclasses map each item to GartatroPost.
 */
internal abstract class AbstractPostsRepository<REQUEST : PostsSourceFactoryRequest, TRANSPORT_MODEL : Any>(
    private val request: REQUEST,
    cursorCache: CursorCache<REQUEST, Cursor>,
) : BaseDataPageRepositoryWithCursorCache<REQUEST, TRANSPORT_MODEL, GartatroPost>(
    cursorCache
),  PostsRepository {

    override fun invalidateCache(): Completable = super.invalidateCacheAsync(request)

    /**
     * Every page fetch passes true as the second argument to the base request.
     */
    override fun requestNextPage(): Single<List<GartatroPost>> = super.request(request, true)

    override fun hasNextPage() = super.nextPageAvailable(request)
}
