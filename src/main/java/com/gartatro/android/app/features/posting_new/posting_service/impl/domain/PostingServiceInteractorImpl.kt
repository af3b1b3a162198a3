/*
 * Implements the interactor by handing out a new session from the factory on each request,
 * exposing the injected draft controller, and switching draft analytics observation on or off.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceInteractor
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingServiceSession
import javax.inject.Inject

internal class PostingServiceInteractorImpl @Inject constructor(
        private val sessionFactory: PostingServiceSessionFactory,
        override val draftController: PostingDraftController,
        private val postingAnalyticsManager: PostingAnalyticsManager
) : PostingServiceInteractor {

    override fun obtainPostingSession(): PostingServiceSession {
        return sessionFactory.create()
    }

    /**
     * True starts draft observation and false stops it. The call goes straight to the analytics
     * manager with no check of its current state.
     */
    override fun enablePostingAnalytics(enable: Boolean) {
        if (enable) {
            postingAnalyticsManager.startDraftsObserving()
        } else if (!enable) {
            postingAnalyticsManager.stopObserving()
        }
    }

}
