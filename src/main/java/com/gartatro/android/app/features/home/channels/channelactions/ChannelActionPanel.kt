/*
 * Lays out a list of generic actions as a grid of inflated views, and each view reports its action
 * to actionListener when clicked. setActions clears the grid and, if asked, pads the last row with
 * blank placeholder views. It then adds each view with layout params computed from its index, the
 * column count and the total cell count. Cells normally take a weighted column so items share the
 * row width, with half-space margins between neighbours and a gap of two half-spaces between rows;
 * a lone item is sized from singleItemWidth instead.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.inflate
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction

class ChannelActionPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    GridLayout(context, attrs, defStyleAttr) {

    /**
     * Minimum width given to a lone action view when no placeholders pad its row; the
     * actionItemWrappedMinWidth attribute can override it.
     */
    private var actionItemWrappedMinWidth: Int =
        resources.getDimensionPixelSize(R.dimen.channel_detail_min_width)
    /**
     * Half of the gap between two adjacent cells, because each neighbour contributes one half as a
     * margin.
     */
    private var itemHalfSpace: Int = resources.getDimensionPixelSize(R.dimen.channel_detail_half_space)
    private var singleItemWidth: Int = LayoutParams.WRAP_CONTENT
    /**
     * Counts placeholder views as well as actions, so the position checks below treat placeholders
     * as real cells.
     */
    private var numberOfActions: Int = 0

    /**
     * Each action view's click listener reads this property when clicked, so replacing it also
     * affects views that were already added.
     */
    var actionListener: (GenericAction<*>) -> Unit = {}

    /**
     * When true, the last row is completed with blank views so its actions keep the same column
     * widths as full rows.
     */
    var fillWithEmptyView: Boolean = false

    /**
     * Styled attributes override the dimension-resource defaults, and the typed array is recycled
     * in finally even if reading fails.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.ChannelActionPanel).let {
            try {
                itemHalfSpace =
                    it.getDimensionPixelSize(R.styleable.ChannelActionPanel_actionPanelItemHalfSpace, itemHalfSpace)
                fillWithEmptyView = it.getBoolean(R.styleable.ChannelActionPanel_fillWithEmptyView, fillWithEmptyView)
                actionItemWrappedMinWidth =
                    it.getDimensionPixelSize(R.styleable.ChannelActionPanel_actionItemWrappedMinWidth, actionItemWrappedMinWidth)
                // getLayoutDimension accepts match_parent or wrap_content as well as a size.
                singleItemWidth = it.getLayoutDimension(R.styleable.ChannelActionPanel_singleItemWidth, LayoutParams.WRAP_CONTENT)

                // Only the layout editor preview gets sample items, two unless the tools attribute
                // says otherwise.
                if (isInEditMode) {
                    setUpViewInEditMode(it.getInteger(R.styleable.ChannelActionPanel_toolsActionPanelEditorSampleItemsCount, 2))
                }
            } finally {
                it.recycle()
            }
        }
    }

    private fun removeAllActions() {
        removeAllViews()
    }

    private fun setUpViewInEditMode(toolsEditorSampleItemsCount: Int) {
        val previewActions = mutableListOf<GenericAction<*>>()
        repeat(toolsEditorSampleItemsCount) { index ->
            previewActions.add(
                LocalAction(
                    EditModeAction.ACTION,
                    emptyList<Any>(),
                    "Item $index",
                    layoutResId = R.layout.action_option_button
                )
            )
        }
        setActions(previewActions)
    }

    fun setActions(actions: List<GenericAction<*>>) {

        removeAllActions()
        invalidate()
        requestLayout()
        numberOfActions = actions.size

        // empty placeholder views appended after the actions
        val numOfEmptyViews =
            if (fillWithEmptyView) (columnCount - numberOfActions % columnCount) % columnCount else 0
        // Example: columnCount 3 with 4 actions gives (3 - 1) % 3 = 2 placeholders, and 3 actions
        // give (3 - 0) % 3 = 0, so the outer modulo avoids adding a whole empty row; the count is
        // added before layout params are built because they depend on it.
        numberOfActions += numOfEmptyViews

        actions.forEachIndexed { index, action ->
            addAction(index, action)
        }

        // Placeholders take the indices after the last action so their margins and row positions
        // continue from it.
        repeat(numOfEmptyViews) { index ->
            addEmptyView(actions.size + index)
        }
    }

    private fun addAction(index: Int, action: GenericAction<*>) {
        createActionView(action).let { actionView ->
            super.addView(actionView, createActionViewLayoutParams(index, actionView))
        }
    }

    private fun addEmptyView(index: Int) {
        // A blank view with a 0 by 1 base size fills a weighted grid cell, shows nothing and has
        // no click listener.
        View(context).let { emptyView ->
            emptyView.layoutParams = ViewGroup.LayoutParams(0, 1)
            super.addView(emptyView, createActionViewLayoutParams(index, emptyView))
        }
    }

    fun resetActions(
        actions: List<GenericAction<*>>,
        actionListener: (GenericAction<*>) -> Unit = {}
    ) {
        // The views are rebuilt before the listener is swapped, but clicks read the property, so
        // both take effect together; leaving out the listener resets it to a no-op.
        setActions(actions)
        this.actionListener = actionListener
    }

    private fun createActionView(action: GenericAction<*>): View {

        val defaultView = R.layout.channel_action_default
        // An action without its own layoutResId uses the default channel action layout.
        val actionView = inflate<View>(action.layoutResId ?: defaultView, this)

        initActionView(actionView, action)

        return actionView
    }

    private fun createActionViewLayoutParams(index: Int, view: View): LayoutParams {

        return LayoutParams(view.layoutParams).also {
            // Width is singleItemWidth when exactly one cell exists; otherwise it is 0, so the
            // column weight sets the width.
            it.width = when {
                isOnlyOneItem() -> {
                    when {
                        isOnlyOneItem() -> singleItemWidth
                        isOneOnRow(index) -> 0
                        else -> LayoutParams.WRAP_CONTENT
                    }
                }
                else -> 0
            }
            /**
             * if fillWithEmptyView=true then minimum is set to 0 so the single element is not small one,
             * because the remaining columns are taken by empty views
             */
            view.minimumWidth = if (isOnlyOneItem() && !fillWithEmptyView) actionItemWrappedMinWidth else 0
            // A lone cell takes one unweighted column. A last item that starts its own row spans
            // all columns with weight 1; for example, the fifth of five items in 2 columns fills
            // the bottom row. Every other cell takes one weighted column.
            it.columnSpec = when {
                isOnlyOneItem() -> spec(UNDEFINED, 1)
                isOneOnRow(index) -> spec(UNDEFINED, columnCount, 1f)
                else -> spec(UNDEFINED, 1, 1f)
            }
            // The end margin is dropped at the right edge of a row so half-spaces only sit between
            // neighbours.
            it.setMarginEnd(when {
                isOnlyOneItem() || isOneOnRow(index) || isLastOnRow(index) -> 0
                else -> itemHalfSpace
            })
            it.setMarginStart(if (isFirstOnRow(index)) 0 else itemHalfSpace)
            // Rows after the first get two half-spaces on top, matching the horizontal gap between
            // two neighbours.
            it.topMargin = if (isOnFirstRow(index)) 0 else itemHalfSpace * 2
            it.bottomMargin = 0
        }
    }

    /**
     * These position helpers assume columnCount is positive, and their indices count placeholders
     * too.
     */
    private fun indexOnRow(index: Int) = index % columnCount

    private fun isFirstOnRow(index: Int) = indexOnRow(index) == 0

    private fun isOnFirstRow(index: Int): Boolean {
        return index < columnCount
    }

    private fun isLastOnRow(index: Int): Boolean {
        return indexOnRow(index) == columnCount - 1
    }

    private fun isLast(index: Int): Boolean {
        return index + 1 == numberOfActions
    }

    private fun isOnlyOneItem() = numberOfActions == 1

    private fun isOneOnRow(index: Int): Boolean {
        return isLast(index) && isFirstOnRow(index)
    }

    private enum class EditModeAction {

        ACTION

    }

    /**
     * The title goes onto the root view when it is a TextView, otherwise onto a child with id
     * title if that child exists and is a TextView; layouts with neither show no title.
     */
    private fun initActionView(actionView: View, action: GenericAction<*>) {

        if (actionView is TextView) {
            actionView.text = action.title
        } else {
            actionView.findViewById<View>(R.id.title)?.let {
                (it as? TextView)?.text = action.title
            }
        }

        actionView.setOnClickListener {
            actionListener(action)
        }

    }

}
