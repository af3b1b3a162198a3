/*
 * Shows a group's member list with search and pull-to-refresh, and passes user interaction to a
 * presenter that decides what to do. The screen needs a GroupMembersData extra stored under a
 * private key; the companion builds that intent, and the lazily created presenter reads it back.
 * `onCreate` attaches the presenter before asking it to set up the toolbar and load content, and
 * `onDestroy` detaches it. Clicks from list items come in through `onViewEvent` and are routed by
 * event type to presenter calls. A successful return from the potential-members screen triggers a
 * refresh.
 */
package com.gartatro.android.app.features.groups.groupmembers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.GroupMembersActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.groups.groupmembers.delegates.InviteMembersViewHolder
import com.gartatro.android.app.features.groups.groupmembers.delegates.OnlyYouGroupMemberItemAddMembersClick
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupKey
import com.gartatro.android.app.features.groups.groupmembers.domain.UserKey
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common_ui.generic.SearchActivity
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

/**
 * `createIntent` writes under this key and `getGroupMembersData` reads from it, so the two must
 * keep using the same key.
 */
private const val GROUP_KEY: String = "GROUP_KEY"

/**
 * Used as the default by both `startForResult` overloads; callers compare against it in their own
 * `onActivityResult`.
 */
internal const val REQUEST_CODE_GROUP_MEMBERS = 731

class GroupMembersActivity : SearchActivity<GroupMembersActivityBinding>(), GroupMembersView, ViewEventDelegate {

    companion object {

        /**
         * `requireNotNull` throws IllegalArgumentException when the extra is missing, so this
         * screen has to be started with an intent built by `createIntent`.
         */
        fun Intent.getGroupMembersData(): GroupMembersData {
            return requireNotNull(getParcelableExtra(GROUP_KEY)) { "GroupMembersData must be provided" }
        }

        fun startForResult(
                parentFragment: Fragment,
                group: GroupMembersData,
                requestCode: Int = REQUEST_CODE_GROUP_MEMBERS
        ) {
            // Starting from the fragment sends the result to that fragment's `onActivityResult`.
            // `requireContext` throws if the fragment is not attached.
            parentFragment.startActivityForResult(
                    createIntent(parentFragment.requireContext(), group),
                    requestCode
            )
        }

        fun startForResult(
                parentActivity: Activity,
                group: GroupMembersData,
                requestCode: Int = REQUEST_CODE_GROUP_MEMBERS
        ) {
            parentActivity.startActivityForResult(
                    createIntent(parentActivity, group),
                    requestCode
            )
        }

        fun createIntent(context: Context, group: GroupMembersData): Intent {
            return Intent(context, GroupMembersActivity::class.java).apply {
                putExtra(GROUP_KEY, group)
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> GroupMembersActivityBinding = GroupMembersActivityBinding::inflate

    override fun getAdapter() = adapter

    private val adapter: GroupMemberAdapter = GroupMemberAdapter(this)

    override fun getToolbar(): View = binding.gartatroToolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView

    /**
     * Returning null means this screen has no back-to-top control.
     */
    override fun getBackToTopView(): View? = null

    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub

    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView

    private val appComponentApi by lazy { AppComponentHolder.get() }

    private val commonUiApi by lazy { CommonUiComponentHolder.get() }

    /**
     * Lazy because `intent` is only available once the activity is running; the first access is
     * `presenter.attach` in `onCreate`.
     */
    private val presenter by lazy {
        appComponentApi.groupMembersPresenterFactory.create(intent.getGroupMembersData())
    }

    private val dialogFactory: GenericActionDialogFactory by lazy {
        // The dialog factory is bound to this activity and is shared by both bottom-sheet methods.
        commonUiApi.genericActionDialogFactory.create(this)
    }

    override fun setupToolbar(name: String) {
        binding.gartatroToolbar.apply {
            setSubtitle(name)
            // Close is routed through the presenter, which then calls back either `close` or
            // `closeAffinity`.
            setCloseCallback { presenter.onCloseClicked() }
            visible()
        }
    }

    override fun initContentView() {
        super.initContentView()
        // The search screen's done action is hidden on this screen.
        setActionDoneVisible(false)
    }

    override fun close() {
        finish()
    }

    override fun closeAffinity() {
        // Finishes this activity and every activity below it in the task that shares its affinity,
        // not just this screen.
        finishAffinity()
    }

    override fun onActionSearch(query: String) {
        presenter.onActionSearch(query)
    }

    override fun refreshContent() {
        presenter.onRefreshContent()
    }

    override fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory.buildChannelBottomSheet(bottomSheetItems).show()
    }

    override fun openPotentialGroupMembers(groupKey: GroupKey?, groupName: String, groupMemberKeys: List<UserKey>) {
        // The potential-members screen starts with an empty candidate list and the current member
        // keys. The group key may be null here.
        PotentialGroupMembersActivity.startForResult(
                parentActivity = this,
                groupKey = groupKey,
                groupName = groupName,
                potentialGroupMembers = emptyList(),
                groupMemberKeys = groupMemberKeys
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // refresh the list when the potential members screen returns successfully
        if (requestCode == REQUEST_CODE_SELECT_GROUP_MEMBERS &&
                resultCode == Activity.RESULT_OK) {
            // Reloads through the same presenter path as pull-to-refresh.
            presenter.onRefreshContent()
        }
    }

    override fun showMemberActionOptions(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory.buildChannelBottomSheet(bottomSheetItems).show()
    }

    override fun onActionCanceled() {
        // A cancelled action is treated exactly like a finished one.
        onActionDone()
    }

    override fun openUserProfile(channelKey: ChannelKey) {
        startActivity(
                ProfileActivity.createIntent(
                        context = this,
                        key = channelKey
                )
        )
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Event types not listed are ignored. Two add-member click types share one branch.
        when (eventContext) {
            is ShowActionData -> {
                presenter.executeAction(eventContext.action)
            }
            is UserChannelListItemViewHolder.UserChannelListItemClickData -> {
                presenter.onAvatarClicked(eventContext.channelKey)
            }
            is OnlyYouGroupMemberItemAddMembersClick,
            is InviteMembersViewHolder.OnInviteMembersClick -> {
                presenter.onAddMembersClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be attached first, so the setup and load calls that follow have a
        // view to call back into.
        presenter.attach(this)
        presenter.onSetupToolbar()
        presenter.onViewCreated()
    }

    override fun onDestroy() {
        // Detaching before `super.onDestroy` stops the presenter from calling into a view that is
        // being torn down.
        presenter.detach()
        super.onDestroy()
    }
}
