@file:JvmName("ValueViewKt")

package com.gartatro.android.common_views

import android.view.View

/**
 * Sets the value of the view and choose its visibility accordingly.
 * @param value the value to be set into the view
 * @param hideMode visibility to apply in case the [value] is null, default is [View.GONE]
 */
fun <T> ValueView<T>.setNullableValue(value: T, @VisibilityMode hideMode: Int = View.GONE) {
    // Assigned even when null, so the view is cleared before it is hidden.
    this.value = value

    if (value == null) {
        // hideMode is expected to be View.INVISIBLE or View.GONE.
        setVisibility(hideMode)
    } else {
        setVisibility(View.VISIBLE)
    }
}

/**
 * Set the [View.setVisibility] according to the [value] being present or not
 * @param value the value
 * @param hideMode visibility to apply in case the [value] is null, default is [View.GONE]
 */
fun <T> View.hideIfNull(value: T?, @VisibilityMode hideMode: Int = View.GONE) {
    // Changes only visibility. Any non-null value, even an empty one, makes the view visible.
    if (value == null) {
        visibility = hideMode
    } else {
        visibility = View.VISIBLE
    }
}
