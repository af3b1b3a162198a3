package com.gartatro.android.app.features.profile.screen

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.ChannelProfile
import com.gartatro.android.app.common_models.RegularChannelView
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.posts.UserView
import com.gartatro.android.app.features.analytics.screen_duration_tracker.NavigationAnalyticsManager
import com.gartatro.android.app.features.groups.GroupParam
import com.gartatro.android.app.features.posting_new.posting_service.domain.PostingDraftController
import com.gartatro.android.app.features.posting_new.posting_service.model.PostDraftPublishingData
import com.gartatro.android.app.features.posting_new.posting_service.model.PostingDraftPublishingStage
import com.gartatro.android.app.features.profile.foreignprofile.ForeignProfilePresenterParams
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.generic.GenericPresenterImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class ProfileScreenPresenterImpl @AssistedInject constructor(
    @Assisted private val params: ProfileScreenPresenterParams,
    @Assisted private val updatePostViewedState: Boolean,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val postingDraftController: PostingDraftController,
    private val analyticsManager: AnalyticsManager,
    private val navigationAnalyticsManager: NavigationAnalyticsManager,
) : GenericPresenterImpl<ProfileScreenView>(), ProfileScreenPresenter {

    /**
     * Set by onCreate. When true, the foreign and group screens are neither shown again nor
     * re-tracked. The personal screen is still shown. The flag only takes effect if onCreate runs
     * before attach.
     */
    private var isRestored: Boolean = false

    /**
     * Only params and updatePostViewedState come from the caller. The other dependencies are
     * injected.
     */
    @AssistedFactory
    interface Factory : ProfileScreenPresenterFactory {
        override fun create(params: ProfileScreenPresenterParams, updatePostViewedState: Boolean): ProfileScreenPresenterImpl
    }

    /**
     * The view is attached before routing so the view calls inside it reach this view. Drafts are
     * observed on every attach; the subscription goes into disposables.
     */
    override fun attach(view: ProfileScreenView) {
        super.attach(view)

        when (params) {
            is ProfileScreenPresenterParams.ChannelProfileParams -> {
                when (val profile = params.profile) {
                    is UserView -> {
                        showSingleChannelProfileScreen(profile)
                    }
                    is RegularChannelView -> {
                        showChannelProfileScreen(profile)
                    }
                    is UserGroupView -> {
                        showGroupProfileScreen(
                            GroupParam(
                                groupKey = profile.key,
                                imageUrl = profile.imageUrl,
                                name = profile.name,
                                isFavorite = profile.isFavorite,
                                isPrivate = profile.isPrivate
                            ),
                            updatePostViewedState
                        )
                    }
                    is ForeignProfileData -> {
                        showForeignProfileScreen(profile)
                    }
                    is PersonalProfileDataV1 -> {
                        view.showPersonalProfileScreen()
                    }
                    else -> {
                        view.exit()
                    }
                }
            }
            is ProfileScreenPresenterParams.ChannelKeyParams -> {
                // A bare key has no name or image, so the group branch fills only groupKey. Types
                // other than USER and GROUP close the screen.
                when (params.key.type) {
                    ChannelKey.Type.USER -> {
                        showSingleChannelProfileScreen(params.key)
                    }
                    ChannelKey.Type.GROUP -> {
                        // Other GroupParam fields keep their defaults because the key alone
                        // carries no group details.
                        showGroupProfileScreen(
                            GroupParam(
                                groupKey = params.key.value,
                            ),
                            updatePostViewedState
                        )
                    }
                    else -> {
                        view.exit()
                    }
                }
            }
        }

        // Show posting progress while any draft is being published.
        postingDraftController.observeDrafts()
            .execute(subscriptionContainer = disposables, onNext = { processPostingDrafts(it) })
    }

    override fun onCreate(isRestored: Boolean) {
        this.isRestored = isRestored
    }

    /** Triggers when publishing draft state is changed. */
    private fun processPostingDrafts(postDrafts: List<PostDraftPublishingData>) {
        // An empty list, or one with no draft InProgress, hides the progress section. One
        // InProgress draft is enough to show it.
        val isDraftInProgress = postDrafts.any {
            it.stage is PostingDraftPublishingStage.InProgress
        }

        switchPostingProgress(show = isDraftInProgress)
    }

    /** Shows or hides post publishing progress section. */
    private fun switchPostingProgress(show: Boolean) {
        // Draft updates may arrive off the main thread. The view may be detached by the time this
        // runs, hence the null-safe calls.
        executeOnMainThread(disposables) {
            if (show) {
                view?.showPostingProgress()
            } else {
                view?.hidePostingProgress()
            }
        }
    }

    private fun showSingleChannelProfileScreen(channelProfile: ChannelProfile) {
        when {
            // Whether the key belongs to the signed-in user decides which screen opens. The
            // personal screen ignores isRestored.
            isPersonal(channelProfile.channelKey.value, userInfoSharedPreferences) -> {
                view?.showPersonalProfileScreen()
            }
            else -> {
                showForeignProfileScreen(channelProfile)
            }
        }
    }

    private fun showSingleChannelProfileScreen(channelKey: ChannelKey) {
        when {
            isPersonal(channelKey.value, userInfoSharedPreferences) -> {
                view?.showPersonalProfileScreen()
            }
            else -> {
                showForeignProfileScreen(ForeignProfilePresenterParams(channelKey), updatePostViewedState)
            }
        }
    }

    /**
     * Passes the name, favorite and online state already known, not just the key.
     */
    private fun showForeignProfileScreen(channelProfile: ChannelProfile) {
        showForeignProfileScreen(
            ForeignProfilePresenterParams(
                channelProfile.channelKey,
                channelProfile.name.toString(),
                channelProfile.isFavorite,
                channelProfile.isOnline,
            ),
            updatePostViewedState
        )
    }

    private fun showChannelProfileScreen(channelView: RegularChannelView) {
        when (channelView.channelKey.type) {
            ChannelKey.Type.USER -> {
                showSingleChannelProfileScreen(channelView)
            }
            ChannelKey.Type.GROUP -> {
                showGroupProfileScreen(
                    GroupParam(
                        groupKey = channelView.channelKey.value,
                        imageUrl = channelView.imageUrl,
                        name = channelView.name,
                        isFavorite = channelView.isFavorite,
                        isPrivate = channelView.isPrivate
                    ),
                    updatePostViewedState
                )
            }
            else -> {
                // Unsupported key types are logged and the screen closes instead of staying empty.
                Timber.e(" Unsupported ChannelKey.Type ${channelView.channelKey.type}")
                view?.exit()
            }
        }
    }

    private fun showForeignProfileScreen(params: ForeignProfilePresenterParams, updatePostViewedState: Boolean) {
        // After a restore the child screen is presumably still shown, so showing it again and
        // tracking a second open is skipped.
        if (!isRestored) {
            view?.showForeignProfileScreen(params, updatePostViewedState)
            analyticsManager.track(UserActionEvents.foreignProfileOpened(params.channelKey.value))
        }
    }

    private fun showGroupProfileScreen(params: GroupParam, updatePostViewedState: Boolean) {
        if (!isRestored) {
            view?.showGroupProfileScreen(params, updatePostViewedState)
            analyticsManager.track(UserActionEvents.groupProfileOpened(params.groupKey))
        }
    }

    /**
     * Pairs with onResume so the time between start and stop counts as time on the profile screen.
     */
    override fun onPause() {
        navigationAnalyticsManager.trackScreenStop(
            UserActionEvents.AppNavigationScreen.PROFILE
        )
    }

    override fun onResume() {
        navigationAnalyticsManager.trackScreenStart(
            UserActionEvents.AppNavigationScreen.PROFILE
        )
    }
}
