/*
 * Fetches another user's groups through a paged repository whose page requests call
 * getForeignUserGroups with the user key and a cursor.
 */
package com.gartatro.android.app.features.grouplist.repository

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.api.models.GetForeignUserGroupsRequest
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class ForeignUserGroupRepositoryImpl(
    private val api: UserGroupsAPI
) : ForeignUserGroupRepository {

    /**
     * Set by getGroups, so cleanCache and isMoreAvailable act on the key from the latest getGroups
     * call and should follow it.
     */
    private var currentUserKey: String = ""

    private val groupRepo = object : PagedDataRepository<String, UserGroupView, UserGroupView>() {
        // PagedDataRepository calls this for each page; the cursor may be null.
        override fun nextPageRequest(key: String, cursor: Cursor?): Single<Response<DataPage<UserGroupView>>> =
            api.getForeignUserGroups(
                GetForeignUserGroupsRequest(
                    userKey = key,
                    cursor = cursor
                )
            )
    }

    override fun getGroups(key: String): Single<List<UserGroupView>> {
        currentUserKey = key
        return groupRepo.request(key, true)
    }

    /**
     * A later getGroups call with a different user changes which key this clears.
     */
    override fun cleanCache() {
        groupRepo.invalidateCache(currentUserKey)
    }

    override fun isMoreAvailable() = groupRepo.nextPageAvailable(currentUserKey)
}
