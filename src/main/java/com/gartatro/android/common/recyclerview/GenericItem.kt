package com.gartatro.android.common.recyclerview

/**
 * If you are implementing an AdapterDelegate for a [GenericItem] subclass
 * it is usually best practice to override [isTheSame],
 * [isContentTheSame] and [getChangePayload]
 *
 * @param isSticky true if a Item of this [GenericItem] class is heading for a group of items (aka sticky header)
 * @param isSelected false by default, you can use it for multi selection actions
 * @param isEnabled determine if this [GenericItem] data are active and can perform a action
 */
abstract class GenericItem(val isSticky: Boolean = false, open var isSelected: Boolean = false, var isEnabled: Boolean = true) {
    /**
     * Returns true if this item represents the same object as the given item,
     * false otherwise.
     */
    open fun isTheSame(other: GenericItem): Boolean = false


    /**
     * Marks this [GenericItem] as a scroll anchor; the
     * recyclerview uses it as a reference point for scroll repositioning.
     *
     * only the first item with this flag set is used
     */
    open var isScrollAnchor = false

    open var isSnapable = false

    /**
     * Note that [GenericDiffUtilCallback] add already a [isSelected] check to the last step of [isContentTheSame]
     */
    open fun isContentTheSame(other: GenericItem): Boolean = false

    /**
     * The receiver is the old item and other is the new one. The holder merges consecutive
     * payloads by keeping the first old and the last new.
     */
    open fun getChangePayload(other: GenericItem): GenericItemPayload {
        return ItemPayload(oldItemData = this, newItemData = other)
    }
}
