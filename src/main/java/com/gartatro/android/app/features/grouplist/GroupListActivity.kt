/*
 * Shows a scrolling grid of user groups and hands every user action to a presenter, which calls
 * back into this activity through the GroupListView methods to draw items, show progress, open
 * other screens and show dialogs. The presenter is built lazily from a chain of API clients,
 * repositories and mappers, plus an optional channel id read from the launch intent. It is
 * attached in onCreate and detached in onDestroy. Item clicks arrive in onViewEvent from the
 * adapter's view holders and are routed to presenter methods. Returning from any of the four
 * screens started for a result triggers a refresh.
 */
package com.gartatro.android.app.features.grouplist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.GroupListActivityBinding
import com.gartatro.android.app.features.actionbuilders.groups.GroupAdminListItemActionsBuilderImpl
import com.gartatro.android.app.features.actionbuilders.groups.GroupListItemActionsBuilderImpl
import com.gartatro.android.app.features.actionbuilders.groups.GroupMemberListItemActionsBuilderImpl
import com.gartatro.android.app.features.grouplist.contentbuilder.GroupListContentBuilderImpl
import com.gartatro.android.app.features.grouplist.repository.ForeignUserGroupRepositoryImpl
import com.gartatro.android.app.features.grouplist.repository.PersonalUserGroupRepositoryImpl
import com.gartatro.android.app.features.grouplist.repository.factory.GroupListRepositoryFactory
import com.gartatro.android.app.features.groups.creator.CreateGroupActivity
import com.gartatro.android.app.features.groups.editor.DeleteGroupRepositoryImpl
import com.gartatro.android.app.features.groups.editor.EditGroupActivity
import com.gartatro.android.app.features.groups.editor.GroupEditorAPI
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.home.channels.channelactions.ListBottomSheetDialogMapperImpl
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.channelactions.repository.group.LeaveGroupRepositoryImpl
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.delegates.ChannelGroupItem
import com.gartatro.android.app.features.profile.delegates.CreateGroupItemViewHolder
import com.gartatro.android.app.features.profile.delegates.GroupListItemViewHolder
import com.gartatro.android.app.features.profile.delegates.NoPersonalGroupsViewHolder
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.preload.attachImagePreloader
import com.gartatro.android.common.broadcast.BroadcastPublisherImpl
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridLayoutManager
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.RemoteAction
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.common_ui.generic.showConfirmAlert
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.common_views.channel_avatar.ChannelHeaderBottomSheetItemMapperImpl
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilderImpl

class GroupListActivity : GartatroViewBindingActivity<GroupListActivityBinding>(),
    GroupListView,
    ViewEventDelegate {

    /**
     * Supplies the generated inflate function as the base activity's way to create the binding.
     */
    override val bindingInflater: (LayoutInflater) -> GroupListActivityBinding = GroupListActivityBinding::inflate

    /**
     * Built on first access, which is the attach call in onCreate, so the intent and the lazily
     * fetched coreApi are already usable by then.
     */
    private val presenter: GroupListPresenter by lazy {
        val userGroupsAPI = UserGroupsAPI.instance()
        val groupChannelActionsAPI = GroupChannelActionsAPI.instance()

        val groupAdminActionsBuilder = GroupAdminListItemActionsBuilderImpl()
        val groupMemberActionsBuilder = GroupMemberListItemActionsBuilderImpl()
        val groupActionsBuilder = GroupListItemActionsBuilderImpl()
        val groupThumbnailActionsBuilder = MemberThumbnailPanelContentBuilderImpl()
        // One content builder takes the thumbnail builder and the admin, member and general
        // item-action builders, so the same builders serve every group item it produces.
        val groupListContentBuilder = GroupListContentBuilderImpl(
            memberThumbnailPanelContentBuilder = groupThumbnailActionsBuilder,
            groupAdminListActionsBuilder = groupAdminActionsBuilder,
            groupMemberListActionsBuilder = groupMemberActionsBuilder,
            groupListActionsBuilder = groupActionsBuilder
        )
        // Unfollow, leave and follow share one channel-actions client, while delete goes through
        // the group editor client.
        val unfollowGroupRepository = UnfollowGroupRepositoryImpl(groupChannelActionsAPI)
        val leaveGroupRepository = LeaveGroupRepositoryImpl(groupChannelActionsAPI)
        val groupEditorAPI = GroupEditorAPI.instance()
        val deleteGroupRepository = DeleteGroupRepositoryImpl(groupEditorAPI)
        val followRepository = FollowGroupRepositoryImpl(groupChannelActionsAPI)

        // The factory takes the four action repositories.
        val actionRepositoryFactory = GroupListRepositoryFactory(
            unfollowGroupRepository = unfollowGroupRepository,
            leaveGroupRepository = leaveGroupRepository,
            deleteGroupRepository = deleteGroupRepository,
            followGroupRepository = followRepository
        )
        // Mappers are nested: the avatar mapper feeds the header mapper, which feeds the
        // bottom-sheet dialog mapper passed to the presenter.
        val channelAvatarItemMapper = ChannelAvatarItemMapperImpl()
        val channelHeaderBottomSheetItemMapper = ChannelHeaderBottomSheetItemMapperImpl(channelAvatarItemMapper)
        val avatarBottomSheetDialogMapper = ListBottomSheetDialogMapperImpl(channelHeaderBottomSheetItemMapper)

        // The preferences and the broadcast publisher both take the app context provider from the
        // core component.
        val userInfoSharedPreferences = UserInfoSharedPreferencesImpl(coreApi.appContextProvider)
        // The personal and foreign group repositories both read from the same user-groups client.
        val personalGroupRepository = PersonalUserGroupRepositoryImpl(userGroupsAPI)
        val foreignGroupRepository = ForeignUserGroupRepositoryImpl(userGroupsAPI)
        val broadcastPublisher = BroadcastPublisherImpl(coreApi.appContextProvider)

        // Null when the activity was started without a channel id, because createIntent only adds
        // the extra for a non-null value.
        val channelId = intent?.getStringExtra(CHANNEL_ID_KEY)
        GroupListPresenterImpl(
            contentBuilder = groupListContentBuilder,
            repositoryFactory = actionRepositoryFactory,
            listBottomSheetDialogMapper = avatarBottomSheetDialogMapper,
            userInfoSharedPreferences = userInfoSharedPreferences,
            personalGroupsRepository = personalGroupRepository,
            foreignUserGroupsRepository = foreignGroupRepository,
            broadcastPublisher = broadcastPublisher,
            channelId = channelId
        )
    }

    /**
     * Passing this activity as the delegate makes view-holder events arrive in onViewEvent.
     */
    private val adapter: GroupListAdapter by lazy {
        GroupListAdapter(viewEventDelegate = this)
    }

    private val commonUiApi by lazy { CommonUiComponentHolder.get() }

    private val coreApi by lazy { CoreComponentHolder.get() }

    /**
     * The factory is created for this activity and is used to build the action bottom sheet.
     */
    private val dialogFactory: GenericActionDialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching after super.onCreate ensures the activity is set up before the presenter
        // starts calling view methods.
        presenter.attach(this)
    }

    override fun initContentView() {
        super.initContentView()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_24)
        // Pull-to-refresh reloads through the presenter; the spinner is stopped only when the
        // presenter calls hideRefresh.
        binding.refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
        binding.contentList.adapter = adapter
        // The layout manager asks for items by position and casts each one to FlexGridItem, so
        // every item given to the adapter must be a FlexGridItem.
        binding.contentList.layoutManager = FlexGridLayoutManager(
            context = this,
            getItem = { adapter.items?.get(it) as FlexGridItem }
        )
        binding.contentList.attachImagePreloader()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves like the back button and consumes the event.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any of the four request codes refreshes the list whatever the result code, so cancelling
        // out of the create screen still reloads; unknown codes only reach the superclass.
        when (requestCode) {
            RESULT_GROUP_DETAILS,
            RESULT_GROUP_MEMBERS,
            RESULT_CREATE_GROUP,
            RESULT_EDIT_GROUP -> {
                presenter.onRefresh()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into a view that
        // is going away.
        presenter.detach()
        super.onDestroy()
    }

    override fun onBackToTopClick() {
        super.onBackToTopClick()
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }

    override fun showError(message: String?) {
        toast(R.string.general_error_something_wrong)
    }

    override fun showActionOptionsDialog(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory.buildChannelBottomSheet(bottomSheetItems).show()
    }

    override fun showSnackbar(message: String, actionText: String, iconRes: Int?) {
        super.showSnackbar(message, actionText, iconRes)
    }

    /**
     * The cast gets back the adapter set in initContentView, so this relies on that adapter having
     * been installed on the list first.
     */
    override fun showGroupList(items: List<FlexGridItem>) {
        (binding.contentList.adapter as GroupListAdapter).setItems(items)
    }

    /**
     * Opened for a result with RESULT_GROUP_DETAILS so that coming back refreshes the list.
     */
    override fun showGroupDetailsScreen(groupView: UserGroupView) = startActivityForResult(
        ProfileActivity.createIntent(
            context = this,
            channelProfile = groupView
        ),
        RESULT_GROUP_DETAILS
    )

    override fun showCreateGroupScreen() {
        startActivityForResult(
            CreateGroupActivity.createIntent(this),
            RESULT_CREATE_GROUP
        )
    }

    override fun showGroupMembersScreen(groupView: UserGroupView) {
        // The group's own member type goes through the nullable conversion, while whoCanInvite
        // uses the non-null conversion.
        val groupMembersData = GroupMembersData(
            key = groupView.key,
            name = groupView.name,
            memberType = MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
            whoCanInvite = MemberType.convertToMemberType(groupView.settings.whoCanInvite)
        )
        startActivityForResult(
            GroupMembersActivity.createIntent(
                context = this,
                group = groupMembersData
            ),
            RESULT_GROUP_MEMBERS
        )
    }

    override fun showEditGroupScreen(groupView: UserGroupView) {
        // The edit screen starts itself from this activity with RESULT_EDIT_GROUP, so returning
        // from it also refreshes the list.
        EditGroupActivity.startForResult(
            parentActivity = this,
            group = groupView,
            requestCode = RESULT_EDIT_GROUP
        )
    }

    /**
     * Looks up the first ChannelGroupItem among the current items whose group key matches; if none
     * matches, or the adapter has no items, no snackbar appears. The snackbar sits at the top and
     * its button opens that group through the presenter.
     */
    override fun showFollowedMessage(groupKey: String) {
        val group = adapter.items
            ?.firstOrNull { (it as? ChannelGroupItem)?.groupView?.key == groupKey } as? ChannelGroupItem
        group?.let {
            binding.root.showSnackBar(
                activity = this,
                message = getString(R.string.toast_followed_user, group.groupView.name),
                buttonAction = { presenter.onGroupClicked(group.groupView) },
                gravity = Gravity.TOP
            )
        }
    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Only the positive button runs the action. The cast assumes the RemoteAction given here is
     * also a GenericAction, otherwise it fails when the user confirms.
     */
    override fun showDeleteGroupConfirmDialog(remoteAction: RemoteAction<*>) {
        showConfirmAlert(
            titleResId = R.string.general_alert_title_confirm,
            messageResId = R.string.edit_group_delete_confirmation_message,
            positiveButtonLabelResId = R.string.general_action_remove,
            negativeButtonLabelResId = R.string.general_action_cancel,
            positiveAction = { presenter.executeAction(remoteAction as GenericAction<*>) }
        )
    }

    /**
     * The two create-group event types from different view holders both lead to
     * onCreateGroupClicked. Any event type not listed throws IllegalArgumentException, so a new
     * view holder event has to be added here before it is sent.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is GroupListItemViewHolder.ShowGroupData -> presenter.onGroupClicked(eventContext.groupView)
            is GroupListItemViewHolder.ShowGroupMembersData -> presenter.onGroupMembersClicked(eventContext.groupView)
            is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()
            is CreateGroupItemViewHolder.CreateGroupData,
            is NoPersonalGroupsViewHolder.CreateGroupData -> presenter.onCreateGroupClicked()
            is ShowActionData -> presenter.executeAction(eventContext.action)
            else -> throw IllegalArgumentException("Unsupported action ${eventContext.javaClass.name}")
        }
    }

    companion object {

        /**
         * The four request codes must stay distinct, because onActivityResult matches on them;
         * they are internal, so they are visible within the module.
         */
        internal const val RESULT_GROUP_DETAILS = 1112
        internal const val RESULT_CREATE_GROUP = 1113
        internal const val RESULT_GROUP_MEMBERS = 1114
        internal const val RESULT_EDIT_GROUP = 1115
        /**
         * Extra key that both createIntent and the presenter setup use, so the two always agree.
         */
        private const val CHANNEL_ID_KEY = "channel_id_key"

        /**
         * With the default null channelId the intent carries no extra and the presenter receives
         * null.
         */
        fun createIntent(
            context: Context,
            channelId: String? = null
        ): Intent {
            return Intent(context, GroupListActivity::class.java).apply {
                channelId?.let { putExtra(CHANNEL_ID_KEY, channelId) }
            }
        }
    }
}
