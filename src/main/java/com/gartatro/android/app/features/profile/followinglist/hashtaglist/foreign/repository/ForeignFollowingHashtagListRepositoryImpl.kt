/*
 * Serves the hashtags a channel follows by wrapping a generic paged repository keyed by channel
 * key. Its page requests call the hashtag RPC API with that key, the cursor and a fixed limit.
 * Both public methods delegate to this one repository, so paging state and cache are shared per
 * key.
 */
package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.repository

import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.hashtag.api.HashtagsRPCAPI
import com.gartatro.android.app.features.hashtag.api.models.FollowingHashtag
import com.gartatro.android.app.features.hashtag.api.models.FollowingHashtagDataPagePayload
import com.gartatro.android.core.generic.repository.PagedDataRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class ForeignFollowingHashtagListRepositoryImpl @Inject constructor(
    private val api: HashtagsRPCAPI
) : ForeignFollowingHashtagListRepository {

    private var channelKey: String? = null
    /**
     * Sent as the limit of every page request; nothing here changes it.
     */
    private var limit = 100


    private val dataRepository =
        object : PagedDataRepository<String, FollowingHashtag, FollowingHashtag>() {

            // The key passed here is the channel key given to request or nextPageAvailable; a null
            // cursor is forwarded unchanged in the payload.
            override fun nextPageRequest(key: String, cursor: Cursor?):
                    Single<Response<DataPage<FollowingHashtag>>> {
                return api.getFollowing(FollowingHashtagDataPagePayload(key, cursor, limit))
            }
        }

    override fun requestHashtagList(
        channelKey: String,
        invalidate: Boolean,
        forceUpdate: Boolean
    ): Single<List<FollowingHashtag>> {
        // Invalidation runs before the request, so the request for this key follows a cleared
        // cache whatever forceUpdate is.
        if (invalidate) {
            dataRepository.invalidateCache(channelKey)
        }
        return dataRepository.request(channelKey, forceUpdate)
    }

    override fun isMoreAvailable(channelKey: String): Boolean {
        return dataRepository.nextPageAvailable(channelKey)
    }
}
