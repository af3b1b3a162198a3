/*
 * Declares Retrofit endpoints for managing a user's password identities and confirmation codes.
 * Each endpoint is a POST to an RPC-style path and returns an RxJava Single of the shared Response
 * wrapper. Judging by the request fields, verifying a code yields a user identity token, and add
 * and update requests then carry that token. Payloads are Jackson-mapped models with snake_case
 * keys.
 */
package com.gartatro.android.app.features.identity.api

import com.gartatro.android.app.features.auth.pow.models.SendConformationCodedRequest
import com.gartatro.android.app.features.auth.pow.models.SendConformationCodedResponse
import com.gartatro.android.app.features.identity.api.models.AddIdentityRequest
import com.gartatro.android.app.features.identity.api.models.DeleteIdentityRequest
import com.gartatro.android.app.features.identity.api.models.IdentityCodeConfirmationRequest
import com.gartatro.android.app.features.identity.api.models.IdentityCodeConfirmationResponse
import com.gartatro.android.app.features.identity.api.models.UpdateIdentityRequest
import com.gartatro.android.app.features.identity.api.models.UserIdentity
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface IdentityAPI {
    /**
     * Returns Unit, so callers learn only the outcome carried by the Response wrapper.
     */
    @POST("rpc-rest/Auth.AddPasswordIdentity.V1")
    fun addPasswordIdentity(
        @Body addIdentityRequest: AddIdentityRequest
    ): Single<Response<Unit>>

    @POST("rpc-rest/Auth.UpdatePasswordIdentity.V1")
    fun updatePasswordIdentity(
        @Body updateIdentityRequest: UpdateIdentityRequest
    ): Single<Response<Unit>>

    @POST("rpc-rest/Auth.VerifyConfirmationCode.V1")
    fun verifyConfirmationCode(
        @Body identityCodeConfirmationRequest: IdentityCodeConfirmationRequest
    ): Single<Response<IdentityCodeConfirmationResponse>>

    @POST("rpc-rest/Auth.GetIdentities.V1")
    fun getUserIdentities(@Body emptyKey: String = ""): Single<Response<List<UserIdentity>>>

    @POST("rpc-rest/Auth.DeletePasswordIdentity.V1")
    fun deletePasswordIdentity(
        @Body deleteIdentityRequest: DeleteIdentityRequest
    ): Single<Response<Unit>>

    @POST("rpc-rest/Auth.SendConfirmationCode.V1")
    fun sendConfirmationCoded(
        @Body sendConformationCodedRequest: SendConformationCodedRequest
    ): Single<Response<SendConformationCodedResponse>>

    companion object Factory {
        // Each call creates a new proxy through Retrofit's create, so callers may want to keep and
        // reuse the instance.
        fun instance(): IdentityAPI = buildRetrofitService()
            .create(IdentityAPI::class.java)
    }
}
