/*
 * Tracks one dragged list item and reports drag start, each drawn movement frame, and drop through
 * caller-supplied callbacks. onSelectedChanged records the selected view and its adapter item when
 * a drag begins and clears both on release. The other overrides read that shared state, so moves
 * are allowed only while an item that passed the predicate is tracked. Drag works in all four
 * directions, and no swipe directions are set.
 */
package com.gartatro.android.common.recyclerview.touch

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem

class SimpleItemTouchHelperCallback(
    private val onItemDragged: (View, GenericItem) -> Unit = {_,_ -> },
    private val onItemMoved: (View, GenericItem) -> Unit = { _, _ -> },
    private val onItemDropped: (View, GenericItem) -> Unit = { _,_ -> },
    private val predicate: (GenericItem) -> Boolean = { true }

): ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

    var view: View? = null
    var item: GenericItem? = null

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {

        // Accepting a move does not reorder any adapter data here.
        return item != null
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    override fun isLongPressDragEnabled(): Boolean {

        return item != null
    }

    override fun isItemViewSwipeEnabled(): Boolean {

        return item != null
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        // Only the view recorded at selection reports movement, so once release has cleared it,
        // further drawing of the returning view triggers nothing.
        if (this.view == viewHolder.itemView) {

            item?.let {

                this.onItemMoved(viewHolder.itemView, it)
            }
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)

        viewHolder?.let { holder ->

            this.view = holder.itemView
            this.item = this.getItem(holder)

            this.item?.let { item ->

                this.onItemDragged(holder.itemView, item)
            }

        } ?: kotlin.run {

            // A null holder marks release; a drop is reported only if an item was tracked, and
            // then both fields are cleared for the next drag.
            this.view?.let { view -> this.item?.let { item -> this.onItemDropped(view, item) }}

            this.view = null
            this.item = null
        }
    }

    // Requires the view's parent to be a RecyclerView whose adapter is a GenericDelegateAdapter,
    // or the casts throw; items rejected by the predicate return null.
    private fun getItem(viewHolder: RecyclerView.ViewHolder): GenericItem? {

        (viewHolder.itemView.parent as RecyclerView).let { recyclerView ->

            (recyclerView.adapter as GenericDelegateAdapter<out GenericItem>).run {

                return this.getItem(viewHolder.absoluteAdapterPosition)?.let { item ->

                    if (this@SimpleItemTouchHelperCallback.predicate(item)) item else null
                }
            }
        }
    }
}
