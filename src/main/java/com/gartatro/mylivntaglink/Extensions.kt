/*
 * Appends an item to a mutable list only when it is non-null.
 */
package com.gartatro.mylivntaglink

internal fun <E : Any> MutableList<E>.addNotNull(nullableItem: E?) {
    nullableItem?.let(this::add)
}
