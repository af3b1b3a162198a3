/*
 * Shows a refreshable list of suggested groups with a search button, and routes every user action
 * to a presenter built from API-backed repositories. Taps in list rows reach viewEventDelegate,
 * which hands them to the presenter. The presenter answers through the SuggestedGroupsView
 * callbacks, either opening another screen or changing one row. Every row change goes through
 * updateSuggestedGroupItem, which finds the row by group key. The presenter is attached in
 * onCreate and detached in onDestroy, before the base class tears down.
 */
package com.gartatro.android.app.features.groups.suggestedgroups

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.repositories.groups.FollowGroupRepositoryImpl
import com.gartatro.android.app.common.repositories.groups.UnfollowGroupRepositoryImpl
import com.gartatro.android.app.common.sharedpreferences.UserInfoSharedPreferencesImpl
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.common_models.UserGroupWithPostDatesMetaViewV1
import com.gartatro.android.app.databinding.SuggestedGroupsActivityBinding
import com.gartatro.android.app.features.explore.SuggestedUserGroupsWithLastMediaRepositoryImpl
import com.gartatro.android.app.features.groups.UserGroupRepositoryImpl
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.home.channels.channelactions.api.GroupChannelActionsAPI
import com.gartatro.android.app.features.home.channels.domain.impl.ChannelsActionMonitorImpl
import com.gartatro.android.app.features.profile.api.UserGroupsAPI
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.app.features.search.SuggestionsActivity
import com.gartatro.android.app.features.search.SuggestionsType
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarItemMapperImpl
import com.gartatro.android.core.generic.GenericActionRepositoryFactory
import com.gartatro.android.core.utils.createIntent
import com.gartatro.android.core_new.CoreApi
import com.gartatro.android.core_new.CoreComponentHolder
import com.gartatro.android.groupmembersview.contentbuilder.MemberThumbnailPanelContentBuilderImpl

import kotlin.Unit

class SuggestedGroupsActivity : GartatroListActivity<SuggestedGroupsActivityBinding>(),
        SuggestedGroupsView {

    override val bindingInflater: (LayoutInflater) -> SuggestedGroupsActivityBinding
        get() = SuggestedGroupsActivityBinding::inflate

    /**
     * Each lazy dependency is built on first access, so nothing is created before the presenter or
     * adapter first needs it.
     */
    private val userGroupsAPI: UserGroupsAPI by lazy { UserGroupsAPI.instance() }
    private val groupChannelActionsAPI: GroupChannelActionsAPI by lazy { GroupChannelActionsAPI.instance() }
    private val coreApi: CoreApi by lazy { CoreComponentHolder.get() }
    /**
     * The follow and unfollow repositories share the same lazily created groupChannelActionsAPI
     * instance.
     */
    private val suggestedGroupsActionRepositoryFactory: GenericActionRepositoryFactory by lazy {
        SuggestedGroupsActionRepositoryFactoryImpl(
                followGroupRepository = FollowGroupRepositoryImpl(groupChannelActionsAPI),
                unfollowGroupRepository = UnfollowGroupRepositoryImpl(groupChannelActionsAPI)
        )
    }
    /**
     * The presenter is first touched in onCreate through attach. The lazy chain then builds every
     * repository it depends on, and coreApi's appContextProvider feeds both the actions monitor
     * and the user-info preferences.
     */
    private val presenter: SuggestedGroupsPresenter by lazy {
        SuggestedGroupsPresenterImpl(
                suggestedUserGroupsWithLastMediaRepository = SuggestedUserGroupsWithLastMediaRepositoryImpl(userGroupsAPI),
                suggestedGroupsContentBuilder = SuggestedGroupsContentBuilderImpl(),
                channelAvatarItemMapper = ChannelAvatarItemMapperImpl(),
                userGroupRepository = UserGroupRepositoryImpl(groupChannelActionsAPI),
                channelsActionMonitor = ChannelsActionMonitorImpl(coreApi.appContextProvider),
                suggestedGroupRepositoryFactory = suggestedGroupsActionRepositoryFactory,
                userInfoSharedPreferences = UserInfoSharedPreferencesImpl(coreApi.appContextProvider),
                memberThumbnailPanelContentBuilder = MemberThumbnailPanelContentBuilderImpl(),
        )
    }

    /**
     * Events are sent on by their runtime type. Because the when has no else branch, any other
     * ViewEventContext is ignored with no error.
     */
    private val viewEventDelegate = object : ViewEventDelegate {
        override fun onViewEvent(eventContext: ViewEventContext) {
            when (eventContext) {
                is SuggestedGroupHorizontalItemViewHolder.ClickContext ->
                    presenter.onGroupClicked(eventContext.suggestedUserGroupWithLastMedia)

                is SuggestedGroupHorizontalItemViewHolder.MembersClickContext ->
                    presenter.onGroupMembersClicked(eventContext.suggestedUserGroupWithLastMedia)

                is ShowActionData ->
                    presenter.executeAction(eventContext.action)
            }
        }
    }
    /**
     * Exposes the lazily built adapter to the base list activity.
     */
    override fun getAdapter() = adapter

    /**
     * Renames the JVM getter of this private delegated property to lazyAdapter, so it does not
     * clash with the getAdapter() override above.
     */
    @get:JvmName("lazyAdapter")
    private val adapter: GenericDelegateAdapter<FlexGridItem> by lazy {
        SuggestedGroupsAdapter(viewEventDelegate)
    }

    override fun showNoConnectionError() {
        showNoConnectionAlert()
    }

    override fun titleResId(): Int = R.string.main_explore_section_popular_groups_title

    override fun navigationIconResId(): Int? = R.drawable.ic_arrow_back_24

    /**
     * Pull-to-refresh in the base activity ends up here, and only asks the presenter to reload.
     */
    override fun refreshContent() {
        presenter.onRefreshed()
    }

    /**
     * These getters hand the base activity the views from the inflated binding, so they are only
     * valid once binding exists.
     */
    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub

    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView

    override fun getBackToTopView(): View = binding.gartatroBackToTopView

    /**
     * The presenter is attached and the click listener is set only after super.onCreate, because
     * binding is read here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        binding.suggestedGroupsSearchButton.setOnClickListener { presenter.onSearchClicked() }
    }

    /**
     * Starts a search limited to groups, capped at five results, with the keyboard forced open.
     * The search button is passed as the shared view.
     */
    override fun openSearch() {
        val types = arrayListOf(SuggestionsType.GROUPS)
        SuggestionsActivity.start(
                context = this,
                suggestions = types,
                queryLimit = 5,
                quickSearching = true,
                sharedView = binding.suggestedGroupsSearchButton,
                forceKeyboard = true,
        )
    }

    override fun openUserGroupScreen(userGroupView: UserGroupView, markAllPostsAsViewed: Boolean) {
        ProfileActivity.start(this, userGroupView, markAllPostsAsViewed)
    }

    /**
     * The user's relation uses the nullable member-type converter, while whoCanInvite uses the
     * non-null one. Both values come straight from the clicked group's data.
     */
    override fun openGroupMembersScreen(userGroupData: UserGroupWithPostDatesMetaViewV1) {
        GroupMembersActivity.startForResult(
                parentActivity = this,
                group = GroupMembersData(
                        key = userGroupData.key,
                        name = userGroupData.name,
                        memberType = MemberType.convertToMemberTypeNullable(userGroupData.relation.memberType),
                        whoCanInvite = MemberType.convertToMemberType(userGroupData.settings.whoCanInvite),
                ),
        )
    }

    /**
     * Detaches before super.onDestroy, so the presenter stops calling back into the view before
     * the activity finishes tearing down.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * The stories flag is stored in the row's hasNewMoments field. Like the updaters below, this
     * changes one matching row in place.
     */
    override fun updateHasNewStories(groupKey: String, hasNewMoments: Boolean) =
            updateSuggestedGroupItem(groupKey) { it.hasNewMoments = hasNewMoments }

    override fun updateHasNewPosts(groupKey: String, hasNewPosts: Boolean) =
            updateSuggestedGroupItem(groupKey) { it.hasNewPosts = hasNewPosts }

    override fun updateFollowersCounter(groupKey: String, followersCount: Long) =
            updateSuggestedGroupItem(groupKey) { it.followers = followersCount }

    override fun showFollowedMessage(userGroupView: UserGroupView) {
        // Looks up the adapter item for the group that was just followed. If no item carries that
        // key, no snackbar is shown. Rows that are not a SuggestedGroupHorizontalItemData are
        // skipped.
        val data = adapter.items?.find {
            (it as? SuggestedGroupHorizontalItemData)?.suggestedUserGroupWithLastMedia?.userGroup?.key == userGroupView.key
        } as? SuggestedGroupHorizontalItemData?
        if (data != null) {
            // The snackbar's button reopens the group through the same presenter path as a row
            // tap, with the group name filled into the message.
            binding.root.showSnackBar(
                    activity = this,
                    message = getString(R.string.toast_followed_user, data.suggestedUserGroupWithLastMedia.userGroup.name),
                    buttonAction = { presenter.onGroupClicked(data.suggestedUserGroupWithLastMedia) },
                    gravity = 48
            )
        }
    }

    /**
     * Replaces the row's whole primary-action list. The list is not merged with the old one.
     */
    override fun updateSuggestedGroupActions(groupKey: String, newPrimaryActions: List<GenericAction<*>>) =
            updateSuggestedGroupItem(groupKey) { it.primaryActions = newPrimaryActions }

    override fun updateSuggestedGroupLoadingState(groupKey: String, loading: Boolean) =
            updateSuggestedGroupItem(groupKey) { it.isLoading = loading }

    /**
     * The updater changes the row object in place. The predicate returns true only for a
     * SuggestedGroupHorizontalItemData whose group key equals key, which tells adapter.updateItem
     * which row changed. For example, with rows [header, group "g2", group "g1"] and key "g1", the
     * checks give false, false, true, so only the "g1" row is changed.
     */
    private fun updateSuggestedGroupItem(
            key: String,
            updater: (SuggestedGroupHorizontalItemData) -> Unit
    ) {
        adapter.updateItem {
            if ((it is SuggestedGroupHorizontalItemData) && (it.suggestedUserGroupWithLastMedia.userGroup.key == key)) {
                updater(it)
                true
            } else {
                false
            }
        }
    }

    /**
     * Opens this screen from any Context with an intent that carries no extras. The list content
     * therefore comes entirely from the presenter.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(SuggestedGroupsActivity::class.java))
        }
    }
}
