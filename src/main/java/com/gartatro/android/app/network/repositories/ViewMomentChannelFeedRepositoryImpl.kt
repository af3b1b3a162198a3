/*
 * Marks a moment channel feed as viewed by forwarding the request unchanged to the feed API's
 * viewMomentChannelFeed. ActionRepository supplies the inherited request method. Its constructor
 * has no @Inject annotation, unlike the sibling implementations, so an instance has to be built
 * explicitly.
 */
package com.gartatro.android.app.network.repositories

import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.app.network.api.ViewMomentChannelFeedRequest
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class ViewMomentChannelFeedRepositoryImpl(
        private val api: FeedsAPI
) : ActionRepository<ViewMomentChannelFeedRequest>(), ViewMomentChannelFeedRepository {
    override fun apiRequest(key: ViewMomentChannelFeedRequest): Single<Response<Unit>> {
        return api.viewMomentChannelFeed(key)
    }
}
