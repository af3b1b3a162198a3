package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.ForeignFollowingChannelListPresenter
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.ForeignFollowingChannelListPresenterFactory
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.ForeignFollowingChannelListView
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilder
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.presenter.contentbuilder.ForeignFollowingChannelsContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.channellist.repository.FollowingChannelListRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.posts.ChannelBottomSheetAction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * This presenter shows the channels another user follows and handles follow, unfollow and
 * cancel-request actions on each row.
 */
internal class ForeignFollowingChannelListPresenterImpl @AssistedInject constructor(
    @Assisted(CHANNEL_KEY_ASSISTED_PARAM) private val channelKey: String,
    @Assisted(CHANNEL_NAME_ASSISTED_PARAM) private val channelName: String?,
    factory: ForeignFollowingChannelsContentBuilderFactory,
    private val repository: FollowingChannelListRepository,
    private val listBottomSheetDialogMapper: ListBottomSheetDialogMapper,
    private val followUserRepository: FollowUserRepository,
    private val unfollowUserRepository: UnfollowUserRepository,
    private val cancelFollowRequestRepository: CancelFollowRequestRepository
) : ForeignFollowingChannelListPresenter,
    GenericPresenterImpl<ForeignFollowingChannelListView>() {

    /**
     * The builder is created once, from channelName, which may be null.
     */
    private val contentBuilder: ForeignFollowingChannelsContentBuilder =
        factory.create(channelName)

    override fun onChannelClick(channelKey: ChannelKey) {
        view?.showProfileScreen(channelKey)
    }

    override fun onAction(action: GenericAction<*>) {
        when (action.actionId) {
            // Menu choices are routed back into onAction, so they land in the branches below.
            // Action ids with no branch are ignored.
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> {
                // Here actionParam must be a ChannelBottomSheetAction, or the cast throws. The
                // list element type is erased, so it is not checked at runtime.
                val bottomSheetAction = action.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>
                view?.showFollowingMenu(
                    listBottomSheetDialogMapper.map(
                        ListBottomSheetDialogData(
                            action = bottomSheetAction.action,
                            channelInfo = bottomSheetAction.channelInfo,
                            actionListener = ::onAction
                        )
                    )
                )
            }
            ChannelActionId.UNFOLLOW_USER -> {
                // This local channelKey is the user being unfollowed, taken from the action, and
                // it shadows the profile owner's key held by the presenter. The reload below still
                // uses the profile owner's key.
                val channelKey = action.actionParam as String
                view?.showProgressForItem(channelKey)

                unfollowUserRepository.request(channelKey)
                    .execute(
                        subscriptionContainer = disposables,
                        onSuccess = { loadData(invalidate = true) },
                        onError = { resetStateAndShowError() }
                    )
            }
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> {
                val channelKey = action.actionParam as String
                view?.showProgressForItem(channelKey)

                cancelFollowRequestRepository.request(channelKey)
                    .execute(
                        subscriptionContainer = disposables,
                        onSuccess = { loadData(invalidate = true) },
                        onError = { resetStateAndShowError() }
                    )
            }
            ChannelActionId.FOLLOW_USER -> {
                val channelKey = action.actionParam as String
                view?.showProgressForItem(channelKey)

                followUserRepository.request(channelKey)
                    .execute(
                        subscriptionContainer = disposables,
                        onSuccess = { result ->
                            loadData(invalidate = true)
                            view?.showFollowedMessage(channelKey, result)
                        },
                        onError = { resetStateAndShowError() }
                    )
            }
        }
    }

    override fun onResumeFromDetailsScreen() {
        view?.showProgress()
        loadData(invalidate = true) {
            view?.hideProgress()
        }
    }

    override fun onRefresh() {
        loadData(invalidate = true) {
            view?.hideRefresh()
        }
    }

    /**
     * This is the only load that passes forceUpdate instead of invalidate.
     */
    override fun onLoadMore() {
        loadData(forceUpdate = true)
    }

    override fun onViewHasAppeared() {
        view?.showProgress()
        loadData {
            view?.hideProgress()
        }
    }

    /**
     * This cancels pending requests so their callbacks do not reach a view that is gone.
     */
    override fun onViewHasGone() {
        disposables.clear()
    }

    @AssistedFactory
    interface Factory : ForeignFollowingChannelListPresenterFactory {
        fun create(
            @Assisted(CHANNEL_KEY_ASSISTED_PARAM) channelKey: String,
            @Assisted(CHANNEL_NAME_ASSISTED_PARAM) channelName: String?,
        ): ForeignFollowingChannelListPresenterImpl
    }

    /**
     * The reload keeps the cached list but replaces the row that was showing progress.
     */
    private fun resetStateAndShowError() {
        view?.showServerError()
        loadData()
    }

    private fun loadData(
        invalidate: Boolean = false,
        forceUpdate: Boolean = false,
        finallyAction: (() -> Unit)? = null,
    ) {
        repository.requestChannelList(
            channelKey = channelKey,
            invalidate = invalidate,
            forceUpdate = forceUpdate
        )
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { channelList ->
                    if (channelList.isEmpty()) {
                        // For an empty list, isMoreAvailable is not consulted.
                        view?.setData(contentBuilder.emptyContent())
                    } else {
                        view?.setData(
                            contentBuilder.createContent(
                                ForeignFollowingChannelsContentBuilder.BuilderData(
                                    channelList = channelList,
                                    isMoreAvailable = repository.isMoreAvailable()
                                )
                            )
                        )
                    }
                },
                onError = {
                    when(it) {
                        is GartatroException.NoConnectionException -> view?.setData(contentBuilder.noConnectionErrorContent())
                        else -> view?.setData(contentBuilder.errorContent())
                    }
                },
                `finally` = { finallyAction?.invoke() }
            )
    }

    private companion object {
        /**
         * Both assisted parameters count as String to Dagger, because nullability is ignored.
         * These identifiers are what tell them apart, so the constructor and Factory must use the
         * same ones.
         */
        private const val CHANNEL_KEY_ASSISTED_PARAM = "channelKey"
        private const val CHANNEL_NAME_ASSISTED_PARAM = "channelName"
    }
}
