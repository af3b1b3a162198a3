/*
 * Marks a regular channel feed as viewed by sending an RPC call to the feed API. apiRequest wraps
 * the channel key and a freshly formatted timestamp in a ViewRegularFeedPayload under the
 * VIEW_REGULAR_CHANNEL_FEED method. The request method required by the interface is inherited from
 * ActionRepository.
 */
package com.gartatro.android.app.network.repositories

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.rpc.RPCCall
import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.api.FeedsMethods
import com.gartatro.android.app.network.repositories.models.ViewRegularFeedPayload
import com.gartatro.android.common.utils.formatDateWithPattern
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject

class MarkFeedAsViewedRepositoryImpl @Inject constructor(
        private val service: FeedsAPI
) : ActionRepository<ChannelKey>(), MarkFeedAsViewedRepository {
    override fun apiRequest(key: ChannelKey): Single<Response<Unit>> =
            service.viewRegularChannelFeed(RPCCall(
                    method = FeedsMethods.VIEW_REGULAR_CHANNEL_FEED,
                    payload = ViewRegularFeedPayload(
                            channelKey = key,
                            postCreatedAt = Calendar.getInstance().time.formatDateWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
                    )
            ))
}
