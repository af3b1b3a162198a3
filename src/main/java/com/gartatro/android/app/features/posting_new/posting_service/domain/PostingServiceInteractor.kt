/*
 * Entry point that gives posting sessions, the draft controller and an analytics on/off switch.
 */
package com.gartatro.android.app.features.posting_new.posting_service.domain

interface PostingServiceInteractor {

    fun obtainPostingSession(): PostingServiceSession

    val draftController: PostingDraftController

    fun enablePostingAnalytics(enable: Boolean)
}
