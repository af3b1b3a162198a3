/*
 * Follows a user and returns the server's FollowUserResult, relying on SimpleResponseRepository
 * for request. Only apiRequest, which calls the API's follow endpoint, is declared here.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class FollowUserRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : SimpleResponseRepository<String, FollowUserResult>(null), FollowUserRepository {

    override fun apiRequest(key: String): Single<Response<FollowUserResult>> {
        return service.follow(key)
    }
}
