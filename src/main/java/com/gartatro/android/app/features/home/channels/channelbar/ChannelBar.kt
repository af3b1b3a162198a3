/*
 * Hosts a horizontal, snapping RecyclerView of channel items and tracks which one is selected.
 * Item view events arrive through onViewEvent, because the adapter is built with this view as its
 * delegate, and are forwarded to viewEventDelegate. setSelected stores the item, notifies the
 * private selection callback and asks the adapter to mark the matching item. Scrolling to a
 * channel is deferred with runDelayed and skipped when the adapter does not hold the item.
 */
package com.gartatro.android.app.features.home.channels.channelbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.common.extensions.runDelayed
import com.gartatro.android.common.extensions.smartSmoothScrollToPosition
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.ChannelBarMarginItemDecoration
import com.gartatro.android.common.recyclerview.layoutmanagers.SnappingLinearLayoutManager

class ChannelBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), ViewEventDelegate {

    var viewEventDelegate: ViewEventDelegate? = null

    private var onChannelSelectionChanged: ((ChannelFeedModel) -> Unit)? = null

    private var selectedChannelItem: FlexGridItem? = null

    /**
     * Reading returns an empty list when the adapter holds no list, so callers never see null.
     */
    var channels: List<FlexGridItem>
        get() = channelBarAdapter.getItems().orEmpty()
        set(items) {
            channelBarAdapter.setItems(items)
        }

    /**
     * Declared before the init block so the lazy delegate exists when init assigns it as the
     * adapter.
     */
    private val channelBarAdapter: ChannelBarAdapter by lazy { ChannelBarAdapter(this) }

    init {
        adapter = channelBarAdapter
        layoutManager = SnappingLinearLayoutManager(context, HORIZONTAL)

        val itemMarginExpanded = context.resources.getDimensionPixelSize(R.dimen.channel_bar_item_margin_expanded)
        val itemMarginFirst = context.resources.getDimensionPixelSize(R.dimen.channel_bar_item_margin_first)
        // The first item gets its own start margin, and every other item gets the expanded margin.
        addItemDecoration(ChannelBarMarginItemDecoration(startMargin = itemMarginExpanded, firstItemStartMargin = itemMarginFirst))
    }

    fun findItem(channelKey: ChannelKey): FlexGridItem? {
        return channelBarAdapter.items?.find { item -> item is ChannelBarItem && item.channel.channelKey == channelKey }
    }

    /**
     * The item must be a ChannelBarItem, because notifyChannelSelectionListener casts it without a
     * check. The adapter marks items by equality with this instance.
     */
    fun setSelected(selectedChannelItem: FlexGridItem) {
        this.selectedChannelItem = selectedChannelItem
        notifyChannelSelectionListener(selectedChannelItem)
        channelBarAdapter.setSelected { item -> item == selectedChannelItem }
    }

    fun scrollToChannel(selectedChannelItem: FlexGridItem) {
        runDelayed { scrollTo(selectedChannelItem) }
    }

    private fun scrollTo(selectedChannelItem: FlexGridItem) {
        // A negative position means the item is not in the list, so no scroll happens. For
        // example, positionOf returning -1 is dropped by takeIf.
        channelBarAdapter.positionOf(selectedChannelItem)
            .takeIf { position -> position >= 0 }
            ?.let { position ->
                smartSmoothScrollToPosition(position)
            }
    }

    private fun notifyChannelSelectionListener(item: FlexGridItem) {
        val model = (item as ChannelBarItem).channel
        onChannelSelectionChanged?.invoke(model)
    }

    override fun onViewEvent(eventContext: ViewEventContext) {
        viewEventDelegate?.onViewEvent(eventContext)
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // Halts any smooth scroll still running so the user's touch takes over at once.
        stopScroll()
        return super.onTouchEvent(e)
    }

    enum class FramesEnum {
        HAS_NO_NEW_POSTS,
        HAS_NO_NEW_MOMENTS,
        HAS_NEW_MOMENTS
    }

    enum class State {
        COLLAPSED,
        EXPANDED
    }

}
