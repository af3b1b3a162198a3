/*
 * Declares Retrofit endpoints for acting on a user group: following and unfollowing, fetching the
 * group and its profile, cursor-paged listing of a user's followed groups, join requests, leaving,
 * and favorites. Keys go either into the {uid} path segment or, for the rpc-rest calls, inside a
 * JSON body object. Every method returns an RxJava Single, and the companion's instance() builds
 * an implementation through buildRetrofitService().
 */
package com.gartatro.android.app.features.home.channels.channelactions.api

import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.groups.repository.JoinRequestByGroupKey
import com.gartatro.android.app.features.profile.model.UserGroupProfileRequest
import com.gartatro.android.app.features.profile.model.UserGroupProfileV3
import com.gartatro.android.app.features.profile.model.UserGroupViewSet
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GroupChannelActionsAPI {
    @PUT("user-groups/{uid}/follow")
    fun follow(@Path("uid") groupKey: String): Single<Response<Unit>>

    @PUT("user-groups/{uid}/unfollow")
    fun unfollow(@Path("uid") groupKey: String): Single<Response<Unit>>

    @GET("user-groups/{uid}")
    fun group(@Path("uid") groupKey: String): Single<Response<UserGroupView>>

    @GET("users/{uid}/followed-user-groups")
    fun followedUserGroups(
        @Path("uid") groupKey: String,
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?
    ): Single<Response<UserGroupViewSet>>

    @POST("rpc-rest/UserGroups.GetProfile.V2")
    fun groupProfile(@Body body: UserGroupProfileRequest): Single<Response<UserGroupProfileV3>>

    @POST("rpc-rest/UserGroups.CancelJoinRequest.V1")
    fun cancelJoinRequest(@Body joinRequest: JoinRequestByGroupKey): Single<Response<Unit>>

    @POST("rpc-rest/UserGroups.AddJoinRequest.V1")
    fun addJoinRequest(@Body joinRequest: JoinRequestByGroupKey): Single<Response<Unit>>

    @POST("user-groups/{uid}/leave")
    fun leaveGroup(@Path("uid") groupKey: String): Single<Response<Unit>>

    /**
     * Adding and removing a favorite share one path and differ only by verb, POST versus DELETE.
     */
    @POST("user-groups/{uid}/favorite")
    fun addToFavorites(@Path("uid") groupKey: String): Single<Response<Unit>>

    @DELETE("user-groups/{uid}/favorite")
    fun removeFromFavorites(@Path("uid") groupKey: String): Single<Response<Unit>>

    companion object Factory {
        fun instance(): GroupChannelActionsAPI = buildRetrofitService().create(GroupChannelActionsAPI::class.java)
    }
}
