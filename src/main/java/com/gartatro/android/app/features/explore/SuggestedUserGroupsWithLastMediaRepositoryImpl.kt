/*
 * Implements the suggested groups repository on top of PagedDataRepository, which owns caching and
 * paging. This class supplies only the page request and one cache edit. Each page request calls
 * UserGroupsAPI with the Int key and the cursor of the page to load.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.GetSuggestedUserGroupsWithLastMediaRequest
import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class SuggestedUserGroupsWithLastMediaRepositoryImpl @Inject constructor(
    private val service: UserGroupsAPI
) : PagedDataRepository<Int, SuggestedUserGroupWithLastMedia, SuggestedUserGroupWithLastMedia>(),
    SuggestedUserGroupsWithLastMediaRepository {

    /**
     * The key goes in as the third request argument, next to the cursor; the first two arguments
     * are fixed at false and null.
     */
    override fun nextPageRequest(
        key: Int,
        cursor: Cursor?
    ): Single<Response<DataPage<SuggestedUserGroupWithLastMedia>>> =
        service.getSuggestedUserGroupsWithLastMedia(
            GetSuggestedUserGroupsWithLastMediaRequest(false, null, key, cursor)
        )

    /**
     * Does nothing when no value is cached for the key. Otherwise it stores a filtered copy, for
     * example a cache [a, b, c] with groupKey b becomes [a, c].
     */
    override fun removeCachedValueWithGroupKey(key: Int, groupKey: String) {
        val cachedValue = getCachedValue(key)
        cachedValue?.filter { it.userGroup.key != groupKey }?.let { newValue ->
            updateCachedValue(key, newValue)
        }
    }

}
