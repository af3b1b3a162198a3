/*
 * Data binding adapters that set a TextView's text and hide the view when that text is null or
 * empty.
 */
package com.gartatro.android.common.extensions

import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

@BindingAdapter("nullableText", "visibilityWhenNullOrEmpty", requireAll = false)
fun TextView.setNullableText(text: CharSequence?, hideMode: Int = View.GONE) {
    setVisible(text != null && text.isNotEmpty(), hideMode)
    setText(text)
}

@BindingAdapter("nullableText", "visibilityWhenNullOrEmpty", requireAll = false)
fun TextView.setNullableText(@StringRes textResId: Int?, hideMode: Int = View.GONE) {
    // A null resource id yields null text, so the view is hidden just as it is for null text.
    setNullableText(textResId?.let(context::getString), hideMode)
}
