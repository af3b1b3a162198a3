/*
 * Loads a user's followers through UserAPI, one page per call. PagedDataRepository supplies the
 * repository interface methods. This class only turns a query and cursor into a
 * GetUserFollowersRequest.
 */
package com.gartatro.android.app.features.profile.followers.repository

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.model.GetUserFollowersRequest
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class UserFollowersChannelListRepositoryImpl @Inject constructor(
    val api: UserAPI
) : PagedDataRepository<GetFollowersChannelListQuery, UserWithPostDatesMetaViewV1, UserWithPostDatesMetaViewV1>(),
    UserFollowersChannelListRepository {

    /**
     * The cursor is taken from the caller as given, null included, and goes straight into the
     * request.
     */
    override fun nextPageRequest(
        key: GetFollowersChannelListQuery,
        cursor: Cursor?
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>> {

        // Every query field is sent, in the order channelKey, withName, onlyMutual, then cursor
        // and limit. A query built with defaults sends no name, onlyMutual false and limit 100.
        return api.getUserFollowers(
            GetUserFollowersRequest(
                key.channelKey,
                key.withName,
                key.onlyMutual,
                cursor,
                key.limit
            )
        )

    }
}
