/*
 * Blocks a user by feeding the key into ActionRepository's request path, whose network step calls
 * the API's block endpoint, and exposes the outcome as a Completable.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.features.home.channels.channelactions.api.UserChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BlockUserRepositoryImpl @Inject constructor(
    private val service: UserChannelActionsAPI
) : ActionRepository<String>(), BlockUserRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> {
        return service.block(key)
    }

    /**
     * Always passes forceApiRequest as true. ignoreElement drops the Unit value, so callers see
     * only completion or an error.
     */
    override fun block(userKey: String): Completable = request(
        userKey,
        forceApiRequest = true
    ).ignoreElement()
}
