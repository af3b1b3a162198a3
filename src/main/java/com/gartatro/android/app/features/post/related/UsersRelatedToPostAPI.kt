/*
 * Declares a Retrofit interface with one POST endpoint per relation mode. All three take the same
 * paging request and return a Single of a wrapped data page of users with post-date metadata, and
 * the companion builds the implementation.
 */
package com.gartatro.android.app.features.post.related

import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.common_models.rpc.datapaging.DataPage
import com.gartatro.android.app.features.post.related.model.GetUsersRelatedToPostRequest
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API based on Retrofit service that provides access to the users related to post endpoints
 */
interface UsersRelatedToPostAPI {
    @POST("rpc-rest/Users.GetUsersLikedPost.V1")
    fun getUsersLikedPost(
        @Body request: GetUsersRelatedToPostRequest
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>

    @POST("rpc-rest/Users.GetUsersSharedPost.V1")
    fun getUsersSharedPost(
        @Body request: GetUsersRelatedToPostRequest
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>

    @POST("rpc-rest/Users.GetUsersViewedPost.V1")
    fun getUsersViewedPost(
        @Body request: GetUsersRelatedToPostRequest
    ): Single<Response<DataPage<UserWithPostDatesMetaViewV1>>>


    companion object Factory {
        fun instance(): UsersRelatedToPostAPI {
            // Each call runs buildRetrofitService() and create() again, so keeping the returned
            // object avoids rebuilding it.
            return buildRetrofitService().create(UsersRelatedToPostAPI::class.java)
        }
    }
}
