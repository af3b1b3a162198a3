/*
 * Small list, sequence and set helpers.
 */
package com.gartatro.android.common.extensions

infix fun <I> List<I>.concatDistinct(other: List<I>): List<I> = (this + other).distinct()

/**
 * Takes exactly size elements; a shorter sequence throws NoSuchElementException.
 */
inline infix fun <reified T> Sequence<T>.toTypedArray(size: Int): Array<T> {
	val iterator = this.iterator()
	return Array(size) {
		iterator.next()
	}
}

/**
 * Rebuilds the set so new takes old's place in iteration order. If new is already present
 * elsewhere, addAll keeps it there and the set shrinks by one.
 */
fun <T> MutableSet<T>.replaceElement(old: T, new: T) {
	val index: Int = indexOf(old)
	if (index >= 0) {
		val starting = take(index)
		val ending = toList().takeLast(size - 1 - index)
		
		clear()
		addAll(starting + listOf(new) + ending)
	}
}

fun <T> MutableSet<T>.replaceAll(newItems: Collection<T>) {
	clear()
	addAll(newItems)
}

fun <T> Iterable<T>.getBefore(predicate: (T) -> Boolean): T? {
	// Null when the match is first or absent.
	var index: Int? = indexOfFirst(predicate).takeIf { it > 0 }
	return index?.let { elementAtOrNull(it - 1) }
}

fun <T> Iterable<T>.getAfter(predicate: (T) -> Boolean): T? {
	var index: Int? = indexOfFirst(predicate).takeIf { it >= 0 }
	return index?.let { elementAtOrNull(it + 1) }
}
