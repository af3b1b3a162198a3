/*
 * Compares an old and a new GenericItem list for DiffUtil. Identity comes from isTheSame, content
 * from isContentTheSame plus an equal isSelected, and the payload from the old item's
 * getChangePayload. GenericDelegateAdapter builds one from its current and incoming items in
 * setItems, before swapping the list.
 */
package com.gartatro.android.common.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * Uses the items inside [GenericItem] default [DiffUtil] implementation using
 * [GenericItem.isTheSame] [GenericItem.isContentTheSame]
 *
 * also DiffUtil.Callback manage the selected state of items. see areContentsTheSame
 */
open class GenericDiffUtilCallback<I : GenericItem>(private val oldItems: List<I>, private val newItems: List<I>) :
    DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].isTheSame(newItems[newItemPosition])

    /**
     * A selection flip alone counts as a content change, so DiffUtil asks for a payload for it.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].isContentTheSame(newItems[newItemPosition]) &&
            oldItems[oldItemPosition].isSelected == newItems[newItemPosition].isSelected

    /**
     * DiffUtil calls this only for pairs that are the same item with different contents. The
     * resulting ItemPayload reaches the view holder's payload binding.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        return oldItems[oldItemPosition].getChangePayload(newItems[newItemPosition])
    }

}
