/*
 * Retrofit service for creating and updating user groups over RPC-style REST endpoints.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.features.groups.creator.CreateGroupResponse
import com.gartatro.android.app.features.groups.groupmembers.repository.models.CreateUserGroupRequestV1
import com.gartatro.android.app.features.groups.groupmembers.repository.models.UpdateUserGroupRequestV2
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method POSTs its argument as the request body, and the Single emits one wrapped Response.
 */
interface GroupEditorRPCAPI {

    /**
     * Returns a CreateGroupResponse, unlike the update call, whose payload is Unit.
     */
    @POST("rpc-rest/UserGroups.CreateUserGroup.V1")
    fun createGroup(
        @Body createUserGroupRequest: CreateUserGroupRequestV1
    ): Single<Response<CreateGroupResponse>>

    @POST("rpc-rest/UserGroups.UpdateUserGroup.V2")
    fun updateGroup(
        @Body updateUSerGroupRequest: UpdateUserGroupRequestV2
    ): Single<Response<Unit>>

    /**
     * Calls buildRetrofitService() and creates a new proxy on every invocation.
     */
    companion object Factory {
        fun instance(): GroupEditorRPCAPI = buildRetrofitService().create(GroupEditorRPCAPI::class.java)
    }
}
