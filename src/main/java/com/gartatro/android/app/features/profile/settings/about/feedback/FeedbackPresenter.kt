/*
 * Contract for the feedback presenter: the view hands it the typed text and the chosen type to
 * send.
 */
package com.gartatro.android.app.features.profile.settings.about.feedback

import com.gartatro.android.app.features.profile.model.FeedbackType
import com.gartatro.android.common.generic.GenericPresenter

interface FeedbackPresenter : GenericPresenter<FeedbackView> {
    fun sendFeedback(feedbackText: String, feedbackType: FeedbackType)
}
