package com.gartatro.android.common.recyclerview

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.gartatro.android.common.recyclerview.preload.GenericItemProvider
import com.gartatro.android.common.recyclerview.stickyheaders.StickyHeaders
import com.gartatro.android.common.utils.dpToPx

/**
 * Delegates are tried in the order given. Items that no delegate accepts go to the fallback
 * delegate instead of failing.
 */
open class GenericDelegateAdapter<I : GenericItem>(vararg adapterDelegates: AdapterDelegate<List<I>>) :
    ListDelegationAdapter<List<I>>(), StickyHeaders, StickyHeaders.ViewSetup, GenericItemProvider {

    init {
        adapterDelegates.forEach { delegatesManager.addDelegate(it) }
        // Without a fallback, the delegates manager throws when no delegate accepts an item.
        delegatesManager.setFallbackDelegate(FallbackItemAdapterDelegate())
    }

    override fun isStickyHeader(position: Int): Boolean {
        // Positions past the end of the list are never sticky.
        return items.orEmpty().let { position < it.size && it[position].isSticky }
    }

    override fun setItems(newItems: List<I>?) {
        // The diff must be computed against the old list before super.setItems replaces it. Move
        // detection is off, so reordering shows as removals and insertions.
        val diffResult = DiffUtil.calculateDiff(GenericDiffUtilCallback(items ?: emptyList(), newItems ?: emptyList()), false)
        super.setItems(newItems)
        // Dispatched after the new list is set, so the resulting notifications bind against the
        // new items.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * The items shown, empty before the first setItems.
     */
    override fun getItems(): List<I> = super.getItems().orEmpty()

    override fun getItem(position: Int): I? {
        return items?.getOrNull(position)
    }

    override fun setupStickyHeaderView(stickyHeader: View) {
        stickyHeader.elevation = dpToPx(stickyHeader.context, 8f)
    }

    override fun teardownStickyHeaderView(stickyHeader: View) {
        stickyHeader.elevation = 0f
    }

    /**
     *  Returns the position of this [item], or -1 if not present.
     */
    fun positionOf(item: I): Int = items.orEmpty().indexOf(item)

    /**
     * Returns the index of the first element matching the given [predicate], or null if there are no items and
     * -1 if no such element is found.
     */
    fun positionOfFirstBy(predicate: (I) -> Boolean): Int? = items?.indexOfFirst { predicate(it) }

    /**
     * Updates the [GenericItem.isSelected] from items using [isSelected]
     */
    fun setSelected(isSelected: (I) -> Boolean) {
        items?.forEachIndexed { i, item ->
            val selectedState = isSelected(item)
            if (item.isSelected != selectedState) {
                // Captures the old and new flags before the item is mutated in place. The holder
                // can then tell which way the selection changed.
                val selectPayload = SelectedPayload(item.isSelected, selectedState)
                item.isSelected = selectedState
                notifyItemChanged(i, selectPayload)
            }
        }
    }

    /**
     * Notifies a change for every item for which [itemUpdater] returns true
     */
    fun updateItem(itemUpdater: (I) -> Boolean) {
        items?.forEachIndexed { i, item ->
            if (itemUpdater(item)) notifyItemChanged(i)
        }
    }

    /**
     * Returns the index of the scroll anchor in the list of items, or [NO_SCROLL_ANCHOR_POSITION] if no such
     * element was found.
     */
    fun findScrollAnchorPosition() =
        items.orEmpty().indexOfFirst { it.isScrollAnchor }.takeIf { it >= 0 } ?: NO_SCROLL_ANCHOR_POSITION

}
