/*
 * Wraps the text and type in a request body, asks the repository to send it, and routes the
 * outcome to the attached view.
 */
package com.gartatro.android.app.features.profile.settings.about.feedback

import com.gartatro.android.app.features.profile.model.FeedbackRequestBody
import com.gartatro.android.app.features.profile.model.FeedbackType
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.ActionRepository

class FeedbackPresenterImpl(private val feedbackRepository: ActionRepository<FeedbackRequestBody>)
    : GenericPresenterImpl<FeedbackView>(), FeedbackPresenter {

    override fun sendFeedback(feedbackText: String, feedbackType: FeedbackType) {
        feedbackRepository.request(FeedbackRequestBody(feedbackText, feedbackType))
                .execute(subscriptionContainer = disposables,
                        onSuccess = { view?.onFeedbackSend() },
                        onError = { view?.showError() })
    }
}
