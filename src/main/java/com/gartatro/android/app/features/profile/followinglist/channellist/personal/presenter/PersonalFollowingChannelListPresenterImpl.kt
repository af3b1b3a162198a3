package com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.InviteEvents
import com.gartatro.android.analytics.events.UserActionEvents
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.features.home.channels.ChannelResourceManager
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListPresenter
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListView
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.presenter.contentbuilder.PersonalFollowingChannelsContentBuilder
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.posts.ChannelBottomSheetAction
import javax.inject.Inject

/**
 * Every request is added to disposables, so onViewHasGone clears all of them together.
 */
class PersonalFollowingChannelListPresenterImpl @Inject constructor(
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val repository: FollowingChannelListRepository,
    private val contentBuilder: PersonalFollowingChannelsContentBuilder,
    private val listBottomSheetDialogMapper: ListBottomSheetDialogMapper,
    private val unfollowUserRepository: UnfollowUserRepository,
    private val analyticsManager: AnalyticsManager,
    private val channelResourceManager: ChannelResourceManager,
) : GenericPresenterImpl<PersonalFollowingChannelListView>(), PersonalFollowingChannelListPresenter {

    override fun onViewHasAppeared() {
        view?.showProgress()
        loadData(
            invalidate = false,
            forceUpdate = false,
            finallyAction = {
                view?.hideProgress()
            }
        )
    }

    /**
     * Pending loads and unfollows are dropped. onViewHasAppeared shows progress and loads again.
     */
    override fun onViewHasGone() {
        disposables.clear()
    }

    /**
     * Keeps loaded pages but forces a request. There is no spinner to hide afterwards.
     */
    override fun onLoadMore() {
        loadData(invalidate = false, forceUpdate = true, finallyAction = null)
    }

    override fun onAction(action: GenericAction<*>) {
        when (action.actionId) {
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> {
                // Unchecked cast: only ChannelBottomSheetAction is checked at runtime, not the
                // element type of its list.
                val bottomSheetAction =
                    action.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>
                view?.showFollowingMenu(
                    listBottomSheetDialogMapper.map(
                        ListBottomSheetDialogData(
                            bottomSheetAction.action, bottomSheetAction.channelInfo, this::onAction
                        )
                    )
                )
            }
            ChannelActionId.UNFOLLOW_USER -> {
                // For UNFOLLOW_USER the action parameter is the channel key string.
                val channelKey = action.actionParam as String
                view?.showProgressForItem(channelKey)
                // On success only that row is removed, with no reload. On error the whole list is
                // reloaded instead of just hiding the row's progress.
                unfollowUserRepository.request(channelKey)
                    .execute(
                        subscriptionContainer = disposables,
                        onSuccess = {
                            view?.removeItem(channelKey)
                        },
                        onError = {
                            resetStateAndShowError()
                        },
                    )
            }
        }
    }

    /**
     * Invalidates cached pages. The finally action hides pull-to-refresh after either success or
     * error.
     */
    override fun onRefresh() {
        loadData(
            invalidate = true,
            forceUpdate = false,
            finallyAction = {
                view?.hideRefresh()
            }
        )
    }

    override fun onInviteFriendsClick() {
        // Without a user key nothing is shared and no analytics event is tracked.
        userInfoSharedPreferences.userKey?.also {
            val invitationMessage = channelResourceManager.shareChannelMessage(UserChannelKey(it))
            view?.shareInvitationMessage(invitationMessage)
            analyticsManager.track(InviteEvents.inviteFriendsEvent())
            analyticsManager.track(UserActionEvents.inviteLinkShared())
        }
    }

    override fun onChannelClick(channelKey: ChannelKey) {
        view?.showProfileScreen(channelKey)
    }

    /**
     * Invalidates like onRefresh, but shows full-screen progress instead of the refresh indicator.
     */
    override fun onResumeFromDetailsScreen() {
        view?.showProgress()
        loadData(
            invalidate = true,
            forceUpdate = false,
            finallyAction = {
                view?.hideProgress()
            }
        )
    }

    private fun loadData(
        invalidate: Boolean = false,
        forceUpdate: Boolean = false,
        finallyAction: (() -> Unit)? = null
    ) {
        // Throws before any request starts, so finallyAction never runs and progress shown by the
        // caller stays visible.
        val userChannelKey =
            userInfoSharedPreferences.userKey ?: throw IllegalArgumentException("Current user channel key must be provided")

        repository.requestChannelList(userChannelKey, invalidate, forceUpdate)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    if (it.isEmpty()) {
                        // The empty content replaces the whole list, including any load-more item.
                        view?.setData(contentBuilder.emptyContent())
                    } else {
                        view?.setData(
                            contentBuilder.createContent(
                                PersonalFollowingChannelsContentBuilder.BuilderData(
                                    channelList = it,
                                    isMoreAvailable = repository.isMoreAvailable
                                )
                            )
                        )
                    }
                },
                onError = { error ->
                    if (error is GartatroException.NoConnectionException) {
                        // Only NoConnectionException gets the offline content. Every other error
                        // shows the generic error content.
                        view?.setData(contentBuilder.noConnectionErrorContent())
                    } else {
                        view?.setData(contentBuilder.errorContent())
                    }
                },
                `finally` = {
                    finallyAction?.invoke()
                }
            )
    }

    private fun resetStateAndShowError() {
        view?.showServerError()
        // Uses the defaults: cached pages are kept, no forced update, and no finally action.
        loadData()
    }
}
