/*
 * Contract for starting draft observation for analytics and for stopping it.
 */
package com.gartatro.android.app.features.posting_new.posting_service.impl.domain

interface PostingAnalyticsManager {

    fun startDraftsObserving()

    fun stopObserving()
}
