/*
 * Files a complaint by packing the entity key and reason into one ComplaintRequestBody. That body
 * serves as the ActionRepository key and is also the payload sent to the feedback API.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.common_models.complaint.ComplaintReason
import com.gartatro.android.app.common_models.complaint.ComplaintRequestBody
import com.gartatro.android.app.features.profile.FeedbackComplaintsAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ComplaintRepositoryImpl @Inject constructor(
    private val service: FeedbackComplaintsAPI
) : ActionRepository<ComplaintRequestBody>(), ComplaintRepository {

    override fun apiRequest(key: ComplaintRequestBody): Single<Response<Unit>> {
        return service.complaint(key)
    }

    /**
     * Builds a new body on each call and always passes forceApiRequest as true. ignoreElement
     * turns the Single into a Completable that signals only success or an error.
     */
    override fun complaint(entityKey: String, reason: ComplaintReason): Completable =
        request(
            key = ComplaintRequestBody(entityKey, reason),
            forceApiRequest = true
        ).ignoreElement()
}
