/*
 * Chainable Snackbar builders that set the background color or pin the bar to the bottom with a
 * bottom margin.
 */
@file:JvmName("SnackBarExtensionsKt")

package com.gartatro.android.comments.impl.ui.post_commnets.utils

import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar

fun Snackbar.withColor(@ColorInt colorInt: Int): Snackbar {
    view.setBackgroundColor(colorInt)
    return this
}

fun Snackbar.withMarginBottom(bottomMargin: Int): Snackbar {
    (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
        setMargins(0, 0, 0, bottomMargin)
        gravity = Gravity.BOTTOM
        // Reassigning the params applies the changed margins and gravity to the view.
        view.layoutParams = this
    }
    return this
}
