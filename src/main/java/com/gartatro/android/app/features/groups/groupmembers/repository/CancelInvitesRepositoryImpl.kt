/*
 * Cancels group invites by turning the domain query into an RPC request body; ActionRepository
 * drives the call flow around apiRequest.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.features.groups.groupmembers.domain.CancelInvitesQuery
import com.gartatro.android.app.features.groups.groupmembers.repository.models.CancelInvitesRequest
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

/**
 * The class is concrete and defines no request(), so CancelInvitesRepository.request comes from
 * ActionRepository.
 */
class CancelInvitesRepositoryImpl @Inject constructor(
    private val api: GroupMembersRPCAPI
): ActionRepository<CancelInvitesQuery>(), CancelInvitesRepository {
    /**
     * Copies groupKey and users unchanged into the transport request and returns the API's Single.
     */
    override fun apiRequest(key: CancelInvitesQuery): Single<Response<Unit>> =
        api.cancelInvites(
            CancelInvitesRequest(
                groupKey = key.groupKey,
                users = key.users
            )
        )
}
