/*
 * Fetches suggested users page by page from the user API through BaseDataPageRepository, where the
 * Int key doubles as the page limit. Because nextPageRequest is an override, the base class is the
 * one that calls it with a cursor. request hands back the users as a List.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.common_models.GetSuggestedUsersRequest
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.core.generic.repository.BaseDataPageRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class SuggestedUsersRepositoryImpl @Inject constructor(
    private val service: UserAPI
) : BaseDataPageRepository<Int, UserWithPostDatesMetaViewV1, UserWithPostDatesMetaViewV1>(), SuggestedUsersRepository {

    /**
     * Only re-exposes the base method through the interface and adds no behaviour.
     */
    override fun invalidateCache(key: Int) {
        super.invalidateCache(key)
    }

    override fun request(key: Int): Single<List<UserWithPostDatesMetaViewV1>> {
        // Always passes true as the second argument. For example, request(20) asks for pages with
        // limit 20.
        return super.request(key, true)
    }


    override fun nextPageRequest(
        key: Int,
        cursor: Cursor?
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>> {
        // The cursor, null included, is passed through as is, and the key becomes the limit.
        return service.getSuggestedUsers(
            GetSuggestedUsersRequest(cursor = cursor, limit = key)
        )
    }
}
