/*
 * Unpins a channel by passing the request to the feed API, with ActionRepository supplying the
 * inherited request method.
 */
package com.gartatro.android.app.network.repositories

import com.gartatro.android.app.network.api.FeedsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class UnpinChannelRepositoryImpl @Inject constructor(
        private val api: FeedsAPI
) : ActionRepository<UnpinChannelRequest>(), UnpinChannelRepository {
    override fun apiRequest(key: UnpinChannelRequest): Single<Response<Unit>> {
        // The request object is sent as is, with no mapping step.
        return api.unpinChannel(key)
    }
}
