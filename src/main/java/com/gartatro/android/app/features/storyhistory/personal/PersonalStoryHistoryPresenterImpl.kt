/*
 * Drives the personal story history screen: on attach it shows the stored user name as the
 * subtitle and keeps a posting progress indicator in step with the drafts stream, and a back click
 * closes the view. Rx subscriptions are collected in the inherited disposables through RxContext.
 */
package com.gartatro.android.app.features.storyhistory.personal

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PersonalStoryHistoryPresenterImpl @Inject constructor(
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val postingDraftController: PostingDraftController,
    schedulersProvider: SchedulersProvider,
) : GenericPresenterImpl<PersonalStoryHistoryView>(), PersonalStoryHistoryPresenter, RxContext {

    /**
     * RxContext's launch helpers add their subscriptions to this set, which is the presenter's
     * inherited disposables rather than a new container.
     */
    override val rxDisposables: CompositeDisposable = disposables
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    override fun onAttached() {
        // When no user name is stored, the subtitle is left unset.
        userInfoSharedPreferences.userName?.let { view?.setSubtitle(it) }

        // Each emitted draft list is handled on the main thread because the handler touches the
        // view.
        postingDraftController.observeDrafts().launch(doOnNext = { postDrafts ->
            launchOnMainThread {
                // Progress shows while at least one draft is in the InProgress stage, and an empty
                // list hides it.
                if (postDrafts.any { it.stage is PostingDraftPublishingStage.InProgress }) {
                    view?.showPostingProgress()
                } else {
                    view?.hidePostingProgress()
                }
            }
        })
    }

    override fun onBackClicked() {
        view?.close()
    }
}
