/*
 * Declares the Retrofit client for the media RPC endpoints: two calls obtain upload URLs for user
 * profile or group images, and two start or cancel media processing. Each method POSTs its request
 * object as the JSON body and returns a Single, so the request is sent only when that Single is
 * subscribed.
 */
package com.gartatro.android.app.features.media

import com.gartatro.android.app.common_models.posts.CancelMediaProcessingRequest
import com.gartatro.android.app.common_models.posts.CreateUserGroupImageUploadURLRequest
import com.gartatro.android.app.common_models.posts.CreateUserGroupImageUploadUrlResult
import com.gartatro.android.app.common_models.posts.CreateUserProfileImageUploadURLRequest
import com.gartatro.android.app.common_models.posts.CreateUserProfileImageUploadUrlResult
import com.gartatro.android.app.common_models.posts.StartMediaProcessingRequest
import com.gartatro.android.core.rest.EmptyResponse
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface MediaAPI {

    companion object Factory {
        /**
         * Calls buildRetrofitService on every invocation and has it create a proxy for this
         * interface, so callers that want to reuse one client should keep the returned instance.
         */
        fun instance(): MediaAPI {
            return buildRetrofitService().create(MediaAPI::class.java)
        }
    }

    @POST("rpc-rest/Media.CreateUserProfileImageUploadURL.V1")
    fun createUserProfileImageUploadURL(
        @Body requestBody: CreateUserProfileImageUploadURLRequest
    ): Single<Response<CreateUserProfileImageUploadUrlResult>>

    @POST("rpc-rest/Media.CreateUserGroupImageUploadURL.V1")
    fun createUserGroupImageUploadURL(
        @Body requestBody: CreateUserGroupImageUploadURLRequest
    ): Single<Response<CreateUserGroupImageUploadUrlResult>>

    @POST("rpc-rest/Media.StartProcessing.V1")
    fun startMediaProcessing(
        @Body requestBody: StartMediaProcessingRequest
    ): Single<EmptyResponse>

    @POST("rpc-rest/Media.CancelProcessing.V1")
    fun cancelMediaProcessing(
        @Body requestBody: CancelMediaProcessingRequest
    ): Single<EmptyResponse>
}
