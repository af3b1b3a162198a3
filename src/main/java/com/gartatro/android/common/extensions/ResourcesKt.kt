/*
 * Reads a resource value, following references, and returns its float as a Double.
 */
package com.gartatro.android.common.extensions

import android.content.res.Resources
import android.util.TypedValue

fun Resources.getDoubleValue(resId: Int): Double {
    val value = TypedValue()
    getValue(resId, value, true)
    return value.float.toDouble()
}
