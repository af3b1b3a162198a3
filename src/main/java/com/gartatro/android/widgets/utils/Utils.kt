/*
 * Resolves a theme attribute to its resource id and, for colors, to the color value that id names.
 */
package com.gartatro.android.widgets.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat
import timber.log.Timber

fun getAttributeColor(context: Context, attributeId: Int): Int {
    val typedValue = TypedValue()
    val theme = context.theme
    theme.resolveAttribute(attributeId, typedValue, true)
    val colorRes = typedValue.resourceId
    // When the resolved id has no color resource, the method returns -1 and logs the miss at debug
    // level instead of throwing.
    var color = -1
    try {
        color = ContextCompat.getColor(context, colorRes)
    } catch (ex: Resources.NotFoundException) {
        Timber.d("Not found color resource by id: $colorRes")
    }
    return color
}

fun getAttributeColorRes(context: Context, attributeId: Int): Int {
    val typedValue = TypedValue()
    val theme = context.theme
    theme.resolveAttribute(attributeId, typedValue, true)
    return typedValue.resourceId
}
