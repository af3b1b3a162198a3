/*
 * Thin wrappers over ContextCompat lookups, conversions between dp and px, and theme dimension
 * lookups.
 */
package com.gartatro.android.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun getColor(context: Context, @ColorRes colorResId: Int): Int =
    ContextCompat.getColor(context, colorResId)

fun getDrawable(
    context: Context,
    @DrawableRes drawableResId: Int
): Drawable? =
    ContextCompat.getDrawable(context, drawableResId)

/**
 * Scales by densityDpi over the 160 dpi baseline; for example, at 480 dpi, 16dp becomes 48px.
 */
fun dpToPx(context: Context, dp: Float): Float =
    dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

fun pxToDp(context: Context, px: Float): Float =
    px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

fun Context.resolveDimensionAttrInPx(@AttrRes attrResId: Int, defaultValue: Float) =
    with(TypedValue()) {
        // Returns defaultValue when the theme lacks the attribute. Otherwise references are
        // resolved, and getDimension converts the value to pixels for the current display metrics.
        if (!theme.resolveAttribute(attrResId, this, true))
            defaultValue
        else
            getDimension(resources.displayMetrics)
    }
