/*
 * Numeric helpers: rounding floats to three decimals, and bumping odd ints up to even.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.impl.utils

fun Float.roundTo3Digits() =
  (Math.round(this * 1000.0) / 1000.0).toFloat()

fun Int.makeEven() = if (this % 2 != 0) this + 1 else this
