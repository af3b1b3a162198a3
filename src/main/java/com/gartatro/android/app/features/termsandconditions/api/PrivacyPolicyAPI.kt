/*
 * Declares the Retrofit endpoints for checking privacy-policy status and accepting it, both
 * wrapped in the shared Response type. The companion builds the implementation from the common
 * buildRetrofitService, so every call uses that shared configuration.
 */
package com.gartatro.android.app.features.termsandconditions.api

import com.gartatro.android.app.features.termsandconditions.api.model.PrivacyPolicyStatus
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST

interface PrivacyPolicyAPI {

    @GET("personal/privacy-policy/status")
    fun getStatus(): Single<Response<PrivacyPolicyStatus>>

    @POST("personal/privacy-policy/accept")
    fun acceptPrivacyPolicy(): Single<Response<Unit>>

    companion object Factory {
        fun instance(): PrivacyPolicyAPI {
            return buildRetrofitService().create(PrivacyPolicyAPI::class.java)
        }
    }
}
