/*
 * Shows one inflated button view per generic action in a row or column and reports clicks through
 * a replaceable listener. setActions clears the panel, records the action count and then adds each
 * view. The margins depend on that count, so it must be set before any view is added. Styled
 * attributes can override the item spacing and width. In the layout editor's preview, sample items
 * are generated so the panel is not empty.
 */
package com.gartatro.android.app.features.home.channels.channelactions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.inflate
import com.gartatro.android.common.generic.GenericAction
import com.gartatro.android.common.generic.LocalAction

@Deprecated("Use [LinearChannelCommandPanel]")
class LinearChannelActionPanel : LinearLayout {

    /**
     * This is read by isLast and isOnlyOneItem while margins are computed. It is only correct for
     * the list most recently passed to setActions.
     */
    private var numberOfActions = 0
    /**
     * The default comes from a dimension resource. The constructor may replace it with the
     * actionPanelItemHalfSpace attribute.
     */
    private var itemHalfSpace = resources.getDimensionPixelSize(R.dimen.channel_detail_half_space)
    /**
     * This width is applied to every item. It may be a pixel size or the MATCH_PARENT or
     * WRAP_CONTENT constants, since it is read with getLayoutDimension.
     */
    private var itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Each click handler reads this property when the click happens, so assigning a new listener
     * also affects views that already exist.
     */
    var actionListener: (GenericAction<*>) -> Unit = {}

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle) {
        val attributeArray = context.obtainStyledAttributes(set, R.styleable.LinearChannelActionPanel)
        // The attribute array is recycled in finally so it is released even if reading an
        // attribute throws.
        try {
            this.itemHalfSpace = attributeArray.getDimensionPixelSize(
                R.styleable.LinearChannelActionPanel_actionPanelItemHalfSpace,
                itemHalfSpace
            )

            this.itemWidth = attributeArray.getLayoutDimension(R.styleable.LinearChannelActionPanel_actionPanelItemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isInEditMode) {
                // Two sample items are shown when the tools attribute is absent.
                val toolsEditorSampleItemsCount = attributeArray.getInteger(R.styleable.LinearChannelActionPanel_toolsActionPanelEditorSampleItemsCount, 2)
                setUpViewInEditMode(toolsEditorSampleItemsCount)
            }

        } finally {
            attributeArray.recycle()
        }
    }

    private fun removeAllActions() {
        removeAllViews()
    }

    private fun setUpViewInEditMode(toolsEditorSampleItemsCount: Int) {
        val items = mutableListOf<GenericAction<*>>()
        for (i in 0 until toolsEditorSampleItemsCount) {
            // Sample titles are numbered from zero: "Item 0", "Item 1" and so on.
            items.add(LocalAction(EditModeAction.ACTION, emptyList<Any>(), "Item $i", layoutResId = R.layout.action_option_button))
        }

        setActions(items)
    }

    /**
     * An empty list leaves the panel with no children and a count of zero.
     */
    fun setActions(actions: List<GenericAction<*>>) {
        removeAllActions()
        numberOfActions = actions.size
        actions.forEachIndexed { index, action ->
            addAction(index, action)
        }
    }

    private fun addAction(
        index: Int,
        action: GenericAction<*>
    ) {
        val backgroundView = createActionView(action)
        super.addView(backgroundView, createActionViewLayoutParams(index, backgroundView))
    }

    /**
     * Calling this without a function installs a no-op listener, which replaces any listener set
     * earlier.
     */
    fun resetActions(actions: List<GenericAction<*>>, function: (GenericAction<*>) -> Unit = {}) {
        setActions(actions)
        this.actionListener = { action ->
            function(action)
        }
    }

    private fun createActionView(action: GenericAction<*>): View {
        // Actions without their own layout use the default channel action layout.
        val layoutResId = (action.layoutResId ?: R.layout.channel_action_default)
        return inflate<View>(layoutResId, this).apply {
            initActionView(this, action)
        }
    }

    /**
     * In a horizontal panel of three items with half space h, index 0 gets start 0 and end h.
     * Index 1 gets h on both sides, and index 2 gets start h and end 0. Neighbours are therefore
     * 2h apart and the outer edges have no margin. A single item gets zero on all four sides.
     */
    private fun createActionViewLayoutParams(index: Int, backgroundView: View): LayoutParams {
        return LayoutParams(backgroundView.layoutParams).apply {
            width = this@LinearChannelActionPanel.itemWidth
            if (orientation == HORIZONTAL) {
                marginEnd = if (isOnlyOneItem() || isLast(index)) 0 else itemHalfSpace
                marginStart = if (isOnlyOneItem() || isFirst(index)) 0 else itemHalfSpace
            } else {
                bottomMargin = if (isOnlyOneItem() || isLast(index)) 0 else itemHalfSpace
                topMargin = if (isOnlyOneItem() || isFirst(index)) 0 else itemHalfSpace
            }
            // The horizontal branch never sets the bottom margin, so without this line the margin
            // copied from the inflated view's params would remain.
            if (orientation == HORIZONTAL) bottomMargin = 0
        }
    }

    private fun isFirst(index: Int): Boolean {
        return index == 0
    }

    private fun isLast(index: Int): Boolean {
        // For an empty list no index reaches this check, so a count of zero causes no issue.
        return index + 1 == numberOfActions
    }

    private fun isOnlyOneItem() = numberOfActions == 1

    private enum class EditModeAction {
        ACTION
    }

    private fun initActionView(
        actionView: View,
        action: GenericAction<*>
    ) {
        // If the view is neither a TextView nor has a TextView with id title, no title is shown.
        // The click still works.
        if (actionView is TextView) {
            actionView.text = action.title
        } else {
            (actionView.findViewById<View>(R.id.title) as? TextView)?.let { titleView ->
                titleView.text = action.title
            }
        }

        // The listener receives the action object itself, not the view that was clicked.
        actionView.setOnClickListener {
            actionListener(action)
        }
    }
}
