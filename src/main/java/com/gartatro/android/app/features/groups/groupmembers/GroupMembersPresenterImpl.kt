package com.gartatro.android.app.features.groups.groupmembers

import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMembersSearchQuery
import com.gartatro.android.app.features.groups.groupmembers.repository.GroupMembersRepository
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapper
import com.gartatro.android.app.features.home.channels.channelactions.repository.user.ForeignProfileByIdRepository
import com.gartatro.android.common.CommonActions
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.caches.nullIfBlank
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.executeOnMainThread
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericActionPresenter
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.posts.ChannelBottomSheetAction
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable

class GroupMembersPresenterImpl
@AssistedInject constructor(
    private val groupMembersRepository: GroupMembersRepository,
    private val membersContentBuilder: GroupMembersContentBuilder,
    private val groupMemberActionBuilder: GroupMemberActionBuilder,
    private val listBottomSheetDialogMapper: ListBottomSheetDialogMapper,
    private val foreignProfileByIdRepository: ForeignProfileByIdRepository,
    private val groupMembersActionRepositoryDelegate: GroupMembersActionRepositoryDelegate,
    private val userInfoSharedPreferences: UserInfoSharedPreferences,
    private val broadcastPublisher: BroadcastPublisher,
    @Assisted private val group: GroupMembersData
) : GenericPresenterImpl<GroupMembersView>(),
    GroupMembersPresenter,
    GenericActionPresenter {

    private var membersSearchQuery: GroupMembersSearchQuery =
        GroupMembersSearchQuery(group.key)
    private var content: List<FlexGridItem> = emptyList()

    override fun onSetupToolbar() {
        view?.setupToolbar(group.name)
    }

    override fun onActionSearch(query: String) {
        // A blank query becomes null. With forceUpdate false, a cached result for the same query
        // may be reused.
        membersSearchQuery = membersSearchQuery.copy(query = query.nullIfBlank())
        searchRequest(forceUpdate = false)
    }

    override fun onAvatarClicked(channelKey: ChannelKey) {
        view?.openUserProfile(channelKey)
    }

    override fun onRefreshContent() {
        refreshContent()
    }

    private fun refreshContent() {
        // The cache is dropped first so the forced request cannot return stale members for this
        // query.
        groupMembersRepository.invalidateCache(membersSearchQuery)
        searchRequest(forceUpdate = true)
    }

    private fun searchRequest(forceUpdate: Boolean) {
        groupMembersRepository.request(membersSearchQuery, forceUpdate)
            .execute(subscriptionContainer = disposables,
                onSubscribe = { toggleProgress(show = true) },
                onSuccess = { handleSearchMembersResults(it) },
                onError = { showErrorContent(it) },
                onComplete = { toggleProgress(show = false) })
    }

    private fun loadMoreRequest() {
        // Paging forces a request and shows no global progress. The full result list then replaces
        // content.
        groupMembersRepository.request(membersSearchQuery, forceUpdate = true)
            .execute(subscriptionContainer = disposables, onSuccess = { handleSearchMembersResults(it) },
                onError = { showErrorContent(it) })
    }

    private fun toggleProgress(show: Boolean) = executeOnMainThread(disposables) {
        if (show) view?.showProgress() else view?.hideProgress()
    }

    private fun handleSearchMembersResults(searchResult: List<GroupMember>) {
        updateContent(searchResult)
        showContent()
    }

    override fun onViewCreated() {
        // The query is reset on view creation, which drops any earlier search text.
        membersSearchQuery = GroupMembersSearchQuery(group.key)
        refreshContent()
    }

    override fun onAddMembersClicked() {
        // Passes the channel key values of the members returned for the current query.
        groupMembersRepository.request(membersSearchQuery, forceUpdate = false)
            .execute(subscriptionContainer = disposables,
                onSuccess = {
                    view?.openPotentialGroupMembers(
                        group.key, group.name, it.map { member -> member.channelKey.value })
                }
            )
    }

    private fun showActionOptions(groupMemberActionOptions: GroupMemberActionOptions) {
        view?.showMemberActionOptions(
            listBottomSheetDialogMapper.map(
                ListBottomSheetDialogData(groupMemberActionOptions.actionOptions,
                    groupMemberActionOptions.groupMember) { executeAction(it) }))
    }

    override fun executeAction(action: GenericAction<*>) {
        when (action.actionId) {
            CommonActions.OPEN_OPTIONS -> {
                // Items picked in the sheet are routed back through executeAction.
                showActionOptions(action.actionParam as GroupMemberActionOptions)
            }
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> {
                val channelAction = action.actionParam as ChannelBottomSheetAction<List<GenericAction<*>>>
                view?.showFollowingMenu(
                    listBottomSheetDialogMapper.map(
                        ListBottomSheetDialogData(channelAction.action,
                            channelAction.channelInfo) { executeAction(it) }))
            }
            else -> delegateAndExecuteAction(action)
        }
    }

    override fun executeRemoteAction(action: RemoteAction<*>) {
        when (action.actionId) {
            // Only DELETE_GROUP is handled here. Other remote action ids are ignored.
            GroupActionId.DELETE_GROUP -> delegateAndExecuteAction(action as GenericAction<*>)
        }
    }

    // Completable.defer builds the follow-state refresh only once the delegate's action has
    // completed, so it reads the profile after the change. doOnError and doOnComplete cover both
    // steps, so the member's progress is cleared on either outcome.
    private fun delegateAndExecuteAction(action: GenericAction<*>) {
        groupMembersActionRepositoryDelegate.executeAction(group.key, action)
            .andThen(Completable.defer { executeAdditionalRequestToAction(action) })
            .doOnSubscribe { onActionStarted(action) }
            .doOnError { onActionError(action) }
            .doOnComplete { onActionCompleted(action) }
            .execute(subscriptionContainer = disposables)
    }

    private fun onActionStarted(action: GenericAction<*>) {
        findMemberKeyInAction(action)?.let { memberKey -> toggleProgressOnMember(memberKey, show = true) }
    }

    private fun onActionCompleted(action: GenericAction<*>) {
        val memberKey = findMemberKeyInAction(action)
        when (action.actionId) {
            GroupActionId.REMOVE_GROUP_MEMBER -> {
                memberKey?.let { removeUserChannelItem(it) }
            }
            GroupActionId.LEAVE_GROUP -> {
                view?.close()
            }
            GroupActionId.DELETE_GROUP -> {
                val actions = BroadcastIntentActions.GROUP_DELETED_EVENT
                // actionParam must be a String here. The deletion event is published before the
                // screen stack is closed.
                broadcastPublisher.publish(BroadcastAction(actions, action.actionParam as String))
                view?.closeAffinity()
            }
        }

        // For REMOVE_GROUP_MEMBER the item is already gone by now, so this finds nothing and
        // leaves the content as it is.
        memberKey?.let { toggleProgressOnMember(it, show = false) }
    }

    private fun onActionError(action: GenericAction<*>) {
        findMemberKeyInAction(action)?.let { toggleProgressOnMember(it, show = false) }
    }

    private fun executeAdditionalRequestToAction(action: GenericAction<*>): Completable {
        return when (action.actionId) {
            ChannelActionId.FOLLOW_USER,
            ChannelActionId.UNFOLLOW_USER,
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> {
                // A follow action without a member key still completes, so the main action is
                // reported as completed.
                val memberKey = findMemberKeyInAction(action) ?: return Completable.complete()
                updateFollowActionOnMember(memberKey)
            }
            else -> Completable.complete()
        }
    }

    private fun toggleProgressOnMember(memberKey: String, show: Boolean) = executeOnMainThread(disposables) {
        if (show) showProgressOnMember(memberKey) else hideProgressOnMember(memberKey)
    }

    private fun updateFollowActionOnMember(memberKey: String): Completable {
        return foreignProfileByIdRepository.request(memberKey, true)
            .doOnSuccess {
                // Follow action is at index 0
                updateFollowActionOnMember(memberKey, groupMemberActionBuilder.buildPrimaryActionsByUser(it)[0])
            }.ignoreElement()
    }

    // The type of actionParam depends on the action id: a GroupMember for removal and a key String
    // for the follow actions. Any other id yields null, so no member progress is shown for it.
    private fun findMemberKeyInAction(action: GenericAction<*>): String? {
        return when (action.actionId) {
            GroupActionId.REMOVE_GROUP_MEMBER -> {
                (action.actionParam as GroupMember).channelKey.value
            }
            ChannelActionId.FOLLOW_USER -> action.actionParam as String
            ChannelActionId.UNFOLLOW_USER -> action.actionParam as String
            ChannelActionId.CANCEL_FOLLOW_USER_REQUEST -> action.actionParam as String
            else -> null
        }
    }

    override fun onCloseClicked() {
        view?.close()
    }

    // An empty result shows the builder's empty content but leaves content itself empty.
    private fun showContent() = executeOnMainThread(disposables) {
        if (content.isNotEmpty()) view?.showContent(content)
        else view?.showContent(membersContentBuilder.emptyContent(null))
    }

    // Error items replace content, so later member lookups find nothing until a successful search.
    private fun showErrorContent(throwable: Throwable) = executeOnMainThread(disposables) {
        content = membersContentBuilder.errorContent(throwable)
        view?.showContent(content)
    }

    private fun updateContent(searchResult: List<GroupMember>) {
        val memberType = group.memberType
        val userKey = userInfoSharedPreferences.userKey
        val groupMembers = searchResult.map { m ->
            GroupMemberContentData(m, false,
                groupMemberActionBuilder.buildPrimaryActions(
                    GroupMembersActionBuilderData(m, group.key, memberType)))
        }
        content = membersContentBuilder.create(GroupMembersContentData(userKey, memberType,
            group.whoCanInvite, groupMembers,
            loadMoreFunction = if (!groupMembersRepository.nextPageAvailable(membersSearchQuery)) null
            else ({ loadMoreRequest() })))
    }

    private fun updateFollowActionOnMember(memberKey: String, newFollowAction: GenericAction<*>) {
        findUserChannelItem(memberKey)?.let { item ->
            val actions = item.actions.toMutableList()
            // Slot 0 of a member's actions holds the follow action, matching index 0 of
            // buildPrimaryActionsByUser. An empty actions list throws here.
            actions[0] = newFollowAction
            replaceUserChannelItem(memberKey, item.copy(actions = actions))
        }
    }

    internal fun showProgressOnMember(memberKey: String) {
        findUserChannelItem(memberKey)?.let { item ->
            replaceUserChannelItem(memberKey, item.copy(showProgress = true))
        }
    }

    internal fun hideProgressOnMember(memberKey: String) {
        findUserChannelItem(memberKey)?.let { item ->
            replaceUserChannelItem(memberKey, item.copy(showProgress = false))
        }
    }

    private fun findUserChannelItem(memberKey: String): UserChannelListItem? {
        return content.firstOrNull {
            it is UserChannelListItem && it.channelKey.value == memberKey
        } as UserChannelListItem?
    }

    private fun replaceUserChannelItem(memberKey: String, newItem: UserChannelListItem) {
        val index = content.indexOfFirst {
            it is UserChannelListItem && it.channelKey.value == memberKey
        }
        // The member may be missing because it was removed or the content was replaced by error
        // items. In that case nothing changes and the view is not redrawn.
        if (index < 0) return

        // A new list is assigned instead of editing content in place, so the list last passed to
        // the view is never mutated.
        val contentMutable = content.toMutableList()
        contentMutable[index] = newItem
        content = contentMutable
        showContent()
    }

    private fun removeUserChannelItem(memberKey: String) {
        val index = content.indexOfFirst {
            it is UserChannelListItem && it.channelKey.value == memberKey
        }
        if (index < 0) return

        // Uses the same lookup as replaceUserChannelItem. Only the first matching item is removed.
        val contentMutable = content.toMutableList()
        contentMutable.removeAt(index)
        content = contentMutable
        showContent()
    }

    @AssistedFactory
    interface Factory : GroupMembersPresenterFactory {
        override fun create(group: GroupMembersData): GroupMembersPresenterImpl
    }
}
