/*
 * Puts the separator between neighbours, so [a,b,c] becomes [a,s,b,s,c].
 */
package com.gartatro.android.common.utils

fun <T> List<T>.insertSeparators(separator: T): List<T> {
    if (this.size < 2) return this
    return this.flatMapIndexed { index, t -> if (size - 1 != index) listOf(t, separator) else listOf(t) }
}
