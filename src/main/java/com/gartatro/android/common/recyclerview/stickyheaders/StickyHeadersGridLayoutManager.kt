/*
 * Keeps a copy of the current section's header pinned at the start edge of a grid. When an adapter
 * is attached or changed, it is watched for data changes, and each change rescans the header
 * positions and marks the copy stale. Layout and scrolling first run the grid without the copy,
 * then place the copy again. Every position lookup, scroll metric and focus search also runs with
 * the copy detached, so callers see only the real items. The copy is bound from the recycler,
 * hidden from the grid's own recycling, and handed back when it is scrapped.
 */
package com.gartatro.android.common.recyclerview.stickyheaders

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid that keeps the header of the section shown at its start edge: once an item that the
 * adapter calls a sticky header ([StickyHeaders.isStickyHeader]) scrolls past the start edge, a
 * copy of it (the sticky container) stays there until the next header pushes it out. The copy is
 * an extra view of the adapter bound to the header's position; the listener hears when one is
 * created and when it is scrapped, and [StickyHeaders.ViewSetup] adapters may style it.
 */
open class StickyHeadersGridLayoutManager<T>(
    context: Context,
    spanCount: Int,
    private val stickyContainerListener: StickyContainerListener? = null
) : GridLayoutManager(context, spanCount) where T : RecyclerView.Adapter<*>, T : StickyHeaders {

    /**
     * Each call gets the copy cast to ViewGroup, so it gets null when the header's view is not a
     * ViewGroup.
     */
    interface StickyContainerListener {
        fun onStickyContainerCreated(container: ViewGroup?)
        fun onStickyContainerScrapped(container: ViewGroup?)
    }

    /**
     * Kept so that its observer can be unregistered when the adapter changes. stickyHeaders is the
     * same object, or null when the adapter does not implement StickyHeaders, which leaves the
     * grid with no headers.
     */
    private var adapter: RecyclerView.Adapter<*>? = null
    private var stickyHeaders: StickyHeaders? = null

    /**
     * Adapter positions of the sticky headers, ascending.
     */
    private val headerPositions = ArrayList<Int>()

    /**
     * Set together in createSticky and cleared together in scrapSticky. stickyPosition is
     * NO_POSITION while there is no copy.
     */
    private var stickyView: View? = null
    private var stickyPosition = RecyclerView.NO_POSITION

    /**
     * Set when the adapter's data changes; the next layout then binds the copy anew.
     */
    private var stickyDirty = false

    /**
     * Any notification, whatever its range, rescans every position, so each change costs one
     * isStickyHeader call per item.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = onHeadersChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onHeadersChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onHeadersChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onHeadersChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onHeadersChanged()
    }

    /**
     * Picks up an adapter that was set before this layout manager was attached. setAdapter ignores
     * it when it is the one already watched.
     */
    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        setAdapter(view.adapter)
    }

    /**
     * The copy is removed and given back to the recycler before the grid detaches, so a later
     * attach starts without a copy.
     */
    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        scrapSticky(recycler)
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        setAdapter(newAdapter)
    }

    /**
     * The identity check keeps the observer from being registered twice on the same adapter. The
     * rescan marks the copy stale, so the next layout binds it again.
     */
    private fun setAdapter(newAdapter: RecyclerView.Adapter<*>?) {
        if (newAdapter === adapter) return
        adapter?.unregisterAdapterDataObserver(dataObserver)
        adapter = newAdapter
        stickyHeaders = newAdapter as? StickyHeaders
        newAdapter?.registerAdapterDataObserver(dataObserver)
        onHeadersChanged()
    }

    /**
     * The loop runs upward, so the list stays ascending; e.g. six items with headers at 0 and 3
     * give [0, 3]. With no adapter, or one without StickyHeaders, the list stays empty and
     * updateSticky always scraps the copy.
     */
    private fun onHeadersChanged() {
        headerPositions.clear()
        val headers = stickyHeaders
        val itemCount = adapter?.itemCount ?: 0
        if (headers != null) {
            for (position in 0 until itemCount) {
                if (headers.isStickyHeader(position)) headerPositions.add(position)
            }
        }
        stickyDirty = true
    }

    /**
     * The copy is only placed after the real layout pass, not the pre-layout pass, where positions
     * are not final.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        withoutSticky { super.onLayoutChildren(recycler, state) }
        if (!state.isPreLayout) updateSticky(recycler)
    }

    /**
     * A scroll that moved nothing leaves the copy where it is.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = withoutSticky { super.scrollVerticallyBy(dy, recycler, state) }
        if (scrolled != 0) updateSticky(recycler)
        return scrolled
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = withoutSticky { super.scrollHorizontallyBy(dx, recycler, state) }
        if (scrolled != 0) updateSticky(recycler)
        return scrolled
    }

    /**
     * The copy is a child bound to the header's position, so these lookups would count it as a
     * visible item if it stayed attached.
     */
    override fun findFirstVisibleItemPosition(): Int = withoutSticky { super.findFirstVisibleItemPosition() }

    override fun findFirstCompletelyVisibleItemPosition(): Int =
        withoutSticky { super.findFirstCompletelyVisibleItemPosition() }

    override fun findLastVisibleItemPosition(): Int = withoutSticky { super.findLastVisibleItemPosition() }

    override fun findLastCompletelyVisibleItemPosition(): Int =
        withoutSticky { super.findLastCompletelyVisibleItemPosition() }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int =
        withoutSticky { super.computeVerticalScrollOffset(state) }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int =
        withoutSticky { super.computeVerticalScrollExtent(state) }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int =
        withoutSticky { super.computeVerticalScrollRange(state) }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int =
        withoutSticky { super.computeHorizontalScrollOffset(state) }

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int =
        withoutSticky { super.computeHorizontalScrollExtent(state) }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int =
        withoutSticky { super.computeHorizontalScrollRange(state) }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? =
        withoutSticky { super.computeScrollVectorForPosition(targetPosition) }

    override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? = withoutSticky { super.onFocusSearchFailed(focused, focusDirection, recycler, state) }

    /**
     * The copy is no item of the grid, so the grid's own layout and lookups run without it.
     */
    private inline fun <R> withoutSticky(block: () -> R): R {
        // detachView keeps the view ready for attachView, unlike removeView. A copy that is
        // already detached is left as it is.
        val view = stickyView
        if (view != null && view.parent != null) detachView(view)
        try {
            return block()
        } finally {
            // The copy is reattached only if the block neither scrapped nor replaced it and it is
            // still detached.
            if (view != null && view === stickyView && view.parent == null) attachView(view)
        }
    }

    /**
     * A stale copy is dropped first, so a fresh one gets bound from the new data below.
     */
    private fun updateSticky(recycler: RecyclerView.Recycler) {
        if (stickyDirty) {
            scrapSticky(recycler)
            stickyDirty = false
        }
        val startEdge = if (orientation == VERTICAL) paddingTop else paddingLeft

        // The first item still visible at the start edge decides the section.
        var firstPosition = RecyclerView.NO_POSITION
        // A child counts when its end lies past the start edge, and the smallest adapter position
        // among them wins.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === stickyView) continue
            val position = getPosition(child)
            if (endOf(child) > startEdge && (firstPosition == RecyclerView.NO_POSITION || position < firstPosition)) {
                firstPosition = position
            }
        }
        // The last header at or before that position owns the section; e.g. headers [0, 3, 7] and
        // first position 5 give index 1, which is header 3. Positions are never below 0, so
        // NO_POSITION finds no header.
        val headerIndex = headerPositions.indexOfLast { it <= firstPosition }
        if (firstPosition == RecyclerView.NO_POSITION || headerIndex < 0) {
            scrapSticky(recycler)
            return
        }
        val headerPosition = headerPositions[headerIndex]

        // While the header itself is at or below the start edge it needs no copy.
        val headerChild = findItemView(headerPosition)
        // A header is at or below the edge when its decorated start is not above it.
        if (headerChild != null && startOf(headerChild) >= startEdge) {
            scrapSticky(recycler)
            return
        }

        // The same header keeps its copy, so only its placement is redone.
        if (stickyPosition != headerPosition) {
            scrapSticky(recycler)
            createSticky(recycler, headerPosition)
        }
        val view = stickyView ?: return

        // The next header pushes the copy out instead of sliding under it.
        val size = if (orientation == VERTICAL) view.measuredHeight else view.measuredWidth
        val nextHeader = headerPositions.getOrNull(headerIndex + 1)?.let { findItemView(it) }
        // E.g. a copy 100 px long, edge 0 and next header starting at 60: min(0, 60 - 0 - 100) =
        // -40, so the copy ends right at the next header. With no next header on screen the offset
        // is 0.
        val offset = nextHeader?.let { minOf(0, startOf(it) - startEdge - size) } ?: 0
        if (orientation == VERTICAL) {
            val top = startEdge + offset
            // The copy spans from the padding on the cross axis, so decorations and margins are
            // not applied to it.
            view.layout(paddingLeft, top, paddingLeft + view.measuredWidth, top + view.measuredHeight)
        } else {
            val left = startEdge + offset
            view.layout(left, paddingTop, left + view.measuredWidth, paddingTop + view.measuredHeight)
        }
    }

    /**
     * getViewForPosition binds a view for the header's position. It is added and measured before
     * ignoreView, which keeps the grid's own scrap and recycle passes away from it.
     */
    private fun createSticky(recycler: RecyclerView.Recycler, position: Int) {
        val view = recycler.getViewForPosition(position)
        (stickyHeaders as? StickyHeaders.ViewSetup)?.setupStickyHeaderView(view)
        addView(view)
        measureSticky(view)
        ignoreView(view)
        stickyView = view
        stickyPosition = position
        stickyContainerListener?.onStickyContainerCreated(view as? ViewGroup)
    }

    /**
     * The copy spans the grid's cross size; along the scroll axis it takes the size it asks for.
     */
    private fun measureSticky(view: View) {
        // A fixed size in the params is measured exactly on the scroll axis. Other sizes are
        // measured as a child of a scrolling parent.
        val params = view.layoutParams
        if (orientation == VERTICAL) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight, View.MeasureSpec.EXACTLY)
            val heightSpec = getChildMeasureSpec(height, heightMode, paddingTop + paddingBottom, params.height, true)
            view.measure(widthSpec, heightSpec)
        } else {
            val heightSpec = View.MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, View.MeasureSpec.EXACTLY)
            val widthSpec = getChildMeasureSpec(width, widthMode, paddingLeft + paddingRight, params.width, true)
            view.measure(widthSpec, heightSpec)
        }
    }

    /**
     * Clearing the fields first keeps withoutSticky from reattaching this view. stopIgnoringView
     * has to come before recycleView, since the recycler refuses an ignored holder. A null
     * recycler only removes the view.
     */
    private fun scrapSticky(recycler: RecyclerView.Recycler?) {
        val view = stickyView ?: return
        stickyView = null
        stickyPosition = RecyclerView.NO_POSITION
        (stickyHeaders as? StickyHeaders.ViewSetup)?.teardownStickyHeaderView(view)
        stopIgnoringView(view)
        if (view.parent != null) removeView(view)
        recycler?.recycleView(view)
        stickyContainerListener?.onStickyContainerScrapped(view as? ViewGroup)
    }

    /**
     * Linear scan over the children. The copy is skipped because it carries the header's position
     * too.
     */
    private fun findItemView(position: Int): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child !== stickyView && getPosition(child) == position) return child
        }
        return null
    }

    /**
     * Decorated edges include item decoration offsets, so spacing decorations count toward the
     * edge tests.
     */
    private fun startOf(view: View): Int =
        if (orientation == VERTICAL) getDecoratedTop(view) else getDecoratedLeft(view)

    private fun endOf(view: View): Int =
        if (orientation == VERTICAL) getDecoratedBottom(view) else getDecoratedRight(view)
}
