/*
 * Declares group searching by an optional query and limit, plus invalidating the cache for one
 * search or resetting everything.
 */
package com.gartatro.android.core_new.domain.user_data

import com.gartatro.android.app.common_models.UserGroupView
import io.reactivex.Completable
import io.reactivex.Single

interface UserDataInteractor {

    fun requestUserGroups(searchQuery: String?, limit: Int = DEFAULT_SEARCH_RESULT_LIMIT): Single<List<UserGroupView>>
    fun invalidateUserGroupsCache(searchQuery: String?, limit: Int = DEFAULT_SEARCH_RESULT_LIMIT): Completable
    fun reset()

    companion object {
        // Shared default limit, so a request and an invalidation that both omit it pass matching
        // arguments.
        const val DEFAULT_SEARCH_RESULT_LIMIT = 100
    }
}
