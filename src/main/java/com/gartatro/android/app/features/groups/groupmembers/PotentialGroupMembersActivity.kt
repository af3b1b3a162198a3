/*
 * Hosts the searchable screen for picking people to invite to a group. It reads the group key, the
 * group name, the keys of existing members and the pre-picked potential members from the launch
 * intent. It hands these to a presenter created by the app component, and forwards search,
 * refresh, back and row actions to it. The presenter drives the view back through setGroupName and
 * exitWithResult, which returns the chosen members to the caller under
 * SELECT_GROUP_MEMBERS_RESULT_KEY.
 */
package com.gartatro.android.app.features.groups.groupmembers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.InviteMembersActivityBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember
import com.gartatro.android.common.caches.nullIfBlank
import com.gartatro.android.common_ui.generic.SearchActivity
import com.gartatro.android.core.utils.createIntent

private const val GROUP_KEY_KEY: String = "GROUP_KEY_KEY"
private const val GROUP_NAME_KEY: String = "GROUP_NAME_KEY"
private const val GROUP_MEMBERS_KEY: String = "GROUP_MEMBERS_KEY"
private const val GROUP_MEMBERS_POTENTIAL_KEY: String = "GROUP_MEMBERS_POTENTIAL_KEY"

const val REQUEST_CODE_SELECT_GROUP_MEMBERS = 842
const val SELECT_GROUP_MEMBERS_RESULT_KEY: String = "SELECT_GROUP_MEMBERS_RESULT_KEY"

class PotentialGroupMembersActivity : SearchActivity<InviteMembersActivityBinding>(),
    PotentialGroupMembersView,
    ViewEventDelegate {

    override val bindingInflater: (LayoutInflater) -> InviteMembersActivityBinding = InviteMembersActivityBinding::inflate

    private val groupKey: String? by lazy { intent.getStringExtra(GROUP_KEY_KEY).nullIfBlank() }
    private val groupName: String? by lazy { intent.getStringExtra(GROUP_NAME_KEY).nullIfBlank() }
    /**
     * A missing extra yields an empty mutable set; converting to a set drops entries that are
     * equal by the member's equals.
     */
    private val groupMembersPotential: MutableSet<PotentialUserGroupMember> by lazy {
        intent.getParcelableArrayListExtra<PotentialUserGroupMember>(GROUP_MEMBERS_POTENTIAL_KEY)
            ?.toMutableSet() ?: mutableSetOf()
    }
    private val groupMemberKeys: Set<String> by lazy {
        intent.getStringArrayListExtra(GROUP_MEMBERS_KEY)?.toMutableSet() ?: mutableSetOf()
    }

    private val appComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Built lazily on first access, which is the attach call in onCreate, so the intent-derived
     * values are read at that moment.
     */
    private val presenter: PotentialGroupMembersPresenter by lazy {
        appComponentApi.potentialGroupMembersPresenterFactory.create(
            groupKey,
            groupName,
            groupMembersPotential,
            groupMemberKeys
        )
    }

    override fun getAdapter() = adapter

    /**
     * Initialized at construction, ahead of the lazy presenter; getAdapter above returns this
     * field.
     */
    private val adapter = ChannelsAdapter(this)

    companion object {
        // Callers must pass potentialGroupMembers. The result arrives in the caller's
        // onActivityResult under the same requestCode, which defaults to
        // REQUEST_CODE_SELECT_GROUP_MEMBERS.
        fun startForResult(
            parentActivity: Activity,
            groupKey: String? = null,
            groupName: String? = null,
            potentialGroupMembers: List<PotentialUserGroupMember>,
            groupMemberKeys: List<String> = emptyList(),
            requestCode: Int = REQUEST_CODE_SELECT_GROUP_MEMBERS
        ) {
            val intent = createIntent(PotentialGroupMembersActivity::class.java)
                .putExtra(GROUP_KEY_KEY, groupKey)
                .putExtra(GROUP_NAME_KEY, groupName)
                .putStringArrayListExtra(GROUP_MEMBERS_KEY, ArrayList(groupMemberKeys))
                .putParcelableArrayListExtra(GROUP_MEMBERS_POTENTIAL_KEY, ArrayList(potentialGroupMembers))

            parentActivity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Only ShowActionData events are handled, and their action goes to the presenter; other event
     * kinds are ignored.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        if (eventContext is ShowActionData) {
            presenter.executeAction(eventContext.action)
        }
    }

    override fun onActionSearch(query: String) = presenter.searchMembers(query)

    override fun setGroupName(name: String?) {
        binding.gartatroToolbar.setSubtitle(name)
    }

    /**
     * The result is set before exit, so the caller receives RESULT_OK with the members as a
     * parcelable list.
     */
    override fun exitWithResult(selectedMembers: Set<PotentialUserGroupMember>) {
        Intent()
            .putParcelableArrayListExtra(SELECT_GROUP_MEMBERS_RESULT_KEY, ArrayList(selectedMembers))
            .let { intent -> setResult(RESULT_OK, intent) }

        exit()
    }

    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub
    override fun getToolbar(): View = binding.gartatroToolbar
    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView
    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView
    override fun getBackToTopView(): View? = null

    /**
     * Back does not finish the screen directly; the presenter decides what happens.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun refreshContent() {
        presenter.refreshSearchResults()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        setActionDoneVisible(false)

        presenter.attach(this)
    }

    private fun initToolbar() = with(binding) {
        // The toolbar close button goes through the same presenter path as system back.
        gartatroToolbar.setCloseCallback { presenter.onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reruns the search refresh, so the results reload every time the screen
        // returns to the foreground.
        refreshContent()
    }

    override fun onDestroy() {
        // Detaches the presenter before the base class tears the activity down.
        presenter.detach()
        super.onDestroy()
    }
}
