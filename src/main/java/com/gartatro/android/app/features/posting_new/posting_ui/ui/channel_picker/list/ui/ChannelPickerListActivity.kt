/*
 * Shows a list of channels to pick from and passes the user's choice to a presenter. Dependencies
 * are injected before super.onCreate, and the presenter is attached afterwards and detached before
 * super.onDestroy. The presenter pushes items through showChannelPickerContent and marks the
 * current pick through setSelectedChannel. Item clicks come back from the adapter delegates
 * through onViewEvent and are forwarded to the presenter. Scroll events also go to the presenter
 * for paging, while swipe-to-refresh is switched off.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_ui.databinding.GartatroListFragmentBinding
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingInjector
import com.gartatro.android.app.features.posting_new.posting_ui.impl.di.posting_process.PostingSubcomponentHolder
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ChannelPickerListPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ChannelPickerListView
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.common.extensions.runDelayed
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common_ui.generic.GartatroListActivity
import com.gartatro.android.data_pager.ui.DataPagerRecyclerScrollListener
import javax.inject.Inject

internal class ChannelPickerListActivity : GartatroListActivity<GartatroListFragmentBinding>(),
    ChannelPickerListView, ViewEventDelegate {

    companion object {
        private const val TITLE_RES_ID_KEY = "ChannelPickerListActivity.TITLE_RES_ID_KEY"

        /**
         * The title resource goes in as an intent extra and is read back by titleResId.
         */
        fun start(
            context: Context,
            titleResId: Int
        ) {
            val intent = Intent(context, ChannelPickerListActivity::class.java).apply {
                putExtra(TITLE_RES_ID_KEY, titleResId)
            }

            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var presenter: ChannelPickerListPresenter

    override val bindingInflater: (LayoutInflater) -> GartatroListFragmentBinding = {
        GartatroListFragmentBinding.inflate(it)
    }

    /**
     * The activity passes itself as the ViewEventDelegate, so item delegates send their clicks to
     * onViewEvent.
     */
    private val adapter: GenericDelegateAdapter<FlexGridItem> = ChannelPickerListAdapter(this)

    override fun getAdapter() = adapter

    override fun refreshContent() {
        // nothing to refresh, swipe refresh is disabled
    }

    private val postingUiComponentInjector: PostingInjector by lazy {
        PostingSubcomponentHolder.injector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is lateinit, so injection must happen before attach and before
        // initListView builds the scroll listener with it.
        postingUiComponentInjector.inject(this)
        super.onCreate(savedInstanceState)
        presenter.attach(this)
    }

    override fun initSwipeRefreshView() {
        // Swipe-to-refresh is turned off here, which is why refreshContent can do nothing.
        swipeRefresh?.apply {
            isRefreshing = false
            isEnabled = false
        }
    }


    override fun showError(message: String?) {
        // The message argument is ignored, and the user always sees the generic error text.
        toast(R.string.general_error_something_wrong, Toast.LENGTH_SHORT)
        hideProgress()
    }

    override fun showChannelPickerContent(viewContent: List<FlexGridItem>) {
        showContent(viewContent)
    }

    override fun setSelectedChannel(selectedChannelData: ChannelPickerItemData) {
        // Items that aren't ChannelPickerItem, such as progress or loading rows, give a null key
        // to compare against.
        adapter.setSelected { selectedChannelData.channelKey == (it as? ChannelPickerItem)?.data?.channelKey }
        // scroll once the adapter has applied the new selection
        runDelayed {
            scrollListToSelectedChannel()
        }

    }

    private fun scrollListToSelectedChannel() {
        // indexOfFirst returns -1 when nothing is selected, and takeIf then skips the scroll; if
        // the selected item is at index 3, the list scrolls to 3.
        adapter.items.orEmpty()
            .indexOfFirst { it.isSelected }
            .takeIf { it >= 0 }
            ?.let { position ->
                recycler?.smartSmoothScrollToPosition(position)
            }
    }

    override fun titleResId(): Int? =
        intent.getIntExtra(TITLE_RES_ID_KEY, R.string.general_app_name)

    override fun onDestroy() {
        // Detaching first stops the presenter from calling back into a view that is being torn
        // down.
        presenter.detach()
        super.onDestroy()
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        // Any other event type is ignored.
        when (eventContext) {
            is ChannelPickerItemClickContext -> presenter.onChannelSelected(eventContext.selectedChannelData)
        }
    }

    override fun initListView() {
        super.initListView()
        // The presenter receives scroll callbacks so it can load further pages.
        recycler?.addOnScrollListener(DataPagerRecyclerScrollListener(presenter))
    }

    override fun showLoadingPage() {
        // Both supertypes declare this method, so the call picks the ChannelPickerListView
        // implementation explicitly.
        super<ChannelPickerListView>.showLoadingPage()
    }

    override fun showRefreshing() {
        super<ChannelPickerListView>.showRefreshing()
    }

    override fun exit() {
        finish()
    }

    override fun getProgressStub(): ViewStub = binding.listLayout.progressViewStub

    override fun getToolbar(): View = binding.toolbar

    override fun getSwipeRefreshView(): SwipeRefreshLayout = binding.listLayout.swipeRefreshView

    override fun getRecyclerView(): RecyclerView = binding.listLayout.recyclerView

    override fun getBackToTopView(): View = binding.gartatroBackToTopView
}
