package com.gartatro.android.app.features.grouplist.repository

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.api.models.GetPersonalGroupsRequest
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class PersonalUserGroupRepositoryImpl @Inject constructor(
    private val api: UserGroupsAPI
) : PersonalUserGroupRepository {

    private var currentKey = GetPersonalGroupsRequest()

    private val groupRepo = object : PagedDataRepository<GetPersonalGroupsRequest, UserGroupView, UserGroupView>() {
        // Goes through the outer method so that every page load updates currentKey.
        override fun nextPageRequest(key: GetPersonalGroupsRequest, cursor: Cursor?): Single<Response<DataPage<UserGroupView>>> =
            this@PersonalUserGroupRepositoryImpl.nextPageRequest(key, cursor)
    }

    override fun nextPageRequest(
        key: GetPersonalGroupsRequest,
        cursor: Cursor?
    ): Single<Response<DataPage<UserGroupView>>> {
        // After this, currentKey is the key of the last page request, without its cursor.
        // getGroups, cleanCache and isMoreAvailable all use that key.
        currentKey = key
        return api.getPersonalUserGroups(key.copy(cursor = cursor))
    }

    override fun getGroups(limit: Int): Single<List<UserGroupView>> {
        // Only the limit is replaced. The rest of the key from the last page request stays in
        // the key passed on.
        currentKey = currentKey.copy(limit = limit)
        return groupRepo.request(currentKey, true)
    }

    override fun cleanCache() {
        groupRepo.invalidateCache(currentKey)
    }

    override fun isMoreAvailable() = groupRepo.nextPageAvailable(currentKey)
}
