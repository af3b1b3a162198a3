/*
 * Cancels a follow request by routing the user key through ActionRepository, which calls the API's
 * cancelFollowRequest as its network step.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class CancelFollowRequestRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : ActionRepository<String>(), CancelFollowRequestRepository {
    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.cancelFollowRequest(key)
    }

    /**
     * Resolves to the inherited two-argument overload rather than recursing into itself, with
     * forceApiRequest fixed to true.
     */
    override fun request(userKey: String): Single<Unit> {
        return request(userKey, true)
    }
}
