/*
 * Unfollows a user by key: apiRequest wraps the channel actions API's unfollow call, and request
 * passes the key with true to the inherited request(key, Boolean) and turns its Single into a
 * Completable.
 */
package com.gartatro.android.app.features.post.data.post_actions

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UnfollowUserRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : ActionRepository<String>(),
    UnfollowUserRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> = service.unfollow(key)

    /**
     * fromSingle drops the success value, but an error from the Single still fails the
     * Completable.
     */
    override fun request(userKey: String): Completable = Completable.fromSingle(request(userKey, true))

}
