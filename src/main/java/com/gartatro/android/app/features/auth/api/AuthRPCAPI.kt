/*
 * Declares the Retrofit endpoints for authentication RPC calls. Each one is a POST to an rpc-rest
 * path: the argument is sent as the request body, and the reply arrives as a Single that emits one
 * Response. Registration and login return Tokens, while the lookup calls return UserStateInfoV1.
 */
package com.gartatro.android.app.features.auth.api

import com.gartatro.android.app.features.auth.api.models.LoginRequest
import com.gartatro.android.app.features.auth.api.models.RegisterRequest
import com.gartatro.android.app.features.auth.api.models.UserStateInfoV1
import com.gartatro.android.core.auth.Tokens
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

interface AuthRPCAPI {

    @POST("rpc-rest/Auth.RegisterUser.V2")
    fun register(@Body registerRequest: RegisterRequest)
            : Single<Response<Tokens>>

    @POST("rpc-rest/Auth.Login.V1")
    fun login(@Body loginRequest: LoginRequest)
            : Single<Response<Tokens>>

    /**
     * These three uniqueness checks send the bare identity string as the whole body and return the
     * user state found for that email, username or mobile number.
     */
    @POST("rpc-rest/Auth.GetUserStateInfoByEmail.V1")
    fun checkEmailUniqueness(@Body identity: String)
            : Single<Response<UserStateInfoV1>>

    @POST("rpc-rest/Auth.GetUserStateInfoByUsername.V1")
    fun checkUsernameUniqueness(@Body identity: String)
            : Single<Response<UserStateInfoV1>>

    @POST("rpc-rest/Auth.GetUserStateInfoByMobileNumber.V1")
    fun checkMobileNumberUniqueness(@Body identity: String)
            : Single<Response<UserStateInfoV1>>

    companion object Factory {
        // Calls buildRetrofitService on each invocation and creates a proxy implementing this
        // interface from its result.
        fun instance(): AuthRPCAPI = buildRetrofitService().create(AuthRPCAPI::class.java)
    }
}
