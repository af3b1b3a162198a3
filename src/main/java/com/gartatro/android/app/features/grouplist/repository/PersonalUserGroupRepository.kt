/*
 * Loads the current user's own groups in pages, and can clear its cache and report whether more
 * pages exist.
 */
package com.gartatro.android.app.features.grouplist.repository

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.models.GetPersonalGroupsRequest
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

interface PersonalUserGroupRepository {
    fun getGroups(limit: Int = 100): Single<List<UserGroupView>>
    fun cleanCache()
    fun isMoreAvailable(): Boolean
    /**
     * The implementation's paging object calls this for each page, and it records the key that
     * later calls reuse.
     */
    fun nextPageRequest(
        key: GetPersonalGroupsRequest,
        cursor: Cursor?
    ): Single<Response<DataPage<UserGroupView>>>
}
