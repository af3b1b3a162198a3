/*
 * Sends a join request for a group by wrapping the group key in a JoinRequestByGroupKey body for
 * the group channel actions API; ActionRepository supplies the public request method.
 */
package com.gartatro.android.app.features.groups.repository

import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class AddJoinRequestRepositoryImpl @Inject constructor(
        private val api: GroupChannelActionsAPI
) : ActionRepository<String>(), AddJoinRequestRepository {

    override fun apiRequest(key: String): Single<Response<Unit>> = api.addJoinRequest(JoinRequestByGroupKey(key))
}
