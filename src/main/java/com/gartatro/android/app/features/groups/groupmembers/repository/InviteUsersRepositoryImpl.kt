/*
 * Sends group invitations over the RPC API. An InviteUsersQuery is mapped onto an
 * InviteUsersRequest. The interface's request method is not defined here, so ActionRepository
 * supplies it, and apiRequest is the only hook this class fills in.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.features.groups.groupmembers.domain.InviteUsersQuery
import com.gartatro.android.app.features.groups.groupmembers.repository.models.InviteUsersRequest
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class InviteUsersRepositoryImpl @Inject constructor(
    private val api: GroupMembersRPCAPI
) : ActionRepository<InviteUsersQuery>(), InviteUsersRepository {

    /**
     * The query's user keys go into the request's users field as they are.
     */
    override fun apiRequest(key: InviteUsersQuery): Single<Response<Unit>> = api.inviteUsers(
        InviteUsersRequest(
            groupKey = key.groupKey,
            users = key.userKeys
        )
    )

}
