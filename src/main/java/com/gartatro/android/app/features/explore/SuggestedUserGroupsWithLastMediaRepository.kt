/*
 * Contract for a paged, cached source of suggested groups with last media, keyed by an Int limit.
 * Callers can force an API request, invalidate caches, check paging and drop one group from a
 * cached result.
 */
package com.gartatro.android.app.features.explore

import com.gartatro.android.app.common_models.SuggestedUserGroupWithLastMedia

import io.reactivex.Single

interface SuggestedUserGroupsWithLastMediaRepository {

    fun request(limit: Int, forceApiRequest: Boolean = false): Single<List<SuggestedUserGroupWithLastMedia>>

    fun invalidateCache(limit: Int)

    fun invalidateAllCache()

    fun nextPageAvailable(limit: Int): Boolean

    fun removeCachedValueWithGroupKey(key: Int, groupKey: String)

}
