/*
 * Presents the main screen by turning several data streams into view calls and analytics events.
 * On attach it subscribes to posting drafts, to channel-creation updates and to the privacy policy
 * status. All these subscriptions go into the shared disposables container. Tab selection and the
 * add button are forwarded to the view and tracked through the analytics manager. The presenter
 * sums vertical scroll deltas across calls to decide when to hide or show the bottom tabs. Draft
 * state drives a progress indicator, failure dialogs and the hiding of error notifications.
 */
package com.gartatro.android.app.features.main

import com.gartatro.android.app.common_models.CollectionChannelKey
import com.gartatro.android.app.common_models.GroupChannelKey
import com.gartatro.android.app.common_models.HashtagChannelKey
import com.gartatro.android.app.common_models.LocationChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.deferredaction.RouteData
import com.gartatro.android.app.features.main.interactor.ExecuteDeferredActionsInteractor
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostDraftPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostPublishingError
import com.gartatro.android.app.features.posting_new.posting_service.model.PostRoleType
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.termsandconditions.api.model.PrivacyPolicyStatus
import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepository
import com.gartatro.android.app.notifications.NotificationId
import com.gartatro.android.app.notifications.NotificationRepository
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core_new.domain.channels.ChannelsFilterPublisher
import com.gartatro.android.core_new.domain.channels.ChannelsUpdateBus
import com.gartatro.android.core_new.domain.channels.model.ChannelUpdateModel
import com.gartatro.android.core_new.domain.channels.model.ChannelsFilter
import com.gartatro.android.location_channel.LocationChannelCreateController
import com.gartatro.android.location_channel.LocationChannelResult

class MainPresenterImpl constructor(
    private val postingDraftController: PostingDraftController,
    private val createLocationChannelCreateController: LocationChannelCreateController,
    private val broadcastPublisher: BroadcastPublisher,
    private val channelsUpdateBus: ChannelsUpdateBus,
    private val channelsFilterPublisher: ChannelsFilterPublisher,
    private val executeDeferredActionsInteractor: ExecuteDeferredActionsInteractor,
    private val privacyPolicyRepository: PrivacyPolicyRepository,
    private val notificationRepository: NotificationRepository,
    private val mainPageAnalyticsManager: MainPageAnalyticsManager
) : GenericPresenterImpl<MainView>(), MainPresenter {

    /**
     * Running sum of vertical scroll deltas since the last reset or change of direction, compared
     * against BOTTOM_SCROLL_VALUE and TOP_SCROLL_VALUE.
     */
    private var ySum: Float = 0F
    /**
     * Delta from the last call that got past the threshold check, used only to spot a change of
     * scroll direction.
     */
    private var previousY: Float = 0F
    /**
     * Holds NOT_INITIALIZED until the first page selection, so that first selection produces no
     * tab-change event.
     */
    private var lastSelectedTabIndex: Int = NOT_INITIALIZED

    override fun attach(view: MainView) {
        super.attach(view)
        onViewAttach()
    }

    /**
     * The analytics manager is disposed here but never recreated in this class.
     */
    override fun detach() {
        super.detach()
        mainPageAnalyticsManager.dispose()
    }

    private fun onViewAttach() {
        // Each emitted list of drafts refreshes the progress indicator and handles every failed
        // draft again.
        postingDraftController.observeDrafts()
            .execute(
                subscriptionContainer = disposables,
                onNext = { drafts -> processPostingDrafts(drafts) }
            )
        // Only Create updates get through, and the view switches to the home tab before the filter
        // is published. The when covers every channel key type, so a new hashtag channel publishes
        // HASHTAGS.
        channelsUpdateBus.observeChannelsUpdate()
            .filter { it is ChannelUpdateModel.Create }
            .doOnNext { view?.moveToHomeTab() }
            .map { result ->
                when (result.channelKey) {
                    is UserChannelKey -> ChannelsFilter.SINGLE
                    is HashtagChannelKey -> ChannelsFilter.HASHTAGS
                    is GroupChannelKey -> ChannelsFilter.GROUPS
                    is CollectionChannelKey -> ChannelsFilter.COLLECTIONS
                    is LocationChannelKey -> ChannelsFilter.LOCATIONS
                }
            }
            .execute(subscriptionContainer = disposables, onNext = {
                channelsFilterPublisher.publishChannelsFilter(it)
            })

        // PENDING leads to the terms screen and ACCEPTED leads to deferred routing. Any other
        // status, and any error, does nothing.
        privacyPolicyRepository.getStatus()
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { status ->
                    when (status) {
                        PrivacyPolicyStatus.PENDING -> {
                            view?.showTermsAndConditionsScreen()
                        }
                        PrivacyPolicyStatus.ACCEPTED -> {
                            // On success the notification analytics are tracked before the route
                            // runs. On failure the server error appears only after the stored
                            // deferred actions have been cleared.
                            executeDeferredActionsInteractor.retrieveDeferredActions().execute(
                                subscriptionContainer = disposables,
                                onSuccess = { routeData ->
                                    routeData.additionalData?.let { processAdditionalData(it) }
                                    view?.executeRoute(routeData)
                                },
                                onError = {
                                    executeDeferredActionsInteractor.cleanDeferredActions().execute(
                                        subscriptionContainer = disposables,
                                        onComplete = { view?.showServerErrorMessage() }
                                    )
                                }
                            )
                        }
                        else -> {}
                    }
                },
                onError = {}
            )

        // A tabFrom of -1 records the screen's initial opening, which has no previous tab, landing
        // on tab 0.
        mainPageAnalyticsManager.trackTabBarClickedEvent(
            tabFrom = -1,
            tabTo = DEFAULT_TAB_INDEX
        )
    }

    override fun onAddTabClicked() {
        mainPageAnalyticsManager.trackNewPostEvent()
        view?.startPostingProcess()
    }

    override fun onPageSelectionChanged(selectedPagePosition: Int) {
        // Nothing is tracked for the first selection or for a repeat of the same position, but the
        // view is still told about both.
        if (lastSelectedTabIndex != NOT_INITIALIZED && lastSelectedTabIndex != selectedPagePosition) {
            mainPageAnalyticsManager.trackTabBarClickedEvent(
                tabFrom = lastSelectedTabIndex,
                tabTo = selectedPagePosition
            )
        }

        view?.onPageSelectionChanged(selectedPagePosition)

        lastSelectedTabIndex = selectedPagePosition
    }

    override fun onPageReselected(selectedPagePosition: Int) {
        view?.onPageReselected(selectedPagePosition)
    }

    override fun onPause() {
        mainPageAnalyticsManager.onPause()
    }

    override fun onResume() {
        mainPageAnalyticsManager.onResume()
    }

    override fun onCreateNewLocationChannelClicked() {
        createLocationChannelCreateController.startLocationChannelCreator().execute(
            subscriptionContainer = disposables,
            onSuccess = { result ->
                if (result is LocationChannelResult.Done) {
                    // Only a Done result broadcasts the new location channel key's value, and any
                    // other result is dropped.
                    broadcastPublisher.publish(
                        BroadcastAction(
                            BroadcastIntentActions.CHANNEL_CREATED_EVENT,
                            result.locationChannelKey.value
                        )
                    )
                }
            }
        )
    }

    /**
     * The error notification is tagged by postId, so only this post's notification is hidden
     * before the retry starts.
     */
    override fun onRetryPostPublishingClicked(postId: String) {
        notificationRepository.hideNotification(
            notificationId = NotificationId.POST_ERROR_NOTIFICATION,
            tag = postId
        )

        postingDraftController.retryPublishDraft(postId).execute(
            subscriptionContainer = disposables
        )
    }

    override fun onCancelPostPublishingClicked(postId: String) {
        notificationRepository.hideNotification(
            notificationId = NotificationId.POST_ERROR_NOTIFICATION,
            tag = postId
        )
        // Like the retry, this deletion has no callbacks, and its subscription is owned by
        // disposables.
        postingDraftController.deleteDraft(postId).execute(subscriptionContainer = disposables)
    }

    override fun handleBottomTabsVisibility(distanceX: Float, distanceY: Float) {
        // The accumulated scroll starts over whenever the scroll direction changes
        if ((previousY > 0f && distanceY < 0f) || (previousY < 0f && distanceY > 0f)) {
            ySum = 0f
        }

        // Once the sum is past either limit the call returns before previousY is updated. After
        // that, only a reversal against the last recorded direction resets the sum.
        if (ySum > BOTTOM_SCROLL_VALUE || ySum < TOP_SCROLL_VALUE) {
            return
        } else {
            ySum += distanceY
        }

        // Positive deltas push toward hiding and negative ones toward showing. For example, deltas
        // of 400, 400 and 400 give a sum of 1200 and hide the tabs. A later delta of -30 resets
        // the sum, and deltas of -30, -40 and -50 reach -120, which shows the tabs.
        if (distanceY > 0f) {
            if (ySum >= BOTTOM_SCROLL_VALUE) {
                view?.moveTabsAnimated(show = false)
            }
        } else {
            if (ySum <= TOP_SCROLL_VALUE) {
                view?.moveTabsAnimated(show = true)
            }
        }

        previousY = distanceY
    }

    /**
     * This clears both the sum and the direction, so the next delta starts a fresh count in either
     * direction.
     */
    override fun resetLatestScrollOffsets() {
        ySum = 0F
        previousY = 0F
    }

    private fun processPostingDrafts(postDrafts: List<PostDraftPublishingData>) {
        // The progress indicator stays visible while any draft is in progress, and each draft in
        // the Error stage is handled separately.
        switchPostingProgress(postDrafts.any { it.stage is PostingDraftPublishingStage.InProgress })

        postDrafts.filter { it.stage is PostingDraftPublishingStage.Error }.forEach {
            // The cast holds because the filter before it kept only drafts whose stage is Error.
            processPostPublishingError(it, (it.stage as PostingDraftPublishingStage.Error).postPublishingError)
        }
    }

    private fun processPostPublishingError(
        post: PostDraftPublishingData,
        postPublishingError: PostPublishingError
    ) {
        when (postPublishingError) {
            PostPublishingError.GENERAL_ERROR,
            PostPublishingError.NETWORK_ERROR,
            PostPublishingError.MEDIA_UPLOADING_ERROR -> {
                // Without an attached view the method returns early, so the notification is not
                // hidden either.
                val currentView = view ?: return

                // The dialog appears only for drafts with the POST role, but the notification is
                // hidden for every role in these three error cases.
                if (post.postRoleType == PostRoleType.POST) {
                    currentView.showPostingFailedDialog(post.postId)
                }

                notificationRepository.hideNotification(
                    notificationId = NotificationId.POST_ERROR_NOTIFICATION,
                    tag = post.postId
                )
            }
            else -> {}
        }
    }

    private fun switchPostingProgress(show: Boolean) {
        // The view call goes through executeOnMainThread, because draft updates can arrive from
        // another thread.
        executeOnMainThread(disposables) {
            if (show) view?.showPostingProgress() else view?.hidePostingProgress()
        }
    }

    private fun processAdditionalData(additionalData: RouteData.AdditionalData) {
        // Nothing is tracked when the route data has no notification type.
        additionalData.notificationType?.let {
            mainPageAnalyticsManager.trackNotificationOpened(
                notificationType = it,
                notificationTextId = additionalData.notificationTextId
            )
        }
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
        /**
         * This is -1, which is never a valid page position.
         */
        private const val NOT_INITIALIZED = -1
    }
}

/**
 * The tabs hide after 1000 units of accumulated positive scroll and show again after 100 units of
 * accumulated negative scroll.
 */
private const val BOTTOM_SCROLL_VALUE = 1000F
private const val TOP_SCROLL_VALUE = -100F
