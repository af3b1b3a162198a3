/*
 * Loads followed channels page by page through an anonymous PagedDataRepository that calls
 * UserAPI.getFollowingChannels with a page size of 100. requestChannelList records the key and can
 * invalidate that key's cache before handing off to the repository. isMoreAvailable then asks the
 * same repository about the most recently recorded key.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.repository

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.api.models.FollowingChannelDataPagePayload
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class FollowingChannelListRepositoryImpl @Inject constructor(
    private val api: UserAPI
) : FollowingChannelListRepository {
    private var limit = 100
    private var channelKey: String? = null
    private val dataRepository = object : PagedDataRepository<String, UserWithPostDatesMetaViewV1, UserWithPostDatesMetaViewV1>() {
        override fun nextPageRequest(
            key: String,
            cursor: Cursor?
        ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>> {
            return api.getFollowingChannels(
                FollowingChannelDataPagePayload(key, cursor = cursor, limit = limit)
            ).also {
                // This runs when the Single is built, not when it is subscribed, so the key is
                // recorded even if the call later fails.
                channelKey = key
            }
        }
    }

    override fun requestChannelList(channelKey: String, invalidate: Boolean, forceUpdate: Boolean): Single<List<UserWithPostDatesMetaViewV1>> {
        this.channelKey = channelKey
        if (invalidate) dataRepository.invalidateCache(channelKey)
        return dataRepository.request(this.channelKey!!, forceUpdate)
    }

    /**
     * Before any request channelKey is null, so this returns false.
     */
    override fun isMoreAvailable() = channelKey?.let { dataRepository.nextPageAvailable(it) } ?: false
}
