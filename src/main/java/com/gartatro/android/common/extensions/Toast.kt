/*
 * Shows a toast with a custom inflated layout whose background depends on ToastType. The
 * string-resource overloads resolve the text with getString and pass everything to the
 * CharSequence overload, which builds the Toast, positions it, swaps in the bound view and shows
 * it. The resource overloads default yOffset to 100, while the CharSequence overload defaults it
 * to 0.
 */
package com.gartatro.android.common.extensions

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.app.common_ui.databinding.ToastLayoutBinding
import com.gartatro.android.common.extensions.ToastType.ERROR
import com.gartatro.android.common.extensions.ToastType.REGULAR

fun Context.toast(@StringRes messageResId: Int, duration: Int = Toast.LENGTH_LONG) =
    toast(getString(messageResId), duration)

fun Context.toast(
    @StringRes messageResId: Int,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int = Gravity.BOTTOM,
    yOffset: Int = 100,
) = toast(getString(messageResId), duration, gravity, yOffset)

fun Context.toast(
    @StringRes messageResId: Int,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int = Gravity.BOTTOM,
    yOffset: Int = 100,
    toastType: ToastType = REGULAR,
) = toast(getString(messageResId), duration, gravity, yOffset, toastType)

fun Context.toast(
    message: CharSequence,
    duration: Int = Toast.LENGTH_LONG,
    gravity: Int = Gravity.BOTTOM,
    yOffset: Int = 0,
    toastType: ToastType = REGULAR
) {
    val toast = Toast.makeText(this, message, duration)
    // OR-ing in FILL_HORIZONTAL stretches the toast across the width, so the x offset stays 0;
    // with BOTTOM and yOffset 100 it sits 100 pixels above the bottom edge.
    toast.setGravity(gravity or Gravity.FILL_HORIZONTAL, 0, yOffset)
    // Custom view with a background matching the toast type
    val binding = ToastLayoutBinding.inflate(LayoutInflater.from(this), null, false)
    binding.toastMessage.text = message
    // The when covers both enum values, so a new ToastType needs a branch here.
    binding.toastRoot.background = when (toastType) {
        ERROR -> ContextCompat.getDrawable(this, R.drawable.toast_bg_red)
        REGULAR -> ContextCompat.getDrawable(this, R.drawable.toast_bg)
    }
    toast.view = binding.root
    toast.show()
}
