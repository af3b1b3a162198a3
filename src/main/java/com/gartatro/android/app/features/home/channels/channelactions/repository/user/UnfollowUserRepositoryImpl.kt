/*
 * Unfollows a user by routing the key through ActionRepository, which calls the API's unfollow
 * endpoint as its network step.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class UnfollowUserRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : ActionRepository<String>(), UnfollowUserRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.unfollow(key)
    }

    /**
     * Resolves to the inherited two-argument overload rather than recursing into itself, with
     * forceApiRequest fixed to true.
     */
    override fun request(userKey: String): Single<Unit> {
        return request(userKey, true)
    }
}
