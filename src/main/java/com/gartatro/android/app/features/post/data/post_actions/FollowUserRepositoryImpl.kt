/*
 * Follows a user through UserChannelActionsAPI.follow, plugged into SimpleResponseRepository as
 * apiRequest with a FollowUserResult payload. request(userKey) calls the inherited request with
 * true and wraps it in Completable.fromSingle. As a result, the FollowUserResult is dropped and
 * only success or error reaches callers.
 */
package com.gartatro.android.app.features.post.data.post_actions

import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class FollowUserRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : SimpleResponseRepository<String, FollowUserResult>(null), FollowUserRepository {

    override fun apiRequest(key: String): Single<Response<FollowUserResult>> {
        return service.follow(key)
    }

    override fun request(userKey: String): Completable {
        return Completable.fromSingle(request(userKey, true))
    }
}
