/*
 * Drives the group story history screen. On attach, it sends the group name to the view as the
 * subtitle and the group key as the content to show. It then observes posting drafts and shows or
 * hides a progress indicator depending on whether any draft is publishing. A back click closes the
 * view. Both group values are supplied through the assisted factory.
 */
package com.gartatro.android.app.features.storyhistory.group

import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.rx.RxContext
import com.gartatro.android.common.rx.SchedulersProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable

internal class GroupStoryHistoryPresenterImpl @AssistedInject constructor(
    @Assisted(GROUP_KEY_PARAM) private val groupKey: String,
    @Assisted(GROUP_NAME_PARAM) private val groupName: String,
    private val postingDraftController: PostingDraftController,
    schedulersProvider: SchedulersProvider
) : GenericPresenterImpl<GroupStoryHistoryView>(),
    GroupStoryHistoryPresenter,
    RxContext {

    /**
     * Hands the base presenter's disposables to RxContext, so subscriptions started through launch
     * share that container.
     */
    override val rxDisposables: CompositeDisposable = disposables
    override val rxSchedulersProvider: SchedulersProvider = schedulersProvider

    @AssistedFactory
    interface Factory : GroupStoryHistoryPresenterFactory {
        override fun create(
            @Assisted(GROUP_KEY_PARAM) groupKey: String,
            @Assisted(GROUP_NAME_PARAM) groupName: String
        ): GroupStoryHistoryPresenterImpl
    }

    override fun onAttached() {
        // The view is nullable, so each of these calls does nothing while no view is attached.
        view?.setSubtitle(
            subtitle = groupName
        )

        view?.showContent(
            groupKey = groupKey
        )

        postingDraftController.observeDrafts()
            .launch(onNext = { postDrafts ->
                launchOnMainThread {
                    // Progress shows if at least one draft is in the InProgress stage. An empty
                    // draft list gives false, which hides the indicator.
                    val isAnyMomentPostingInProgress = postDrafts.any { postDraft ->
                        postDraft.stage is PostingDraftPublishingStage.InProgress
                    }

                    if (isAnyMomentPostingInProgress) {
                        view?.showPostingProgress()
                    } else view?.hidePostingProgress()
                }
            })
    }

    override fun onBackClicked() {
        view?.close()
    }

    companion object {
        /**
         * Both assisted parameters are Strings, so Dagger needs these distinct identifiers to tell
         * them apart. The constructor and the factory must use the same pair.
         */
        private const val GROUP_KEY_PARAM = "CHANNEL_KEY_PARAM"
        private const val GROUP_NAME_PARAM = "CHANNEL_NAME_PARAM"
    }
}
