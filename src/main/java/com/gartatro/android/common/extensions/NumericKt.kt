/*
 * Formats counts with short magnitude suffixes, and converts time, byte and range values by fixed
 * multipliers.
 */
package com.gartatro.android.common.extensions

import java.util.NavigableMap
import java.util.TreeMap
import kotlin.ranges.IntRange
import kotlin.ranges.downTo

private val suffixes: NavigableMap<Long, String> =
    TreeMap<Long, String>().apply {
        put(1_000L, "K")
        put(1_000_000L, "M")
        put(1_000_000_000L, "B")
        put(1_000_000_000_000L, "T")
        put(1_000_000_000_000_000L, "Q")
        put(1_000_000_000_000_000_000L, "Qt")
    }

/**
 * Picks the largest suffix not above the value and keeps tenths. 1_234 gives truncated 12, so
 * "1.2K". 1_000 gives 10, so "1K". 999_999 gives 9999, which is not below 100, so no decimal is
 * shown and the result is "999K". Negatives get a leading minus. Long.MIN_VALUE is shifted by one
 * first, because negating it overflows.
 */
fun Long.withSuffix(): String {
    if (this == Long.MIN_VALUE) {
        return (Long.MIN_VALUE + 1).withSuffix()
    }
    if (this < 0) {
        return "-" + (-this).withSuffix()
    }
    if (this < 1000) {
        return "".plus(this)
    }

    val (divideBy, suffix) = suffixes.floorEntry(this)
    val truncated = this / (divideBy / 10)
    val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
    return buildString {
        if (hasDecimal) append(truncated / 10.0) else append(truncated / 10)
        append(suffix)
    }
}

fun Int.withSuffix(): String = toLong().withSuffix()

 /**
  * Multiplies by 1000, and the chain below builds on it, so 2L.seconds() is 2000 and 1L.days() is
  * 86_400_000.
  */
 fun Long.seconds(): Long = this * 1000

fun Long.minutes(): Long = seconds() * 60

fun Long.hours(): Long = minutes() * 60

fun Long.days(): Long = hours() * 24

/**
 * Counts down from this to one above to, so 5.downUntil(2) is 5, 4, 3. When to is Int.MAX_VALUE,
 * to + 1 would overflow, so an empty range is returned.
 */
fun Int.downUntil(to: Int) = if (to >= Int.MAX_VALUE) {
    IntRange.EMPTY
} else {
    downTo(to + 1)
}

/**
 * Multiplies by 1024 at each step, so 1L.mBytes() is 1_048_576.
 */
fun Long.kBytes(): Long = this * 1024

fun Long.mBytes(): Long = kBytes() * 1024

fun Long.gBytes(): Long = mBytes() * 1024
