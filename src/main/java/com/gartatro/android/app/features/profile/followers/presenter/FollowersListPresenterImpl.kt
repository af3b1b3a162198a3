package com.gartatro.android.app.features.profile.followers.presenter

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common.sharedpreferences.isPersonal
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.CancelFollowRequestRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.FollowUserRepository
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.UnfollowUserRepository
import com.gartatro.android.app.features.profile.followers.FollowersListPresenter
import com.gartatro.android.app.features.profile.followers.FollowersListPresenterFactory
import com.gartatro.android.app.features.profile.followers.FollowersListView
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowersListContentBuilder
import com.gartatro.android.app.features.profile.followers.presenter.contentbuilder.FollowersListData
import com.gartatro.android.app.features.profile.followers.repository.FollowersChannelListRepository
import com.gartatro.android.app.features.profile.followers.repository.GetFollowersChannelListQuery
import com.gartatro.android.app.features.profile.followers.repository.GroupFollowersChannelListRepository
import com.gartatro.android.app.features.profile.followers.repository.UserFollowersChannelListRepository
import com.gartatro.android.app.features.profile.followers.view.FollowersListActivity
import com.gartatro.android.app.widgets.follow.FollowingStatus
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.substitute
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.posts.ChannelBottomSheetAction

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import timber.log.Timber

class FollowersListPresenterImpl @AssistedInject constructor(
    @Assisted private val followersListData: FollowersListActivity.FollowersListData,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val userFollowersChannelListRepository: UserFollowersChannelListRepository,
    private val groupFollowersChannelListRepository: GroupFollowersChannelListRepository,
    private val followUserRepository: FollowUserRepository,
    private val unfollowUserRepository: UnfollowUserRepository,
    private val cancelFollowRequestRepository: CancelFollowRequestRepository,
    private val contentBuilder: FollowersListContentBuilder,
    private val listBottomSheetDialogMapper: ListBottomSheetDialogMapper
) : GenericPresenterImpl<FollowersListView>(), FollowersListPresenter {

    private lateinit var followersListType: FollowersListType
    private lateinit var query: GetFollowersChannelListQuery
    private var content: List<FlexGridItem> = listOf()
    /**
     * Resolved once, on first use, from followersListType. It must not be read before
     * initFollowersListType() has run, or the lateinit check throws. Later changes to the type do
     * not switch the repository.
     */
    private val repository: FollowersChannelListRepository by lazy {
        when (followersListType) {
            FollowersListType.FOREIGN, FollowersListType.PERSONAL -> userFollowersChannelListRepository
            FollowersListType.GROUP -> groupFollowersChannelListRepository
        }
    }

    /**
     * Order matters: initData() sets followersListType, which the lazy repository and
     * loadFollowersList() both read.
     */
    override fun attach(view: FollowersListView) {
        super.attach(view)
        view.showProgress()
        initData()
        loadFollowersList()
    }

    private fun initData() {
        initFollowersListType()
        view?.setToolbarName(followersListData.channelName)
    }

    private fun initFollowersListType() {
        // Only USER and GROUP channel keys are accepted. Any other key type throws here, during
        // attach.
        followersListType = when (followersListData.channelKey.type) {
            ChannelKey.Type.USER -> {
                if (isPersonal(followersListData.channelKey.value, userInfoSharedPreferences)) {
                    FollowersListType.PERSONAL
                } else {
                    FollowersListType.FOREIGN
                }
            }
            ChannelKey.Type.GROUP -> FollowersListType.GROUP
            else -> error("Impossible followers list type")
        }
    }

    private fun loadFollowersList(forceApiRequest: Boolean = false) {
        // Rebuilt on every load from the same channel key. findUserChannel() and
        // onRefreshContent() use this latest query to reach the repository cache.
        query = GetFollowersChannelListQuery(followersListData.channelKey.value)
        repository
            .request(query, forceApiRequest)
            .map { channels ->
                when {
                    // An empty result gets only the list type, without a hasMoreItems flag.
                    channels.isEmpty() -> {
                        contentBuilder.emptyContent(
                            data = FollowersListData(
                                followersListType = followersListType
                            )
                        )
                    }
                    else -> {
                        contentBuilder.create(
                            data = FollowersListData(
                                followersListType = followersListType,
                                channels = channels,
                                hasMoreItems = repository.nextPageAvailable(query)
                            )
                        )
                    }
                }
            }.execute(
                subscriptionContainer = disposables,
                onSuccess = ::updateContent,
                onError = ::onError,
                `finally` = {
                    view?.hideProgress()
                }
            )
    }

    /**
     * Leaves content as the last successful list, so later item lookups and updates still work on
     * it.
     */
    private fun onError(error: Throwable) {
        Timber.d(error)
        view?.showContent(contentBuilder.errorContent(error))
    }

    private fun updateContent(newContent: List<FlexGridItem>) {
        content = newContent
        view?.showContent(content)
    }

    private fun showChannelProgress(channelKey: String, isProgress: Boolean) {
        findUserChannelItem(channelKey)?.let {
            replaceUserChannelItem(it, it.copy(isLoading = isProgress))
        }
    }

    override fun onRefreshContent() {
        // The cache is cleared before the forced reload, so the reload does not pick up stale
        // cached pages.
        repository.invalidateCache(query)
        loadFollowersList(true)
    }

    override fun onOpenProfile(channelKey: ChannelKey) {
        view?.openProfileActivity(channelKey)
    }

    override fun onLoadMore() {
        // Always forces an API request. Paging is handled by the repository for this same query.
        loadFollowersList(true)
    }

    override fun executeAction(action: GenericAction<*>) {
        when (action.actionId) {
            // actionParam is cast per action id, so a mismatched param type throws
            // ClassCastException. Ids not listed are ignored.
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> executeShowOptionsAction(action.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>)
            ChannelActionId.FOLLOW_USER -> executeFollowUserAction(action.actionParam as String)
            ChannelActionId.UNFOLLOW_USER -> executeUnfollowUserAction(action.actionParam as String)
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> executeCancelFollowRequestAction(action.actionParam as String)
        }
    }

    private fun executeShowOptionsAction(channelBottomSheetAction: ChannelBottomSheetAction<List<GenericAction<*>>>) {
        view?.showActionOptions(
            listBottomSheetDialogMapper.map(
                ListBottomSheetDialogData(
                    actions = channelBottomSheetAction.action,
                    channelInfo = channelBottomSheetAction.channelInfo,
                    onItemClickListener = { action -> executeAction(action) }
                )
            )
        )
    }

    private fun executeFollowUserAction(userChannelKey: String) {
        // The row shows progress until the request ends. Whatever the outcome, doAfterTerminate
        // then looks the row up again by key, including a row rebuilt in doOnSuccess, and clears
        // the flag.
        showChannelProgress(userChannelKey, true)
        followUserRepository.request(userChannelKey).execute(
            subscriptionContainer = disposables,
            onSuccess = { result ->
                updateChannelItemFollowAction(userChannelKey, FollowingStatus.FOLLOWS)
                findUserChannelItem(userChannelKey)?.let { item ->
                    view?.showFollowedMessage(item.userName, item.channelKey, result)
                }
            },
            `finally` = {
                showChannelProgress(userChannelKey, false)
            }
        )
    }

    private fun executeUnfollowUserAction(userChannelKey: String) {
        showChannelProgress(userChannelKey, true)
        unfollowUserRepository.request(userChannelKey).execute(
            subscriptionContainer = disposables,
            onSuccess = {
                updateChannelItemFollowAction(userChannelKey, FollowingStatus.NONE)
            },
            `finally` = {
                showChannelProgress(userChannelKey, false)
            }
        )
    }

    private fun executeCancelFollowRequestAction(userChannelKey: String) {
        showChannelProgress(userChannelKey, true)
        cancelFollowRequestRepository.request(userChannelKey).execute(
            subscriptionContainer = disposables,
            onSuccess = {
                updateChannelItemFollowAction(userChannelKey, FollowingStatus.NONE)
            },
            `finally` = {
                showChannelProgress(userChannelKey, false)
            }
        )
    }

    /**
     * Swaps one item in content and re-renders the whole list.
     */
    private fun replaceUserChannelItem(
        oldItem: FlexGridItem,
        newItem: FlexGridItem
    ) {
        updateContent(content.substitute(oldItem, newItem))
    }

    private fun findUserChannelItem(userChannelKey: String) =
        content
            .filterIsInstance<UserChannelListItem>()
            .firstOrNull { it.channelKey.value == userChannelKey }

    private fun updateChannelItemFollowAction(
        userChannelKey: String,
        newFollowingStatus: FollowingStatus
    ) {
        // Silently does nothing if the row is no longer shown or the channel is missing from the
        // repository cache.
        val channelItem = findUserChannelItem(userChannelKey) ?: return
        val updatedChannelItemDetails = updateChannelFollowingInfo(userChannelKey, newFollowingStatus) ?: return
        val updatedChannelItem = contentBuilder.createFollowerContent(updatedChannelItemDetails)
        replaceUserChannelItem(channelItem, updatedChannelItem)
    }

    private fun updateChannelFollowingInfo(userChannelKey: String, newFollowingStatus: FollowingStatus): UserWithPostDatesMetaViewV1? {
        // Reads the repository cache for the current query rather than the displayed items.
        val channel = findUserChannel(userChannelKey) ?: return null
        val isPrivate = channel.isPrivate
        // A channel without following info is returned unchanged, so its row is still rebuilt from
        // the cached data.
        val following = channel.following ?: return channel
        val newFollowing = when (newFollowingStatus) {
            // For FOLLOWS on a private channel this gives isFollowing=false and isFollowedBy=true.
            // On a public channel it gives isFollowing=true and isFollowedBy=false.
            FollowingStatus.FOLLOWS -> following.copy(isFollowing = !isPrivate, isFollowedBy = isPrivate)
            // NONE clears both flags, for unfollow and for a cancelled request alike.
            FollowingStatus.NONE -> following.copy(isFollowing = false, isFollowedBy = false)
        }
        return channel.copy(following = newFollowing)
    }

    private fun findUserChannel(userChannelKey: String) =
        repository.getCachedValue(query = query)?.firstOrNull {
            it.key == userChannelKey
        }

    @AssistedFactory
    interface Factory : FollowersListPresenterFactory {
        override fun create(followersListData: FollowersListActivity.FollowersListData): FollowersListPresenterImpl
    }
}
