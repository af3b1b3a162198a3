/*
 * Adds small list helpers for conditional adding, replacing, removing and truncating elements.
 */
package com.gartatro.android.common.extensions

import kotlin.math.min

fun <E> MutableList<E>.addNotNull(nullableItem: E?) {
    if (nullableItem != null) {
        add(nullableItem)
    }
}

fun <T, R> List<T>.ifNotEmpty(block: (List<T>) -> R) {
    if (isNotEmpty()) {
        block(this)
    }
}

/**
 * Returns a new mutable copy. For each matching element it removes the first equal entry still in
 * the copy, so [a, b, a] with a matching gives [b].
 */
fun <T> List<T>.removeIf(predicate: (T) -> Boolean): MutableList<T> {
    val result = toMutableList()
    filter { predicate(it) }.forEach {
        val index = result.indexOf(it)

        if (index < 0) {
            return@forEach
        }

        result.removeAt(index)
    }
    return result
}

fun <T> List<T>.substitute(old: T, new: T): List<T> {
    val result = toMutableList()
    result.substituteInPlace(old, new)
    return result
}

/**
 * Replaces the first element equal to old. If there is none, new is appended, so [1,
 * 2].substituteInPlace(3, 9) gives [1, 2, 9].
 */
fun <T> MutableList<T>.substituteInPlace(old: T, new: T) {
    val index = indexOf(old)
    if (index >= 0) {
        this[index] = new
    } else {
        add(new)
    }
}

fun <E> MutableList<E>.addIf(condition: Boolean, value: E) {
    if (condition) {
        add(value)
    }
}

fun <E> List<E>.limit(maxItemsCount: Int): List<E> {
    // A count of zero or less returns the list unchanged. Otherwise subList returns a view backed
    // by this list, so limit(2) on [a, b, c] gives [a, b].
    return if (maxItemsCount > 0) subList(0, min(maxItemsCount, size)) else this
}
