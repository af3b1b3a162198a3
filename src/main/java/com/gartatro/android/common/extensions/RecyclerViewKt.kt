package com.gartatro.android.common.extensions

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartatro.android.common.recyclerview.GenericDelegateAdapter
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common.recyclerview.touch.SimpleItemTouchHelperCallback
import java.util.Collections

private const val DEFAULT_SMOOTH_SCROLL_DISTANCE = 5
/**
 * Uses an appropriate smooth scroll mechanism depending on the current
 * distance from the desired item.
 *
 * In case the distance exceeds [maxScrollDistance] the first
 * [RecyclerView.scrollToPosition] is used to quickly bring the
 * [RecyclerView.LayoutManager] to a position close to [targetPosition].
 *
 * Finally, a call to [RecyclerView.smoothScrollToPosition] for the exact
 * [targetPosition] is posted to the message queue.
 *
 * If this extension method is used while the [RecyclerView.getLayoutManager]
 * isn't of type [LinearLayoutManager] then [RecyclerView.smoothScrollToPosition]
 * is used.
 *
 */
fun RecyclerView.smartSmoothScrollToPosition(
    targetPosition: Int,
    maxScrollDistance: Int = DEFAULT_SMOOTH_SCROLL_DISTANCE
) {
    // Without a layout manager nothing is scrolled.
    layoutManager?.let { lm ->
        if (lm is LinearLayoutManager) {
            // With no visible item this is NO_POSITION (-1), so any target beyond
            // maxScrollDistance still takes the jump branch.
            val visibleItemPosition = lm.findFirstVisibleItemPosition()
            // Find best position to start smooth scrolling from (+/- maxScrollDistance)
            val firstPos = when {
                // Example: first visible 20, target 3, max 5: 17 > 5, so jump to 8 and animate the
                // last 5 items.
                visibleItemPosition - targetPosition > maxScrollDistance -> targetPosition + maxScrollDistance
                // Example: first visible 0, target 30, max 5: -30 < -5, so jump to 25 and animate
                // from there.
                visibleItemPosition - targetPosition < -maxScrollDistance -> targetPosition - maxScrollDistance
                else -> visibleItemPosition
            }
            // Targets within range skip the jump and animate the whole way.
            if (firstPos != visibleItemPosition) {
                lm.scrollToPosition(firstPos)
            }
            // Post the second part of the scrolling to the message queue
            // to ensure the complex relayouting of the recycler view
            // needed to perform the scroll smoothly (if required).
            RecyclerView@ post {
                // This will continue smooth scrolling where the recycler view
                // stopped when being stuck in the scrollToPosition() call.
                smoothScrollToPosition(targetPosition)
            }
        } else {
            // Other layout managers always get a plain smooth scroll, however far the target is.
            smoothScrollToPosition(targetPosition)
        }
    }
}

/**
 * Removal runs from the last index down so earlier indices stay valid; passing null only clears.
 */
fun RecyclerView.setItemDecoration(itemDecoration: RecyclerView.ItemDecoration?) {
    // Remove existing item decoration (if it exists)
    (itemDecorationCount - 1 downTo 0).forEach { removeItemDecorationAt(it) }
    // Set new item decoration (if one is provided)
    itemDecoration?.let { addItemDecoration(it) }
}

/**
 * Sets RecyclerView to use SnappingLinearLayoutManager and [SnapScrollListener].
 * Returns newly created [SnapScrollListener] callback so it can be cleared when needed.
 */
fun RecyclerView.setSnapable(
    snapPreference: SnappingLinearLayoutManager.SnapPreference,
    layoutOrientation: SnappingLinearLayoutManager.LayoutOrientation,
    reverseLayout: Boolean = false,
    isAdapterPositionSnapable: (Int) -> Boolean,
    onSnap: (adapterPosition: Int) -> Unit = { }
): SnapScrollListener {

    // Replaces any layout manager already set.
    layoutManager = SnappingLinearLayoutManager(context, snapPreference, layoutOrientation, reverseLayout)
    val snapScrollListener = SnapScrollListener(isAdapterPositionSnapable, onSnap)
    // The listener is added, not swapped; remove the returned one before calling again or both
    // keep firing.
    addOnScrollListener(snapScrollListener)

    return snapScrollListener
}

inline fun <reified I : GenericItem> createItemTouchHelperForItemsReordering(
    crossinline onMoved: (src: I, target: I) -> Unit
): ItemTouchHelper {

    return ItemTouchHelper(
        com.gartatro.android.common.recyclerview.createItemTouchHelperForItemsReordering<I>(
            ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.START or ItemTouchHelper.END
        ) { src, target -> onMoved(src, target) }
    )
}

fun createDragDropItemTouchHelper(
    onItemDragged: (fromViewHolder: View, genericItem: GenericItem) -> Unit = { _, _ -> },
    onItemMoved: (fromViewHolder: View, genericItem: GenericItem) -> Unit = { _, _ -> },
    onItemDropped: (toViewHolder: View, genericItem: GenericItem) -> Unit = { _, _ -> },
    predicate: (genericItem: GenericItem) -> Boolean = { true }
) = ItemTouchHelper(
    SimpleItemTouchHelperCallback(
        onItemDragged,
        onItemMoved,
        onItemDropped,
        predicate
    )
)
