/*
 * Callback the presenter calls after feedback was sent successfully.
 */
package com.gartatro.android.app.features.profile.settings.about.feedback

import com.gartatro.android.common.generic.GenericView

interface FeedbackView : GenericView {
    fun onFeedbackSend()
}
