/*
 * Loads a group's followers through UserGroupsAPI, one page per call. The interface has no method
 * bodies and this class defines none of them, so PagedDataRepository must supply all four. This
 * class only builds each page request from the query and cursor.
 */
package com.gartatro.android.app.features.profile.followers.repository

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.model.GetGroupFollowersRequest
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class GroupFollowersChannelListRepositoryImpl @Inject constructor(
    val api: UserGroupsAPI
) : PagedDataRepository<GetFollowersChannelListQuery, UserWithPostDatesMetaViewV1, UserWithPostDatesMetaViewV1>(),
    GroupFollowersChannelListRepository {

    override fun nextPageRequest(
        key: GetFollowersChannelListQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>> {

        // Only channelKey, cursor and limit are sent. The query's withName and onlyMutual are not
        // passed, so this request carries no name or mutual filter.
        return api.getGroupFollowers(GetGroupFollowersRequest(key.channelKey, cursor, key.limit))
    }
}
