/*
 * Declares the Retrofit endpoints for posting a complaint and a feedback entry. Each call sends
 * its request body via POST and emits one Response with no payload, and the Factory builds the
 * implementation.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.app.features.profile.model.FeedbackRequestBody
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.rest.buildRetrofitService
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface FeedbackComplaintsAPI {
    @POST("complaints")
    fun complaint(@Body complaintRequestBody: ComplaintRequestBody): Single<Response<Unit>>

    @POST("feedbacks")
    fun feedbacks(@Body feedbackRequestBody: FeedbackRequestBody): Single<Response<Unit>>

    companion object Factory {
        // Each call builds a new service from buildRetrofitService, so callers should keep the
        // instance rather than call this repeatedly.
        fun instance(): FeedbackComplaintsAPI {
            return buildRetrofitService().create(FeedbackComplaintsAPI::class.java)
        }
    }
}
