/*
 * Reads a styled attribute only when it is set.
 */
package com.gartatro.android.common.utils

import android.content.res.TypedArray

/**
 * Returns null for an unset attribute rather than the getter's default value.
 */
fun <T> TypedArray.getOrNull(resId: Int, getter: (TypedArray, Int) -> T): T? = if (this.hasValue(resId)) getter(this, resId) else null
