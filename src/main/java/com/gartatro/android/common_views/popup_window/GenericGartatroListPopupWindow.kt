/*
 * Shows adapter-backed rows in a popup placed relative to an anchor view. Assigning adapter
 * registers a DataSetObserver and rebuilds the rows. Each row comes from adapter.getView, is added
 * to a LinearLayout, and is tracked in views, whose indices match adapter positions. A row click
 * marks only that row as selected and forwards the view and position to onItemClickListener;
 * setSelection reuses this path through performClick. show computes offsets with
 * getRelativeToAnchorXYoff, trims them by row paddings according to the returned gravity, and
 * opens a new PopupWindow.
 */
package com.gartatro.android.common_views.popup_window

import android.content.Context
import android.database.DataSetObserver
import android.view.Gravity.BOTTOM
import android.view.Gravity.END
import android.view.Gravity.START
import android.view.Gravity.TOP
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.PopupWindow
import androidx.core.view.children
import com.gartatro.android.app.common_ui.R
import timber.log.Timber

class GenericGartatroListPopupWindow(context: Context) : GartatroListPopupWindow {

    override var adapter: ListAdapter? = null
        set(value) {
            field = value
            updateAdapter()
        }

    override var elevation: Float = 0F

    override var onDismissListener: (() -> Unit)? = null

    override var onItemClickListener: ((view: View?, position: Int) -> Unit)? = null

    /**
     * Inflated once with no parent and reused as the content of every PopupWindow created by show.
     */
    private val popupViewGroup = (LayoutInflater.from(context)
        .inflate(R.layout.layout_gartatro_list_popup, null) as ViewGroup)

    private val itemsContainer: LinearLayout = popupViewGroup.findViewById(R.id.itemsContainer)

    /**
     * Kept parallel to the container's children; an entry is null when the adapter returns no view
     * for that position.
     */
    private val views: MutableList<View?> = mutableListOf()

    private fun updateAdapter() {
        adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                updateViews()
            }

            override fun onInvalidated() {
                super.onInvalidated()
                updateViews()
            }
        })
        updateViews()
    }

    private fun updateViews() {
        // Both lists are cleared together so that view indices keep matching adapter positions.
        itemsContainer.removeAllViews()
        views.clear()
        val count = adapter?.count ?: 0
        for (i in 0 until count) {
            // No convert view or parent is passed, so every rebuild asks the adapter for fresh
            // views.
            val view = adapter?.getView(i, null, null)
            view?.setOnClickListener {
                // Selection is updated before the listener runs, so the listener sees the new
                // selected state.
                updateSelection(selectedItemPosition = i)
                onItemClickListener?.invoke(it, i)
            }
            itemsContainer.addView(view)
            views.add(view)
        }
    }

    private fun updateSelection(selectedItemPosition: Int) {
        views.forEachIndexed { index, view ->
            view?.isSelected = index == selectedItemPosition
        }
    }

    private var popupWindow: PopupWindow? = null

    override fun setSelection(position: Int) {
        try {
            // performClick runs the row's click handler, so the selection and the item callback
            // both happen; an out-of-range position is logged rather than thrown.
            views[position]?.performClick()
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }

    override fun show(anchor: View, xoff: Int?, yoff: Int?) {
        val relativeToAnchorXYoff =
            getRelativeToAnchorXYoff(anchor, popupViewGroup, xoff, yoff)

        val convertedXoff =
            addXPaddingsToMeasuredHeight(
                convertedXoff = relativeToAnchorXYoff.convertedXoff,
                gravity = relativeToAnchorXYoff.gravity
            )

        val convertedYoff =
            addYPaddingsToMeasuredHeight(
                convertedYoff = relativeToAnchorXYoff.convertedYoff,
                gravity = relativeToAnchorXYoff.gravity
            )

        // A new PopupWindow is created on each show, and hide dismisses only the most recent one.
        popupWindow = PopupWindow(
            popupViewGroup,
            WRAP_CONTENT,
            WRAP_CONTENT
        ).apply {
            elevation = this@GenericGartatroListPopupWindow.elevation
            isOutsideTouchable = true
            // TOP or START gravity means the offsets are measured from the top-left of the window.
            showAtLocation(anchor, TOP or START, convertedXoff, convertedYoff)
            setOnDismissListener { this@GenericGartatroListPopupWindow.onDismissListener?.invoke() }
        }
    }

    private fun addYPaddingsToMeasuredHeight(convertedYoff: Int, gravity: Int): Int =
        when (gravity) {
            // For bottom-aligned placement this subtracts the first row's top padding and the last
            // row's bottom padding: 500 - (8 + 12) = 480. It expects at least one row.
            BOTTOM or START, BOTTOM or END -> {
                val firstChild = itemsContainer.getChildAt(0)
                convertedYoff - (firstChild.paddingTop + itemsContainer.getChildAt(itemsContainer.childCount - 1).paddingBottom)
            }
            else -> {
                convertedYoff
            }
        }

    private fun addXPaddingsToMeasuredHeight(convertedXoff: Int, gravity: Int): Int =
        when (gravity) {
            TOP or END, BOTTOM or END -> {
                // For end-aligned placement this subtracts the largest start padding and the
                // largest end padding over all rows, each 0 when there are no rows: 300 - (16 +
                // 24) = 260.
                convertedXoff - ((itemsContainer.children.maxByOrNull { it.paddingStart }?.paddingStart
                    ?: 0) +
                        (itemsContainer.children.maxByOrNull { it.paddingEnd }?.paddingEnd ?: 0))
            }
            else -> {
                convertedXoff
            }
        }

    override fun hide() {
        popupWindow?.dismiss()
    }
}
