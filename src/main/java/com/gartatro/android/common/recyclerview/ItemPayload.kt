/*
 * Holds the previous and current data of one item as a GenericItemPayload.
 */
package com.gartatro.android.common.recyclerview

data class ItemPayload<T: GenericItem>(
    val oldItemData: T,
    val newItemData: T
): GenericItemPayload
