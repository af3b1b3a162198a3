/*
 * Retrofit service for the group-members RPC endpoints: searching invite candidates, inviting,
 * cancelling invites and listing members. The two list calls return DataPage envelopes that paged
 * repositories walk with cursors. The invite and cancel actions return Unit payloads.
 * GetUsersToInviteRepositoryImpl calls getUsersToInvite, and CancelInvitesRepositoryImpl calls
 * cancelInvites.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.groups.groupmembers.repository.models.CancelInvitesRequest
import com.gartatro.android.app.features.groups.groupmembers.repository.models.GetMembersRequest
import com.gartatro.android.app.features.groups.groupmembers.repository.models.GetUsersToInviteRequest
import com.gartatro.android.app.features.groups.groupmembers.repository.models.InviteUsersRequest
import com.gartatro.android.app.features.groups.groupmembers.repository.models.PotentialUserGroupMemberViewV1
import com.gartatro.android.app.features.profile.model.UserGroupMemberViewV1
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint is a POST with a JSON body, and each returns a Single that emits one wrapped
 * Response.
 */
interface GroupMembersRPCAPI {

    /**
     * Its page items become domain PotentialUserGroupMember objects in
     * GetUsersToInviteRepositoryImpl.mapTransportToDomain.
     */
    @POST("rpc-rest/UserGroups.GetUsersToInvite.V1")
    fun getUsersToInvite(
        @Body getUsersToInviteRequest: GetUsersToInviteRequest
    ): Single<Response<DataPage<PotentialUserGroupMemberViewV1>>>

    /**
     * Has no result payload. Callers only learn success or failure through the Response and the
     * Single.
     */
    @POST("rpc-rest/UserGroups.CancelInvites.V1")
    fun cancelInvites(
        @Body cancelInvitesRequest: CancelInvitesRequest
    ): Single<Response<Unit>>

    /**
     * Like cancelInvites, has no result payload beyond the Response wrapper.
     */
    @POST("rpc-rest/UserGroups.InviteUsers.V1")
    fun inviteUsers(
        @Body inviteUsersRequest: InviteUsersRequest
    ): Single<Response<Unit>>

    /**
     * Pages items of UserGroupMemberViewV1 from the profile model package, not the
     * invite-candidate view.
     */
    @POST("rpc-rest/UserGroups.GetMembers.V1")
    fun getMembers(
        @Body getMembersRequest: GetMembersRequest
    ): Single<Response<DataPage<UserGroupMemberViewV1>>>

    /**
     * Builds a new service proxy from buildRetrofitService() each time it is called.
     */
    companion object Factory {
        fun instance(): GroupMembersRPCAPI = buildRetrofitService().create(GroupMembersRPCAPI::class.java)
    }
}
