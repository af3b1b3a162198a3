/*
 * Serves the current user's groups and pages of groups, keyed by GetPersonalGroupsRequest, by
 * forwarding calls to PersonalUserGroupRepository. Cache invalidation uses the base class cache.
 * Group lists come from getGroups, page fetches go to the same repository's nextPageRequest, and
 * invalidation clears the entry for a new request object.
 */
package com.gartatro.android.app.features.user

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepository
import com.gartatro.android.app.features.profile.api.models.GetPersonalGroupsRequest
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core_new.domain.user_data.data.UserDataRepository

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class UserDataRepositoryImpl @Inject constructor(
    private val personalUserGroupRepository: PersonalUserGroupRepository
) : BaseDataPageRepository<GetPersonalGroupsRequest, UserGroupView, UserGroupView>(), UserDataRepository {

    /**
     * Neither searchQuery nor limit is passed on, so the caller gets whatever getGroups returns,
     * with no filtering or trimming here.
     */
    override fun requestUserGroups(searchQuery: String?, limit: Int): Single<List<UserGroupView>> {
        return personalUserGroupRepository.getGroups()
    }

    /**
     * Both arguments are ignored. Because of fromCallable, the base class entry for a new
     * GetPersonalGroupsRequest is cleared only when the Completable is subscribed, not when this
     * method is called.
     */
    override fun invalidateCache(searchQuery: String?, limit: Int): Completable {
        return Completable.fromCallable { invalidateCache(GetPersonalGroupsRequest()) }
    }

    override fun nextPageRequest(
        key: GetPersonalGroupsRequest,
        cursor: Cursor?
    ): Single<Response<DataPage<UserGroupView>>> {
        // The key and cursor are passed through as they are; a null cursor is handed over
        // unchanged.
        return personalUserGroupRepository.nextPageRequest(key, cursor)
    }
}
