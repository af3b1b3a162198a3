package com.gartatro.android.common.recyclerview

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Drag and drop in [dragDirs] that swaps the adapter's items of type [I] and reports the first
 * dragged item and the last target once the gesture ends.
 */
inline fun <reified I : GenericItem> createItemTouchHelperForItemsReordering(
    dragDirs: Int,
    crossinline onMoved: (src: I, target: I) -> Unit
): ItemTouchHelper.Callback {

    return object : ItemTouchHelper.SimpleCallback(
        dragDirs,
        0 // pure Drag&Drop (no swipe)
    ) {

        // One gesture may call onMove many times; dragFrom keeps the first item picked up,
        // dragTo the latest one passed.
        var dragFrom: I? = null
        var dragTo: I? = null

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {

            val from = viewHolder.adapterPosition
            val to = target.adapterPosition

            val adapter = recyclerView.adapter as GenericDelegateAdapter<*>
            val fromItem = adapter.getItem(from)
            val targetItem = adapter.getItem(to)

            // Refusing keeps the view in place when either position holds nothing or a
            // different item type.
            if (fromItem == null || targetItem == null || (fromItem !is I) || (targetItem !is I)) {
                return false // We do NOT support moving Items!
            }

            if (dragFrom == null) {
                dragFrom = fromItem
            } // Else we already initialized its value before by a previous onMove() call.
            dragTo = targetItem
            // Each step moves one item and shifts those between, keeping the list in displayed
            // order, also when a grid reports positions that are not adjacent.
            if (from < to) Collections.rotate(adapter.items.subList(from, to + 1), -1)
            else Collections.rotate(adapter.items.subList(to, from + 1), 1)
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)

            // onMoved fires once per gesture, and only when the final target differs from the
            // dragged item.
            if (dragFrom != null && dragTo != null && dragFrom != dragTo) {
                onMoved(dragFrom!!, dragTo!!)
            }
            dragFrom = null
            dragTo = null
        }

        override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            // So even if enabled, then it will not work since handled always by isItemViewSwipeEnabled
            return if ((recyclerView.adapter as GenericDelegateAdapter<*>).getItem(viewHolder.adapterPosition) is I?)
                super.getSwipeDirs(recyclerView, viewHolder) else 0
        }

        // Swiping is off here, so getSwipeDirs never starts a swipe.
        override fun isItemViewSwipeEnabled(): Boolean {
            // Disable swiping
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Do nothing as it is disabled
        }
    }
}
