/*
 * Fetches pages of the current user's blocked users from the profile API. It extends a generic
 * paged repository, which supplies request, nextPageAvailable and invalidateCache, because only
 * the fetch of a single page is defined here.
 */
package com.gartatro.android.app.features.profile.settings.privacy.blockedusers

import com.gartatro.android.app.common_models.GetPersonalBlockedUsersRequest
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class BlockedUsersRepositoryImpl @Inject constructor(
    private val service: UserAPI
) : PagedDataRepository<Int, UserWithPostDatesMetaViewV1, UserWithPostDatesMetaViewV1>(), BlockedUsersRepository {

    /**
     * The paging key is sent as the request limit, so each distinct limit forms its own paging
     * sequence. The cursor, null included, goes to the API as given.
     */
    override fun nextPageRequest(key: Int, cursor: Cursor?): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>> {
        return service.getPersonalBlockedUsers(
            GetPersonalBlockedUsersRequest(
                limit = key,
                cursor = cursor,
            )
        )
    }
}
