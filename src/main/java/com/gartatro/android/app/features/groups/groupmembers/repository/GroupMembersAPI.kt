/*
 * Retrofit service for the path-based member-removal endpoint.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.common_models.groups.editor.UserGroupMembersRequestRemove
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface GroupMembersAPI {

    /**
     * The group key fills the {uid} path segment, and Retrofit URL-encodes it by default. The
     * users to remove go in the body.
     */
    @POST("user-groups/{uid}/members/remove")
    fun removeMembers(
        @Path("uid") groupKey: String,
        @Body userGroupMembersRequestRemove: UserGroupMembersRequestRemove
    ): Single<Response<Unit>>

    /**
     * Builds a new Retrofit proxy from buildRetrofitService() on each call.
     */
    companion object Factory {
        fun instance(): GroupMembersAPI = buildRetrofitService().create(GroupMembersAPI::class.java)
    }
}
