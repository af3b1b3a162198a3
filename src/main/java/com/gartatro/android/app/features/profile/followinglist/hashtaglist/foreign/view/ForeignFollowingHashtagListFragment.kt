package com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.gartatro.android.CommonUiApi
import com.gartatro.android.CommonUiComponentHolder
import com.gartatro.android.adapter_delegates.LoadMoreItemViewHolder
import com.gartatro.android.app.R
import com.gartatro.android.app.common.OnPageSelectionChangedListener
import com.gartatro.android.app.common.ShowActionData
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.FollowingHashtagsListFragmentBinding
import com.gartatro.android.app.di.AppComponentApi
import com.gartatro.android.app.di.AppComponentHolder
import com.gartatro.android.app.features.hashtagposts.HashtagPostsActivity
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter.HashTagItem
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.adapter.HashTagItemViewHolder
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.ForeignFollowingHashtagListPresenter
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.ForeignFollowingHashtagListView
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.foreign.view.adapter.ForeignFollowingHashtagListAdapter
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.showSnackBar
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.CompletableSubject

/**
 * Renders the followed-hashtag list for the channel key in its arguments and forwards every user
 * event to the presenter.
 */
internal class ForeignFollowingHashtagListFragment :
    GartatroViewBindingFragment<FollowingHashtagsListFragmentBinding>(), ForeignFollowingHashtagListView,
    ViewEventDelegate, OnPageSelectionChangedListener {

    companion object {
        private const val CHANNEL_KEY_KEY = "channel_key_key"
        private const val CHANNEL_NAME_KEY = "channel_name_key"

        private const val HASHTAG_SCREEN_REQUEST_CODE = 1

        fun newInstance(
            channelKey: String,
            channelName: String? = null
        ): ForeignFollowingHashtagListFragment {
            return ForeignFollowingHashtagListFragment().apply {
                arguments = Bundle().also {
                    it.putString(CHANNEL_KEY_KEY, channelKey)
                    it.putString(CHANNEL_NAME_KEY, channelName)
                }
            }
        }


        /**
         * Throws when arguments or the key are missing, so a fragment not built via newInstance
         * fails on first presenter access.
         */
        private fun getChannelKey(args: Bundle?): String =
            args?.getString(CHANNEL_KEY_KEY) ?: throw IllegalArgumentException("Channel key should be provided")

        private fun getChannelName(args: Bundle?): String? = args?.getString(CHANNEL_NAME_KEY)
    }

    override val bindingInflater: (LayoutInflater) -> FollowingHashtagsListFragmentBinding = {
        inflater -> FollowingHashtagsListFragmentBinding.inflate(inflater)
    }

    private val commonUiApi: CommonUiApi by lazy {
        CommonUiComponentHolder.get()
    }

    private val dialogFactory: GenericActionDialogFactory by lazy {
        commonUiApi.genericActionDialogFactory.create(requireContext())
    }

    private val appComponentApi: AppComponentApi by lazy {
        AppComponentHolder.get()
    }

    /**
     * Created lazily on first access, which is attach in onViewCreated, so arguments are read only
     * after they have been set.
     */
    private val presenter: ForeignFollowingHashtagListPresenter by lazy {
        appComponentApi.foreignFollowingHashtagListPresenterFactory.create(
            getChannelKey(arguments),
            getChannelName(arguments)
        )
    }

    /**
     * Cleared rather than disposed in onDestroyView, so it can still hold subscriptions for a
     * later view of the same fragment.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Completes once in onViewCreated and stays completed; page-selection callbacks made earlier
     * wait for it, later ones run at once.
     */
    private val viewInitializedCompletableSubject = CompletableSubject.create()

    private val adapter: ForeignFollowingHashtagListAdapter by lazy {
        ForeignFollowingHashtagListAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach comes before completing the subject so that deferred page-selection callbacks
        // reach an attached presenter.
        presenter.attach(this)
        viewInitializedCompletableSubject.onComplete()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = with(binding) {
        hashtagList.layoutManager = LinearLayoutManager(requireContext())
        hashtagList.adapter = adapter

        refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result from the hashtag screen triggers the refresh, whatever the result code or
        // data; other codes go to super.
        if (requestCode == HASHTAG_SCREEN_REQUEST_CODE) {
            presenter.onResumeFromDetailsScreen()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        // Clearing the disposables drops page-selection callbacks still waiting for a view that
        // was never created.
        presenter.detach()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is HashTagItemViewHolder.ShowHashtagScreenData -> {
                presenter.onHashtagClick(eventContext.hashtag)
            }
            is ShowActionData -> {
                presenter.onAction(eventContext.action)
            }
            is LoadMoreItemViewHolder.LoadMoreData -> {
                presenter.onLoadMore()
            }
            else -> throw IllegalArgumentException("Unknown eventContext ${eventContext::class.java.name} ")
        }
    }


    override fun setData(items: List<FlexGridItem>) {
        adapter.setItems(items)
    }

    override fun showHashtagsScreen(hashtag: String) {
        startActivityForResult(
            HashtagPostsActivity.createIntent(requireContext(), hashtag),
            HASHTAG_SCREEN_REQUEST_CODE
        )
    }

    override fun showProgressForItem(hashtag: String) {
        adapter.replaceLoadingState(hashtag, true)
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

    override fun showFollowedMessage(hashtag: String) {
        val root = binding.root
        // Nothing is shown when the fragment is no longer attached to an activity.
        val activity = activity ?: return
        root.showSnackBar(
            activity,
            getString(R.string.toast_followed_user, hashtag),
            action = {
                presenter.onHashtagClick(hashtag)
            },
            gravity = Gravity.TOP
        )
    }

    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        // Notify the presenter only once the view has been created
        viewInitializedCompletableSubject.execute(
            subscriptionContainer = disposables,
            onComplete = {
                if (isPageNowSelected) {
                    presenter.onViewHasAppeared()
                } else if (!isPageNowSelected) {
                    presenter.onViewHasGone()
                }
            }
        )
    }

    /**
     * Rebuilds the list and replaces only HashTagItems whose hashtag matches with a copy carrying
     * the new isLoading; all other items pass through unchanged. With no match the same content is
     * set again.
     */
    private fun ForeignFollowingHashtagListAdapter.replaceLoadingState(
        hashtag: String,
        isLoading: Boolean
    ) {
        val newItems = items.map {
            if (it is HashTagItem) {
                if (it.hashtag == hashtag) {
                    it.copy(isLoading = isLoading)
                } else {
                    it
                }
            } else {
                it
            }
        }
        setItems(newItems)
    }

}
