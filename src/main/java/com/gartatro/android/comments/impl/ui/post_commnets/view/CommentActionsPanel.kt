/*
 * Shows a horizontal or vertical row of clickable views, one per GenericAction, inside a
 * LinearLayout. setActions clears the panel, stores the action count and the click callback, then
 * inflates each action's layout and adds it with margins computed from its position. The margin
 * helpers read numberOfActions, so the count has to be set before any view is added.
 */
package com.gartatro.android.comments.impl.ui.post_commnets.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.gartatro.android.R
import com.gartatro.android.common.extensions.inflate
import com.gartatro.android.common.generic.GenericAction

class CommentActionsPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Half of the gap between neighbouring actions in pixels, read from the itemHalfSpace
     * attribute and 0 when it is not set; two adjacent views each add it, so the visible gap is
     * twice this value.
     */
    private val itemHalfSpace: Int

    private var numberOfActions: Int = 0
    private var actionListener: ((GenericAction<*>) -> Unit) = {}

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommentActionsPanel
        )
        try {
            itemHalfSpace = array.getDimensionPixelSize(
                R.styleable.CommentActionsPanel_itemHalfSpace,
                0
            )
        } finally {
            // Recycling in finally returns the typed array even if reading the dimension throws.
            array.recycle()
        }
    }

    private fun removeAllActions() {
        removeAllViews()
    }

    fun setActions(
        actions: List<GenericAction<*>>,
        actionPresenter: (GenericAction<*>) -> Unit = {}
    ) {
        removeAllActions()

        // Stored before the views are added because isLast and isOnlyOneItem read it while the
        // margins are computed.
        numberOfActions = actions.size
        actionListener = { actionPresenter(it) }

        actions.forEachIndexed { i, action -> addAction(i, action) }
    }

    private fun addAction(index: Int, action: GenericAction<*>) {
        val actionView = createActionView(action)
        super.addView(
            actionView,
            createActionViewLayoutParams(index, actionView)
        )
    }

    private fun createActionView(action: GenericAction<*>): View {
        // An action without a layout resource throws, and the actions before it stay added.
        val layoutRes =
            action.layoutResId
                ?: throw IllegalStateException("Can not create action without layout!")
        val view = inflate<View>(layoutRes, this)
        initActionView(view, action)
        return view
    }

    private fun createActionViewLayoutParams(index: Int, actionView: View): LayoutParams {
        return LayoutParams(actionView.layoutParams).apply {
            // Example: three actions with itemHalfSpace 4 get start/end margins of 0/4, 4/4 and
            // 4/0, which gives 8 px gaps and no outer margin.
            marginEnd = if (isOnlyOneItem() || isLast(index)) 0 else itemHalfSpace
            marginStart = if (!isFirst(index)) itemHalfSpace else 0
        }
    }

    private fun isLast(index: Int): Boolean {
        return index + 1 == numberOfActions
    }

    private fun isOnlyOneItem(): Boolean {
        return numberOfActions == 1
    }

    private fun initActionView(actionView: View, action: GenericAction<*>) {
        // actionListener is read when the click happens, so the click goes to the presenter from
        // the latest setActions call.
        actionView.setOnClickListener { actionListener(action) }
    }

    private fun isFirst(index: Int) = index == 0
}
