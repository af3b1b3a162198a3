/*
 * Connects the channel picker carousel views to its presenter: init stores the header, list and
 * delimiter, configures the RecyclerView and then attaches itself to the presenter, which drives
 * it through the view methods. Clicks on items rendered by the adapter come back through
 * onViewEvent and are forwarded to the presenter. After each content update or selection change,
 * the list scrolls to the selected item. Every view and presenter reference is nullable and is
 * cleared by destroy, so calls that arrive later do nothing.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ui

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.R
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselPresenter
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.carousel.ChannelPickerCarouselViewDelegate
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.list.ui.ChannelPickerListActivity
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerErrorItemClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItem
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemClickContext
import com.gartatro.android.app.features.posting_new.posting_ui.ui.channel_picker.model.ChannelPickerItemData
import com.gartatro.android.common.extensions.ToastType
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.runDelayed
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.extensions.toast
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.CarouselMarginItemDecoration
import com.gartatro.android.common.recyclerview.layoutmanagers.SnappingLinearLayoutManager
import com.gartatro.android.common_ui.generic.showNoConnectionAlert
import com.gartatro.android.common_views.SectionHeaderView

internal class ChannelPickerCarouselViewDelegateImpl : ChannelPickerCarouselViewDelegate,
    ViewEventDelegate {

    private var presenter: ChannelPickerCarouselPresenter? = null
    private var channelPickerHeader: SectionHeaderView? = null
    private var channelPickerCarousel: RecyclerView? = null
    private var channelPickerDelimiter: View? = null
    /**
     * Created once with this delegate as its ViewEventDelegate, so taps inside item views are
     * routed to onViewEvent.
     */
    private val channelPickerCarouselAdapter = ChannelPickerCarouselAdapter(this)

    override fun init(
        presenter: ChannelPickerCarouselPresenter,
        channelPickerCarouselHeader: SectionHeaderView,
        channelPickerCarouselView: RecyclerView,
        channelPickerDelimiter: View
    ) {
        this.presenter = presenter
        this.channelPickerHeader = channelPickerCarouselHeader
        this.channelPickerCarousel = channelPickerCarouselView
        this.channelPickerDelimiter = channelPickerDelimiter
        // Views are stored before initCarousel, which reads channelPickerCarousel, and the
        // presenter is attached last, so any call it makes back into this view finds the views
        // already set up.
        initCarousel()
        presenter.attachChannelPickerCarouselView(this)
    }

    private fun initCarousel() {
        channelPickerCarousel?.run {
            adapter = channelPickerCarouselAdapter
            layoutManager = SnappingLinearLayoutManager(context)
            val spacePx = context.resources.getDimensionPixelSize(R.dimen.default_section_margin)
            val startPx = context.resources.getDimensionPixelSize(R.dimen.explore_default_start_margin)
            addItemDecoration(
                CarouselMarginItemDecoration(spacePx, startPx)
            )
        }
    }

    /**
     * Detaches from the presenter before dropping the reference; afterwards, the safe calls in
     * every method turn later presenter or adapter callbacks into no-ops.
     */
    override fun destroy() {
        presenter?.detachChannelPickerCarouselView()
        presenter = null
        channelPickerHeader = null
        channelPickerCarousel = null
        channelPickerDelimiter = null
    }

    override fun showChannelPickerContent(viewContent: List<FlexGridItem>) {
        channelPickerCarouselAdapter.items = viewContent
        scrollCarouselToSelectedChannel()
    }

    /**
     * Selection is matched by channel key; progress and error items are not ChannelPickerItem, so
     * their key is taken as null.
     */
    override fun setSelectedChannel(selectedChannelData: ChannelPickerItemData) {
        channelPickerCarouselAdapter.setSelected { item ->
            selectedChannelData.channelKey == (item as? ChannelPickerItem)?.data?.channelKey
        }
        scrollCarouselToSelectedChannel()
    }

    /**
     * Finds the first selected item: for [Personal, Regular(selected), Progress] the position is
     * 1, while the -1 returned when nothing matches becomes null and skips the scroll.
     */
    private fun scrollCarouselToSelectedChannel() {
        val smoothScrollPosition =
            channelPickerCarouselAdapter.items.orEmpty()
                .indexOfFirst { item -> item.isSelected }
                .takeIf { position -> position >= 0 }

        smoothScrollPosition?.let { position ->
            runDelayed {
                channelPickerCarousel?.smartSmoothScrollToPosition(position)
            }
        }
    }

    /**
     * The header, carousel and delimiter are always shown or hidden together.
     */
    override fun showChannelPickerCarousel() {
        channelPickerHeader?.visible()
        channelPickerCarousel?.visible()
        channelPickerDelimiter?.visible()
    }

    override fun hideChannelPickerCarousel() {
        channelPickerHeader?.gone()
        channelPickerCarousel?.gone()
        channelPickerDelimiter?.gone()
    }

    override fun showSeeChannelPickerListButton() {
        // The button's click goes to the presenter rather than opening the list directly.
        channelPickerHeader?.showOptionsButton {
            presenter?.onSeeChannelPickerListClicked()
        }
    }

    override fun hideSeeChannelPickerListButton() {
        channelPickerHeader?.hideOptionsButton()
    }

    override fun openChannelPickerListScreen() {
        // Uses the header's context, so nothing starts if the header is null.
        channelPickerHeader?.context?.let { context ->
            ChannelPickerListActivity.start(
                context,
                R.string.posting_channel_picker_list_title
            )
        }
    }

    override fun showNoConnectionError() {
        channelPickerCarousel?.context?.showNoConnectionAlert()
    }

    override fun showGeneralError() {
        channelPickerCarousel?.context?.let {
            it.toast(
                R.string.general_error_something_wrong,
                gravity = Gravity.BOTTOM,
                toastType = ToastType.ERROR
            )
        }
    }

    /**
     * Only the two click contexts are handled; any other event is ignored, as are all events once
     * destroy has cleared the presenter.
     */
    override fun onViewEvent(eventContext: ViewEventContext) {
        when (eventContext) {
            is ChannelPickerItemClickContext -> presenter?.onChannelSelected(eventContext.selectedChannelData)
            is ChannelPickerErrorItemClickContext -> presenter?.onRetryToLoadChannelsClicked()
        }
    }
}
