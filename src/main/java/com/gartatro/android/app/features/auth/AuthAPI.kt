/*
 * Describes the authentication endpoints as a Retrofit interface: each method posts its argument
 * as the request body to a path relative to the service's base URL and returns an RxJava Single of
 * the wrapped Response. The Factory companion builds the implementation at runtime through
 * Retrofit's create, so the annotations here define each call.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.app.features.auth.api.models.ActivateRequest
import com.gartatro.android.app.features.auth.api.models.LogoutRequest
import com.gartatro.android.app.features.auth.api.models.OAuthGoogleVerifyRequest
import com.gartatro.android.app.features.auth.api.models.OAuthGoogleVerifyResponse
import com.gartatro.android.app.features.auth.api.models.OAuthRequest
import com.gartatro.android.app.features.auth.api.models.OAuthResult
import com.gartatro.android.app.features.auth.pow.models.ProofOfWorkRequestBody
import com.gartatro.android.app.features.auth.pow.models.ProofOfWorkResponse
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthAPI {
	companion object Factory {
		/**
		 * Each call to instance() creates a new proxy from buildRetrofitService's result, so
		 * callers that want a single instance should keep the one they get.
		 */
		fun instance(): AuthAPI {
			return buildRetrofitService().create(AuthAPI::class.java)
		}
	}

	@POST("logout")
	fun logout(@Body logoutRequest: LogoutRequest): Single<Response<Unit>>

	@POST("activate")
	fun activate(@Body logoutRequest: ActivateRequest): Single<Response<Unit>>

	@POST("oauth/google")
	fun authWithGoogle(@Body oAuthRequest: OAuthRequest): Single<Response<OAuthResult>>

	@POST("oauth/facebook")
	fun authWithFacebook(@Body oAuthRequest: OAuthRequest): Single<Response<OAuthResult>>

	@POST("oauth/vk")
	fun authWithVK(@Body oAuthRequest: OAuthRequest): Single<Response<OAuthResult>>

	@POST("oauth/google/verify")
	fun verifyWithGoogle(@Body oAuthRequest: OAuthGoogleVerifyRequest): Single<Response<OAuthGoogleVerifyResponse>>

	@POST("pow")
	fun proofOwWork(@Body proofOfWorkBody: ProofOfWorkRequestBody):
			Single<Response<ProofOfWorkResponse>>
}
