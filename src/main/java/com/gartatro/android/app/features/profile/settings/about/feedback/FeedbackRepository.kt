package com.gartatro.android.app.features.profile.settings.about.feedback

import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.app.features.profile.model.FeedbackRequestBody
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class FeedbackRepository(private val service: FeedbackComplaintsAPI) : ActionRepository<FeedbackRequestBody>() {

    /**
     * The request body doubles as the repository key. The reply body is Unit, so only success or
     * failure carries meaning.
     */
    override fun apiRequest(key: FeedbackRequestBody): Single<Response<Unit>> =
            service.feedbacks(key)
}
