/*
 * Declares Retrofit endpoints for acting on another user: follow and unfollow, handling follow
 * requests, favorites and blocking, each with the user key in the {uid} path segment and an RxJava
 * Single result; instance() builds an implementation through buildRetrofitService().
 */
package com.gartatro.android.app.features.home.channels.channelactions.api

import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UserChannelActionsAPI {

    /**
     * Only follow returns a body, FollowUserResult; every other call here returns Response<Unit>.
     */
    @PUT("users/{uid}/follow")
    fun follow(@Path("uid") userKey: String): Single<Response<FollowUserResult>>

    @PUT("users/{uid}/unfollow")
    fun unfollow(@Path("uid") userKey: String): Single<Response<Unit>>

    /**
     * Verbs differ within the follow-request group: cancel and reject are POST while accept is
     * PUT, so changing one verb sends a different request.
     */
    @POST("users/{uid}/following/cancel")
    fun cancelFollowRequest(@Path("uid") userKey: String): Single<Response<Unit>>

    @PUT("users/{uid}/following/accept")
    fun acceptFollowRequest(@Path("uid") userKey: String): Single<Response<Unit>>

    @POST("users/{uid}/following/reject")
    fun rejectFollowRequest(@Path("uid") userKey: String): Single<Response<Unit>>

    @POST("users/{uid}/following/favorite")
    fun addToFavorites(@Path("uid") userKey: String): Single<Response<Unit>>

    @DELETE("users/{uid}/following/favorite")
    fun removeFromFavorites(@Path("uid") userKey: String): Single<Response<Unit>>

    @POST("users/{uid}/block")
    fun block(@Path("uid") userKey: String): Single<Response<Unit>>

    @POST("users/{uid}/unblock")
    fun unblock(@Path("uid") userKey: String): Single<Response<Unit>>

    companion object Factory {
        fun instance(): UserChannelActionsAPI {
            return buildRetrofitService().create(UserChannelActionsAPI::class.java)
        }
    }
}
