package com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view

import android.content.Intent
import android.os.Bundle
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
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.PersonalFollowingHashtagListPresenter
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.PersonalFollowingHashtagListView
import com.gartatro.android.app.features.profile.followinglist.hashtaglist.personal.view.adapter.PersonalFollowingHashtagListAdapter
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common_ui.generic.GartatroViewBindingFragment
import com.gartatro.android.common_views.bottom_sheet.viewholders.BottomSheetItem
import com.gartatro.android.delegates.dialogs.GenericActionDialogFactory
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject

class PersonalFollowingHashtagListFragment :
    GartatroViewBindingFragment<FollowingHashtagsListFragmentBinding>(),
    PersonalFollowingHashtagListView,
    ViewEventDelegate,
    OnPageSelectionChangedListener {

    companion object {
        private const val HASHTAG_SCREEN_REQUEST_CODE = 1

        fun newInstance(): PersonalFollowingHashtagListFragment {
            return PersonalFollowingHashtagListFragment()
        }
    }

    @Inject
    lateinit var presenter: PersonalFollowingHashtagListPresenter

    override val bindingInflater: (LayoutInflater) -> FollowingHashtagsListFragmentBinding = { inflater ->
        FollowingHashtagsListFragmentBinding.inflate(inflater)
    }

    private val commonUiApi: CommonUiApi by lazy { CommonUiComponentHolder.get() }

    private val dialogFactory: GenericActionDialogFactory by lazy {
        // Lazy because it needs a Context; the first use must happen while the fragment is
        // attached.
        commonUiApi.genericActionDialogFactory.create(requireContext())
    }

    private val disposables = CompositeDisposable()
    private val viewInitializedCompletableSubject = CompletableSubject.create()

    private val appComponentApi: AppComponentApi by lazy { AppComponentHolder.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter is set before any base-class or
        // restored-state code can reach it.
        appComponentApi.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attach(this)
        // Completes only after presenter.attach, so page-selection callbacks queued before the
        // view existed reach an attached presenter. Once completed, later subscribers run at once.
        viewInitializedCompletableSubject.onComplete()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.hashtagList.layoutManager = LinearLayoutManager(requireContext())
        binding.hashtagList.adapter = PersonalFollowingHashtagListAdapter(this)
        binding.refreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result for this request code refreshes the presenter, whatever resultCode or data is
        // returned.
        if (requestCode == HASHTAG_SCREEN_REQUEST_CODE) {
            presenter.onResumeFromDetailsScreen()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        presenter.detach()
        // clear() rather than dispose() keeps the container usable, so subscriptions added after
        // the view is recreated are still tracked. Any page-selection notification still waiting
        // is dropped here.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is HashTagItemViewHolder.ShowHashtagScreenData -> presenter.onHashtagClick(eventContext.hashtag)
            is ShowActionData -> presenter.onAction(eventContext.action)
            is LoadMoreItemViewHolder.LoadMoreData -> presenter.onLoadMore()
            else -> {
                // Every ViewEventContext the adapter can emit must have a branch above, or the
                // click crashes here.
                throw IllegalArgumentException("Unknown eventContext ${eventContext::class.java.name} ")
            }
        }
    }

    override fun setData(items: List<FlexGridItem>) {
        (binding.hashtagList.adapter as? PersonalFollowingHashtagListAdapter)?.setItems(items)
    }

    override fun showHashtagsScreen(hashtag: String) {
        startActivityForResult(
            HashtagPostsActivity.createIntent(
                requireContext(),
                hashtag
            ),
            HASHTAG_SCREEN_REQUEST_CODE
        )
    }

    override fun showProgressForItem(hashtag: String) {
        // Hard cast, so this requires initView to have installed the adapter.
        replaceLoadingState(binding.hashtagList.adapter as PersonalFollowingHashtagListAdapter, hashtag, isLoading = true)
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

    /**
     * The explicit super<...> picks the interface's default, because both a supertype and the
     * interface provide this member.
     */
    override fun showError(message: String) {
        super<PersonalFollowingHashtagListView>.showError(message)
    }

    override fun showSnackbar(text: String?, actionText: String?, duration: Int?) {
        super<PersonalFollowingHashtagListView>.showSnackbar(text, actionText, duration)
    }

    override fun onBackToTopClick() {
        super<PersonalFollowingHashtagListView>.onBackToTopClick()
    }

    override fun showServerError() {
        requireContext().toast(R.string.general_error_something_wrong)
    }

    /**
     * Called by the pager, possibly before onViewCreated; the subject holds each call back until
     * the view is initialized.
     */
    override fun onPageSelectionChanged(isPageNowSelected: Boolean) {
        // Defer the presenter notification until the view has been created
        viewInitializedCompletableSubject
            .execute(subscriptionContainer = disposables, onComplete = {
                when {
                    isPageNowSelected -> {
                        presenter.onViewHasAppeared()
                    }
                    !isPageNowSelected -> {
                        presenter.onViewHasGone()
                    }
                }
            })
    }

    /**
     * Rebuilds the list with every HashTagItem whose hashtag matches flagged with the new loading
     * state. For items [A, B, load-more] and hashtag "B", only B becomes a copy with isLoading =
     * true. If nothing matches, the same items are set again unchanged.
     */
    private fun replaceLoadingState(
        adapter: PersonalFollowingHashtagListAdapter,
        hashtag: String,
        isLoading: Boolean
    ) {
        adapter.setItems(
            adapter.items
                .map { item ->
                    if (item is HashTagItem) {
                        if (item.hashtag == hashtag) {
                            item.copy(isLoading = isLoading)
                        } else {
                            item
                        }
                    } else {
                        item
                    }
                }
        )
    }
}
