package com.gartatro.android.app.features.profile.followinglist.channellist.personal.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.adapter_delegates.UserChannelListItem
import com.gartatro.android.adapter_delegates.UserChannelListItemViewHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.databinding.FollowingChannelsListFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListPresenter
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.PersonalFollowingChannelListView
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.PersonalFollowingChannelListAdapter
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.PersonalNoFollowingChannelsViewHolder
import com.gartatro.android.app.features.profile.followinglist.channellist.personal.view.adapter.delegates.InviteFriendsViewHolder
import com.gartatro.android.app.features.profile.screen.ProfileActivity
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.core.utils.openShareDialog
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import io.reactivex.subjects.CompletableSubject
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PersonalFollowingChannelListFragment :
        GartatroViewBindingFragment<FollowingChannelsListFragmentBinding>(),
        PersonalFollowingChannelListView,
        ViewEventDelegate,
        OnPageSelectionChangedListener {

    companion object {

        private const val PROFILE_SCREEN_REQUEST_CODE = 1

        fun newInstance(): PersonalFollowingChannelListFragment = PersonalFollowingChannelListFragment()
    }

    @Inject
    lateinit var presenter: PersonalFollowingChannelListPresenter

    override val bindingInflater: (LayoutInflater) -> FollowingChannelsListFragmentBinding =
        FollowingChannelsListFragmentBinding::inflate

    private val commonUiApi: CommonUiApi by lazy {
        CommonUiComponentHolder.get()
    }

    private val dialogFactory: GenericActionDialogFactory by lazy {
        // Created on first use with requireContext(), so that first use must happen while the
        // fragment is attached.
        commonUiApi.genericActionDialogFactory.create(requireContext())
    }
    private val disposables = CompositeDisposable()
    /**
     * Completes once the view exists, so page-selection callbacks that arrive earlier wait for it.
     * Completion is terminal: it is never reset, so after the first onViewCreated callbacks run at
     * once.
     */
    private val viewInitializedCompletableSubject: CompletableSubject = CompletableSubject.create()
    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }
    /**
     * Lazy and held by the fragment, so the same adapter and its items are reused when the view is
     * recreated.
     */
    private val adapter: PersonalFollowingChannelListAdapter by lazy { PersonalFollowingChannelListAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is set before any later lifecycle
        // callback uses it.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        viewInitializedCompletableSubject.onComplete()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.channelList.layoutManager = LinearLayoutManager(requireContext())
        binding.channelList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is handled and resultCode is ignored, so any return from the
        // profile screen notifies the presenter.
        if (requestCode == PROFILE_SCREEN_REQUEST_CODE) {
            presenter.onResumeFromDetailsScreen()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Detach first, then drop pending page-selection subscriptions, so neither reaches the
        // presenter after the view is gone.
        presenter.detach()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is PersonalNoFollowingChannelsViewHolder.InviteFriendsData -> {
                presenter.onInviteFriendsClick()
            }
            is LoadMoreItemViewHolder.LoadMoreData -> {
                presenter.onLoadMore()
            }
            is UserChannelListItemViewHolder.UserChannelListItemClickData -> {
                presenter.onChannelClick(eventContext.channelKey)
            }
            is ShowActionData -> presenter.onAction(eventContext.action)
            is InviteFriendsViewHolder.OnInviteFriendsClick -> {
                presenter.onInviteFriendsClick()
            }
            else -> throw IllegalArgumentException("Unknown eventContext ${eventContext::class.java.name} ")
        }
    }

    override fun setData(items: List<FlexGridItem>) {
        adapter.setItems(items)
    }

    override fun showProfileScreen(channelKey: ChannelKey) {
        startActivityForResult(ProfileActivity.createIntent(requireContext(), channelKey), PROFILE_SCREEN_REQUEST_CODE)
    }

    override fun showProgressForItem(channelKey: String) {
        adapter.replaceLoadingState(channelKey, true)
    }

    override fun hideProgressForItem(channelKey: String) {
        adapter.replaceLoadingState(channelKey, false)
    }

    override fun removeItem(channelKey: String) {
        adapter.removeItemWithKey(channelKey)
    }

    override fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory.buildChannelBottomSheet(bottomSheetItems).show()
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }

    override fun hideRefresh() {
        // Only stops the pull-to-refresh spinner; progressContainer is controlled separately by
        // hideProgress.
        binding.refreshLayout.isRefreshing = false
    }

    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        // Runs the branch only after viewInitializedCompletableSubject completes. The subscription
        // is held in disposables, so clearing them in onDestroyView drops a callback that is still
        // pending.
        viewInitializedCompletableSubject.execute(subscriptionContainer = disposables, onComplete = {
            if (isPageNowSelected) {
                presenter.onViewHasAppeared()
            } else {
                presenter.onViewHasGone()
            }
        })
    }

    override fun shareInvitationMessage(invitationMessage: String) {
        openShareDialog(invitationMessage)
    }

    override fun showServerError() {
        requireContext().toast(R.string.general_error_something_wrong)
    }

    // Replaces the channel item with the given key by a copy carrying the new loading state
    private fun PersonalFollowingChannelListAdapter.replaceLoadingState(channelKey: String, isLoading: Boolean) {
        setItems(items.map { item ->
            if (item is UserChannelListItem && item.channelKey.value == channelKey) {
                item.copy(isLoading = isLoading)
            } else {
                item
            }
        })
    }

    private fun PersonalFollowingChannelListAdapter.removeItemWithKey(channelKey: String) {
        // Removes every channel item with this key, not just the first; an unknown key leaves the
        // list unchanged.
        setItems(items.filterNot { item ->
            item is UserChannelListItem && item.channelKey.value == channelKey
        })
    }
}
