/*
 * Shows a refreshable, load-more list of groups for a channel and acts as the passive view for a
 * presenter built from the fragment's arguments. Taps, load-more requests and menu actions from
 * the adapter arrive through onViewEvent and go to the presenter. The presenter calls back to
 * replace the list, open the group profile or members screens, toggle progress and show the
 * followed snackbar. Page selection changes are held back until onViewCreated has attached the
 * presenter. Both results from the two detail screens go to presenter.onResumeFromDetailsScreen.
 */
package com.gartatro.android.app.features.profile.followinglist.grouplist.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.UserGroupView
import com.gartatro.android.app.databinding.FollowingGroupListFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersActivity
import com.gartatro.android.app.features.groups.groupmembers.GroupMembersData
import com.gartatro.android.app.features.groups.groupmembers.domain.MemberType
import com.gartatro.android.app.features.profile.delegates.ChannelGroupItem
import com.gartatro.android.app.features.profile.delegates.GroupListItemViewHolder
import com.gartatro.android.app.features.profile.followinglist.grouplist.FollowingGroupListView
import com.gartatro.android.app.features.profile.followinglist.grouplist.presenter.contentbuilder.di.FollowingGroupListContentBuilderFactory
import com.gartatro.android.app.features.profile.followinglist.grouplist.view.adapter.FollowingGroupListAdapter
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.CompletableSubject

class FollowingGroupListFragment :
    GartatroViewBindingFragment<FollowingGroupListFragmentBinding>(),
    FollowingGroupListView,
    ViewEventDelegate,
    OnPageSelectionChangedListener {

    override val bindingInflater: (LayoutInflater) -> FollowingGroupListFragmentBinding =
        FollowingGroupListFragmentBinding::inflate

    private val commonUiApi by lazy { CommonUiComponentHolder.get() }
    private val dialogFactory by lazy {
        commonUiApi
            .genericActionDialogFactory
            .create(requireContext())
    }
    private val appComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Built on first access, which here happens in onViewCreated. It throws
     * IllegalArgumentException when the fragment was not created through newInstance, because the
     * channel key or the current channel key is then missing. The channel name may be null.
     */
    private val presenter by lazy {
        val channelKey = getChannelKey(arguments)
        val currentChannelKey = getCurrentChannelKey(arguments)
        val channelName = arguments?.getString(CHANNEL_NAME_KEY)
        val params = FollowingGroupListContentBuilderFactory.FollowingGroupListContentBuilderParams(
            channelKey,
            currentChannelKey,
            channelName,
        )
        appComponentApi.followingGroupListPresenterFactory.create(channelKey, params)
    }

    private val disposables = CompositeDisposable()
    /**
     * A CompletableSubject completes only once, and a later subscriber receives that completion at
     * once. A page-selection change that arrives before onViewCreated therefore waits, and one
     * that arrives after it runs straight away.
     */
    private val viewInitializedCompletableSubject = CompletableSubject.create()

    private val adapter: FollowingGroupListAdapter by lazy { FollowingGroupListAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach runs before the subject completes, so any queued onViewHasAppeared or
        // onViewHasGone call reaches a presenter that already has its view.
        presenter.attach(this)
        viewInitializedCompletableSubject.onComplete()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            groupList.layoutManager = LinearLayoutManager(requireContext())
            groupList.adapter = adapter

            // The refresh spinner stays on until the presenter calls hideRefresh.
            refreshLayout.setOnRefreshListener { presenter.onRefresh() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Both request codes go to the same presenter call regardless of resultCode, and the
            // returned Intent is ignored.
            GROUP_PROFILE_REQUEST_CODE, GROUP_MEMBERS_REQUEST_CODE ->
                // It means that we came back from the group profile screen or members screen.
                presenter.onResumeFromDetailsScreen()
            else ->
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        presenter.detach()
        // clear, not dispose, cancels pending page-selection callbacks and leaves the container
        // usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Any event type not listed here throws, so a new event emitted by the adapter's view holders
     * needs a branch here.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()

            is GroupListItemViewHolder.ShowGroupData -> presenter.onGroupItemClick(eventContext.groupView)
            is GroupListItemViewHolder.ShowGroupMembersData -> presenter.onGroupMembersClick(eventContext.groupView)
            is ShowActionData -> presenter.onAction(eventContext.action)

            else -> throw IllegalArgumentException("Unknown eventContext ${eventContext::class.java.name} ")
        }
    }

    override fun setData(items: List<FlexGridItem>) {
        // Replaces the whole list. Any isLoading flag set by showProgressForItem holds only until
        // the presenter sends a new list.
        adapter.items = items
    }

    override fun showGroupProfileScreen(groupView: UserGroupView) {
        startActivityForResult(
            ProfileActivity.createGroupViewIntent(requireContext(), groupView),
            GROUP_PROFILE_REQUEST_CODE
        )
    }

    override fun showGroupMembersScreen(groupView: UserGroupView) {
        startActivityForResult(
            GroupMembersActivity.createIntent(
                requireActivity(),
                GroupMembersData(
                    groupView.key,
                    groupView.name,
                    MemberType.convertToMemberTypeNullable(groupView.relation.memberType),
                    MemberType.convertToMemberType(groupView.settings.whoCanInvite)
                )
            ),
            GROUP_MEMBERS_REQUEST_CODE
        )
    }

    override fun showProgressForItem(channelKey: String) {
        adapter.replaceLoadingState(channelKey, true)
    }

    override fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory
            .buildChannelBottomSheet(bottomSheetItems)
            .show()
    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showProgress() = binding.progressContainer.visible()

    override fun hideProgress() = binding.progressContainer.gone()

    override fun showServerError() {
        requireContext().toast(R.string.general_error_something_wrong)
    }

    override fun showFollowedMessage(groupKey: String) {
        // Looks up the group by key in the list currently shown. If no ChannelGroupItem has that
        // key, no snackbar appears.
        val followedGroupItem = adapter.items
            ?.firstOrNull { (it as? ChannelGroupItem)?.groupView?.key == groupKey }
            as? ChannelGroupItem
        followedGroupItem?.let { followedGroupItem ->
            binding.root.showSnackBar(
                activity = activity ?: return@let,
                message = getString(R.string.toast_followed_user, followedGroupItem.groupView.name),
                buttonAction = { presenter.onGroupItemClick(followedGroupItem.groupView) },
                gravity = Gravity.TOP,
            )
        }
    }

    /**
     * Rebuilds the list and copies only the group whose key matches, setting its isLoading flag.
     * For example, with items [group "a", load-more row, group "b"] and channelKey "b", only "b"
     * becomes a copy with isLoading true. The other items stay the same instances. A null list is
     * treated as empty, so the result is an empty list.
     */
    private fun FollowingGroupListAdapter.replaceLoadingState(
        channelKey: String,
        isLoading: Boolean
    ) {
        items = items.orEmpty().map { item ->
            when (item) {
                is ChannelGroupItem -> {
                    when (item.groupView.key == channelKey) {
                        true -> item.copy(isLoading = isLoading)
                        else -> item
                    }
                }
                else -> item
            }
        }
    }

    /**
     * Each call adds a new subscription to disposables. After onDestroyView clears them, calls
     * that have not yet run are dropped.
     */
    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        viewInitializedCompletableSubject
            .execute(
                subscriptionContainer = disposables,
                onComplete = {
                    if (isPageNowSelected) {
                        presenter.onViewHasAppeared()
                    } else {
                        presenter.onViewHasGone()
                    }
                },
            )
    }

    companion object {

        /**
         * Bundle keys shared by newInstance, the presenter builder and the getters below.
         */
        private const val CHANNEL_KEY_KEY = "channel_key_key"
        private const val CURRENT_CHANNEL_KEY_KEY = "current_channel_key_key"
        private const val CHANNEL_NAME_KEY = "channel_name_key"
        /**
         * The two codes must differ from each other and from any other request code.
         * onActivityResult uses them to decide which results go to the presenter and which go to
         * super.
         */
        private const val GROUP_PROFILE_REQUEST_CODE = 1
        private const val GROUP_MEMBERS_REQUEST_CODE = 2

        /**
         * The only supported way to create this fragment, because the presenter requires both keys
         * in the arguments. A null channelName is stored as null and read back as null.
         */
        fun newInstance(
            channelKey: String,
            currentChannelKey: String,
            channelName: String? = null,
        ): FollowingGroupListFragment = FollowingGroupListFragment().apply {
            arguments = Bundle().apply {
                putString(CHANNEL_KEY_KEY, channelKey)
                putString(CURRENT_CHANNEL_KEY_KEY, currentChannelKey)
                putString(CHANNEL_NAME_KEY, channelName)
            }
        }

        /**
         * Throws when the bundle is null or has no string under the key.
         */
        private fun getChannelKey(bundle: Bundle?): String {
            return bundle?.getString(CHANNEL_KEY_KEY)
                ?: throw IllegalArgumentException("Channel key should be provided")
        }

        private fun getCurrentChannelKey(bundle: Bundle?): String {
            return bundle?.getString(CURRENT_CHANNEL_KEY_KEY)
                ?: throw IllegalArgumentException("Current channel key should be provided")
        }
    }
}
