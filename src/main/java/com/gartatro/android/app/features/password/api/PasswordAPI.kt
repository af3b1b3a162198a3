/*
 * Declares two Retrofit POST endpoints for auth password operations, each returning an RxJava
 * Single that wraps the server's Response. The first checks a password and yields a Boolean. The
 * second resets a password and yields an empty result. The Factory companion builds the
 * implementation from buildRetrofitService.
 */
package com.gartatro.android.app.features.password.api

import com.gartatro.android.app.features.password.api.models.CheckPasswordRequest
import com.gartatro.android.app.features.password.api.models.ResetPasswordRequest
import com.gartatro.android.core.rest.EmptyResponse
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordAPI {

    @POST("rpc-rest/Auth.CheckPassword.V1")
    fun checkPassword(
        @Body checkPasswordRequest: CheckPasswordRequest
    ): Single<Response<Boolean>>

    @POST("rpc-rest/Auth.ResetPassword.V1")
    fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): Single<Response<EmptyResponse>>

    companion object Factory {
        fun instance(): PasswordAPI {
            return buildRetrofitService().create(PasswordAPI::class.java)
        }
    }

}
