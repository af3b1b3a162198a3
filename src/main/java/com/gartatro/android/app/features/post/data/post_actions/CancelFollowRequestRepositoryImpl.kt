/*
 * Cancels a follow request by supplying UserChannelActionsAPI.cancelFollowRequest as
 * ActionRepository's apiRequest hook. request(userKey) calls the inherited two-argument request
 * with true and turns its Single into a Completable that drops the value and passes errors on.
 */
package com.gartatro.android.app.features.post.data.post_actions

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class CancelFollowRequestRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : ActionRepository<String>(), CancelFollowRequestRepository {
    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.cancelFollowRequest(key)
    }

    override fun request(userKey: String): Completable {
        return Completable.fromSingle(request(userKey, true))
    }
}
