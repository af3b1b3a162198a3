/*
 * Shows the channels that another user's channel follows, acting as the passive view for a
 * presenter built from the channel key and optional name in the fragment arguments. The presenter
 * is attached when the view is created and detached when it is destroyed. In between, the
 * presenter pushes list items, per-item progress, menus and errors back through the view methods.
 * Load-more, channel clicks and bottom-sheet actions arrive from the adapter through onViewEvent
 * and go on to the presenter. Page selection changes wait on a completable subject until the first
 * view has been created.
 */
package com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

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
import com.gartatro.android.app.common_models.posts.FollowUserResult
import com.gartatro.android.app.databinding.FollowingChannelsListFragmentBinding
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.ForeignFollowingChannelListView
import com.gartatro.android.app.features.profile.followinglist.channellist.foreign.view.adapter.ForeignFollowingChannelListAdapter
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

class ForeignFollowingChannelListFragment :
    GartatroViewBindingFragment<FollowingChannelsListFragmentBinding>(),
    ForeignFollowingChannelListView, ViewEventDelegate,
    OnPageSelectionChangedListener {

    companion object {
        private const val CHANNEL_KEY_KEY: String = "channel_key_key"
        private const val CHANNEL_NAME_KEY: String = "channel_name_key"
        /**
         * Marks the profile screen launch so that onActivityResult can tell its return apart from
         * other results.
         */
        private const val PROFILE_SCREEN_REQUEST_CODE = 1

        /**
         * The channel name may be null and is stored as null in the bundle, so getChannelName then
         * returns null as well.
         */
        fun newInstance(
            channelKey: String,
            channelName: String? = null
        ): ForeignFollowingChannelListFragment {
            return ForeignFollowingChannelListFragment().apply {
                arguments = Bundle().apply {
                    putString(CHANNEL_KEY_KEY, channelKey)
                    putString(CHANNEL_NAME_KEY, channelName)
                }
            }
        }

        /**
         * Throws when the fragment was built without these arguments, for example directly rather
         * than through newInstance. Because presenter is lazy, the failure surfaces on first
         * presenter access, normally in onViewCreated.
         */
        private fun getChannelKey(bundle: Bundle?): String {
            return bundle?.getString(CHANNEL_KEY_KEY)
                ?: throw IllegalArgumentException("Channel key should be provided")
        }

        private fun getChannelName(bundle: Bundle?): String? {
            return bundle?.getString(CHANNEL_NAME_KEY)
        }
    }

    override val bindingInflater: (LayoutInflater) -> FollowingChannelsListFragmentBinding = FollowingChannelsListFragmentBinding::inflate
    
    private val commonUiApi by lazy { CommonUiComponentHolder.get() }
    private val dialogFactory by lazy { commonUiApi.genericActionDialogFactory.create(requireContext()) }
    private val appComponentApi by lazy { AppComponentHolder.get() }
    internal val presenter by lazy {
        appComponentApi.foreignFollowingChannelListPresenterFactory.create(
            getChannelKey(arguments),
            getChannelName(arguments)
        )
    }
    private val disposables = CompositeDisposable()
    /**
     * Completes once in onViewCreated and is never reset, so it stays completed for the fragment's
     * lifetime. After that, later subscribers run their onComplete at once.
     */
    private val viewInitializedCompletableSubject = CompletableSubject.create()

    private val adapter by lazy { ForeignFollowingChannelListAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before completing the subject ensures that any queued onViewHasAppeared or
        // onViewHasGone call reaches an attached presenter.
        presenter.attach(this)
        viewInitializedCompletableSubject.onComplete()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.channelList.layoutManager = LinearLayoutManager(requireContext())
        binding.channelList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The result code and data are ignored, so any return from the profile screen notifies
            // the presenter, even a cancelled one.
            PROFILE_SCREEN_REQUEST_CODE -> presenter.onResumeFromDetailsScreen()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        presenter.detach()
        // clear rather than dispose keeps the container usable for later subscriptions. It also
        // drops page-selection callbacks that are still waiting.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()
            is UserChannelListItemViewHolder.UserChannelListItemClickData -> presenter.onChannelClick(eventContext.channelKey)
            is ShowActionData -> presenter.onAction(eventContext.action)
            else -> throw IllegalArgumentException("Unknown eventContext ${eventContext::class.java.name} ")
        }
    }

    override fun showFollowedMessage(channelKey: String, result: FollowUserResult) {
        // Only the first UserChannelListItem whose key matches is used. If none is found, no
        // snackbar is shown.
        adapter.items?.find { (it as? UserChannelListItem)?.channelKey?.value == channelKey }
            ?.let { it as? UserChannelListItem }
            ?.also { item ->
                val message = when (result) {
                    FollowUserResult.FOLLOWED -> getString(R.string.toast_followed_user, item.userName)
                    FollowUserResult.REQUESTED -> getString(R.string.toast_follow_request_sent, item.userName)
                }
                // When the fragment is no longer attached to an activity, the message is silently
                // skipped.
                activity?.also { currentActivity ->
                    binding.root.showSnackBar(
                        currentActivity,
                        message,
                        buttonAction = View.OnClickListener {
                            // The snackbar button opens the profile through the same presenter
                            // path as a click on the list item.
                            presenter.onChannelClick(item.channelKey)
                        },
                        gravity = 48
                    )
                }
            }
    }

    override fun setData(items: List<FlexGridItem>) {
        // Replaces the whole list, and replaceLoadingState also works by reassigning this
        // property.
        adapter.items = items
    }

    override fun showProfileScreen(channelKey: ChannelKey) {
        startActivityForResult(ProfileActivity.createIntent(requireContext(), channelKey), PROFILE_SCREEN_REQUEST_CODE)
    }

    override fun showProgressForItem(channelKey: String) {
        adapter.replaceLoadingState(channelKey, isLoading = true)
    }

    override fun hideProgressForItem(channelKey: String) {
        adapter.replaceLoadingState(channelKey, isLoading = false)
    }

    override fun showFollowingMenu(bottomSheetItems: List<BottomSheetItem>) {
        dialogFactory.buildChannelBottomSheet(bottomSheetItems).show()
    }

    override fun hideRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun showProgress() {
        binding.progressContainer.visible()
    }

    override fun hideProgress() {
        binding.progressContainer.gone()
    }

    override fun showServerError() {
        requireContext().toast(R.string.general_error_something_wrong)
    }


    /**
     * Builds a new list instead of mutating items, and a null list becomes empty. For example,
     * [LoadMore, A("a"), B("b")] with ("b", true) yields [LoadMore, A("a"), B("b",
     * isProgressVisible = true)]. Every item whose key matches is changed, and all other items are
     * kept as they are.
     */
    private fun ForeignFollowingChannelListAdapter.replaceLoadingState(channelKey: String, isLoading: Boolean) {
        items = items.orEmpty().map {
            if (it is UserChannelListItem && it.channelKey.value == channelKey) {
                it.copy(isProgressVisible = isLoading)
            } else {
                it
            }
        }
    }

    /**
     * Each call adds a subscription to disposables. If the view does not exist yet, the presenter
     * call waits until onViewCreated completes the subject; otherwise it runs immediately.
     */
    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        // Waits until the view is created before notifying the presenter
        viewInitializedCompletableSubject.execute(
            subscriptionContainer = disposables,
            onComplete = {
                if (isPageNowSelected) {
                    presenter.onViewHasAppeared()
                } else {
                    presenter.onViewHasGone()
                }
            }
        )
    }
}
