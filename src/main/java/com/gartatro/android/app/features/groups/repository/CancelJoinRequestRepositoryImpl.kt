/*
 * Cancels a previously sent group join request by wrapping the group key in a
 * JoinRequestByGroupKey body for the group channel actions API; the public request method is
 * inherited from ActionRepository.
 */
package com.gartatro.android.app.features.groups.repository

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class CancelJoinRequestRepositoryImpl @Inject constructor(
        private val api: GroupChannelActionsAPI
) : ActionRepository<String>(), CancelJoinRequestRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> = api.cancelJoinRequest(
            JoinRequestByGroupKey(key)
    )
}
