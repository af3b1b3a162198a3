/*
 * Shows a paged list of user groups and handles their menu actions. With channelId null it lists
 * the current user's own groups; otherwise it lists that channel's groups. Attaching or refreshing
 * clears both repositories' caches and reloads through loadData, which passes the groups, the
 * paging flag and the user keys to GroupListContentBuilder. Picked menu items return through
 * executeAction. Remote actions run a repository request and refresh on success, while local ones
 * open screens or nested bottom sheets. Subscriptions go into the inherited disposables container.
 */
package com.gartatro.android.app.features.grouplist

import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferences
import com.gartatro.android.app.common_models.ChannelInfoFacade
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.features.grouplist.contentbuilder.GroupListBuilderData
import com.gartatro.android.app.features.grouplist.contentbuilder.GroupListContentBuilder
import com.gartatro.android.app.features.grouplist.repository.ForeignUserGroupRepository
import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepository
import com.gartatro.android.app.features.groups.groupmembers.GroupActionId
import com.gartatro.android.app.features.home.channels.channelactions.ChannelActionId
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogData
import com.gartatro.android.common.broadcast.BroadcastAction
import com.gartatro.android.common.broadcast.BroadcastIntentActions
import com.gartatro.android.common.broadcast.BroadcastPublisher
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.GenericMapper
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.LocalAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.posts.ChannelBottomSheetAction

class GroupListPresenterImpl
/**
 * Only a null channelId selects PersonalUserGroupRepository. Any non-null value, even an empty
 * one, is sent to ForeignUserGroupRepository, although an empty one still counts as the current
 * user's profile in the builder data.
 */
constructor(private val contentBuilder: GroupListContentBuilder,
            private val repositoryFactory: GenericActionRepositoryFactory,
            private val listBottomSheetDialogMapper: GenericMapper<ListBottomSheetDialogData, List<BottomSheetItem>>,
            private val userInfoSharedPreferences: UserInfoSharedPreferences,
            private val personalGroupsRepository: PersonalUserGroupRepository,
            private val foreignUserGroupsRepository: ForeignUserGroupRepository,
            private val broadcastPublisher: BroadcastPublisher,
            private val channelId: String?) : GenericPresenterImpl<GroupListView>(),
        GroupListPresenter {

    override fun attach(view: GroupListView) {
        super.attach(view)
        // Every attach reloads from cleared caches.
        refreshData()
    }

    override fun onRefresh() {
        // Only the refresh indicator is hidden here; the reload's progress runs through
        // showProgress and hideProgress in loadData.
        view?.hideRefresh()
        refreshData()
    }

    // Unlike refreshData, this keeps the caches, and a failure only shows an error, leaving the
    // current list on screen.
    override fun onLoadMore() {
        loadData({
            view?.showError()
        }, false)
    }

    override fun onCreateGroupClicked() {
        view?.showCreateGroupScreen()
    }

    override fun onGroupMembersClicked(groupView: UserGroupView) {
        view?.showGroupMembersScreen(groupView)
    }

    override fun onGroupClicked(groupView: UserGroupView) {
        view?.showGroupDetailsScreen(groupView)
    }

    // Each item picked in the sheet goes back into executeAction, so nested menus and
    // confirmations use the same dispatch. Nothing happens when no view is attached.
    override fun showActionOptions(actionOptions: List<GenericAction<*>>, channelInfo: ChannelInfoFacade) {
        view?.let { view ->
            val optionDialogData = ListBottomSheetDialogData(actionOptions, channelInfo) { executeAction(it) }
            view.showActionOptionsDialog(listBottomSheetDialogMapper.map(optionDialogData))
        }
    }

    // An action that is neither remote nor local is ignored.
    override fun executeAction(action: GenericAction<*>) {
        when (action) {
            is RemoteAction<*> -> executeRemoteAction(action)
            is LocalAction<*> -> executeLocalAction(action)
        }
    }

    private fun <PARAM> executeRemoteAction(remoteAction: RemoteAction<PARAM>) {
        // Progress is hidden in finally, so it clears after both success and error.
        view?.showProgress()
        repositoryFactory.repositoryFor(remoteAction)
                .request(remoteAction.actionParam, true)
                .execute(
                        onSuccess = { onActionSuccess(remoteAction) },
                        onError = {
                            view?.showError()
                        },
                        `finally` = {
                            view?.hideProgress()
                        },
                        subscriptionContainer = disposables
                )
    }

    private fun <PARAM> onActionSuccess(remoteAction: RemoteAction<PARAM>) {
        // Every successful remote action refreshes the list with cleared caches first.
        // DELETE_GROUP and FOLLOW_GROUP then cast their parameter to String, and other ids only
        // refresh.
        onRefresh()
        when (remoteAction.actionId) {
            GroupActionId.DELETE_GROUP -> {
                broadcastPublisher.publish(BroadcastAction(BroadcastIntentActions.GROUP_DELETED_EVENT, remoteAction.actionParam as String))
            }
            GroupActionId.FOLLOW_GROUP -> {
                view?.showFollowedMessage(remoteAction.actionParam as String)
            }
        }
    }

    // Each id fixes the type actionParam must have, and an unlisted id throws
    // IllegalArgumentException.
    private fun <KEY> executeLocalAction(localAction: LocalAction<KEY>) {
        when (localAction.actionId) {
            GroupActionId.EDIT_GROUP -> view?.showEditGroupScreen(localAction.actionParam as UserGroupView)
            GroupActionId.EDIT_GROUP_MEMBERS -> view?.showGroupMembersScreen(localAction.actionParam as UserGroupView)
            // The dialog is given the prepared RemoteAction instead of running it here.
            GroupActionId.DELETE_GROUP -> view?.showDeleteGroupConfirmDialog(localAction.actionParam as RemoteAction<*>)
            ChannelActionId.OPEN_FOLLOWEE_DIALOG -> {
                // The Admin menu's entries come as a plain list, a Following menu's with the group's info.
                val param = localAction.actionParam
                // A ChannelBottomSheetAction keeps its channel info. A bare list builds the sheet
                // without it.
                if (param is ChannelBottomSheetAction<*>) showActionOptions(param.action as List<GenericAction<*>>, param.channelInfo)
                else view?.showActionOptionsDialog(listBottomSheetDialogMapper.map(ListBottomSheetDialogData(param as List<GenericAction<*>>) { executeAction(it) }))
            }
            ChannelActionId.OPEN_OPTIONS_DIALOG,
            GroupActionId.MEMBER_OPTION_MENU, GroupActionId.ADMIN_OPTION_MENU, GroupActionId.FOLLOWING_OPTION_MENU -> {
                // A parameter of any other type returns quietly instead of throwing.
                val channelMenuAction = localAction.actionParam as? ChannelBottomSheetAction<List<GenericAction<*>>> ?: return
                showActionOptions(channelMenuAction.action, channelMenuAction.channelInfo)
            }
            else -> throw IllegalArgumentException("Action ${localAction.actionId} is not supported by ForeignProfilePresenter")
        }
    }

    // On failure this still renders the builder's content for an empty list, with the same owner
    // and paging values a success would use, and then shows the error.
    private fun refreshData() {
        loadData({
            val itemList: List<UserGroupView> = emptyList()
            val isCurrentUserProfile = channelId.isNullOrEmpty()
            // This throws when channelId is null and no user key is stored. With channelId "abc",
            // userId is "abc" whatever key is stored.
            val userId = channelId ?: userInfoSharedPreferences.userKey
            ?: throw IllegalArgumentException("Current user key should be presented")
            val moreDataIsAvailable = channelId?.let { foreignUserGroupsRepository.isMoreAvailable() }
                    ?: personalGroupsRepository.isMoreAvailable()
            // Unlike userId, a missing key does not throw here.
            val currentUserKey = userInfoSharedPreferences.userKey ?: ""
            val groupsData = GroupListBuilderData(itemList, isCurrentUserProfile, userId, moreDataIsAvailable, currentUserKey)
            //data is not loaded, but at least we want to show UI
            view?.showGroupList(contentBuilder.createContent(groupsData))
            view?.showError()
        }, true)
    }

    // cleanCache empties both repositories, not only the one the source below uses.
    private fun loadData(onError: (Throwable) -> Unit, cleanCache: Boolean = false) {
        if (cleanCache) {
            foreignUserGroupsRepository.cleanCache()
            personalGroupsRepository.cleanCache()
        }
        val groupsSource = channelId?.let { foreignUserGroupsRepository.getGroups(it) } ?: personalGroupsRepository.getGroups()
        view?.showProgress()
        // The success branch builds the same data as the error path in refreshData, but with the
        // loaded groups. A missing user key throws inside this callback.
        groupsSource
                .execute(onSuccess = {
                    val isCurrentUserProfile = channelId.isNullOrEmpty()
                    val userId = channelId ?: userInfoSharedPreferences.userKey
                    ?: throw IllegalArgumentException("Current user key should be presented")
                    val moreDataIsAvailable = channelId?.let { foreignUserGroupsRepository.isMoreAvailable() }
                            ?: personalGroupsRepository.isMoreAvailable()
                    val currentUserKey = userInfoSharedPreferences.userKey ?: ""
                    val groupsData = GroupListBuilderData(it, isCurrentUserProfile, userId, moreDataIsAvailable, currentUserKey)
                    view?.showGroupList(contentBuilder.createContent(groupsData))
                },
                        onError = { onError(it) },
                        `finally` = { view?.hideProgress() },
                        subscriptionContainer = disposables)
    }
}
