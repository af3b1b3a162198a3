/*
 * Singleton that forwards each interactor call unchanged to the injected repository, adding no
 * caching, mapping or threading of its own; the limit default of 100 is inherited from the
 * interface.
 */
package com.gartatro.android.core_new.domain.user_data.impl

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.core_new.domain.user_data.UserDataInteractor
import com.gartatro.android.core_new.domain.user_data.data.UserDataRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserDataInteractorImpl @Inject constructor(
    private val userDataRepository: UserDataRepository
) : UserDataInteractor {

    override fun requestUserGroups(searchQuery: String?, limit: Int): Single<List<UserGroupView>> {
        return userDataRepository.requestUserGroups(searchQuery, limit)
    }

    override fun invalidateUserGroupsCache(searchQuery: String?, limit: Int): Completable {
        return userDataRepository.invalidateCache(searchQuery, limit)
    }

    /**
     * Reset clears every cached search at once and returns nothing, whereas
     * invalidateUserGroupsCache targets one query and limit and returns a Completable.
     */
    override fun reset() {
        userDataRepository.invalidateAllCache()
    }
}
