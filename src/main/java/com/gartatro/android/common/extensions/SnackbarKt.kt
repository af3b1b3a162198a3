/*
 * Shows styled Material snackbars anchored on a nullable view, with margins that keep them clear
 * of the status bar. Both functions ask the activity for the status bar height through
 * getStatusBarHeight and build the snackbar only inside that callback, so the height is known
 * before the margins are set. Each one creates the snackbar, moves and offsets its view through
 * its layout params, restyles the message text and then shows it. showTopSnackBar lets the caller
 * adjust the snackbar last, while showSnackBar takes colors, an optional action, duration and
 * gravity as arguments.
 */
package com.gartatro.android.common.extensions

import android.app.Activity
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.snackbar.Snackbar
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common_ui.extensions.getStatusBarHeight

fun View?.showTopSnackBar(
    activity: Activity,
    text: String,
    updater: (Snackbar) -> Unit = {},
) {
    // A null receiver shows nothing, because the body runs only for a non-null view, which
    // Snackbar.make then uses to find a parent.
    activity.getStatusBarHeight { statusBarHeight ->
        this?.run {
            val snack = Snackbar.make(this, text, Snackbar.LENGTH_LONG).apply {
                setBackgroundTint(
                    ResourcesCompat.getColor(
                        this@run.resources,
                        R.color.light_1000_90,
                        null
                    )
                )
                setTextColor(
                    ResourcesCompat.getColor(
                        this@run.resources,
                        R.color.dark_1000,
                        null
                    )
                )
            }
            // The snackbar view's params are a FrameLayout or CoordinatorLayout type depending on
            // its parent, so each safe cast sets gravity only on the type that matches. The
            // margins inset the view by toast_start_offset on both sides and push it down by
            // toast_top_offset plus the status bar height, for example 16 + 24 = 40 px.
            val params = snack.view.layoutParams
            (params as? FrameLayout.LayoutParams)?.gravity = Gravity.TOP
            (params as? CoordinatorLayout.LayoutParams)?.gravity = Gravity.TOP
            (params as? ViewGroup.MarginLayoutParams)?.setMargins(
                this@run.resources.getDimensionPixelSize(R.dimen.toast_start_offset),
                this@run.resources.getDimensionPixelSize(R.dimen.toast_top_offset) + statusBarHeight,
                this@run.resources.getDimensionPixelSize(R.dimen.toast_start_offset),
                0,
            )
            // Assigning the edited params back is what applies the new gravity and margins to the
            // view.
            snack.view.layoutParams = params

            val messageTextView = snack.view.findViewById<TextView>(R.id.snackbar_text)
            messageTextView?.apply {
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                // setTextAppearance(int) needs API 23, so older devices keep the default message
                // style.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.GartatroTextAppearance_Regular_Body1)
                }
            }
            // The updater runs after all default styling and before show, so changes the caller
            // makes there take precedence.
            updater(snack)
            snack.show()
        }
    }
}

/**
 * buttonText defaults to the action_view string, or to empty text when the receiver or its context
 * is null.
 */
fun View?.showSnackBar(
    activity: Activity,
    message: String,
    @ColorRes
    messageColor: Int = R.color.toast_text,
    buttonText: CharSequence = this?.context?.getString(R.string.action_view).orEmpty(),
    @ColorRes
    buttonColor: Int = R.color.action_primary_200,
    buttonAction: View.OnClickListener? = null,
    duration: Int = Snackbar.LENGTH_LONG,
    gravity: Int = Gravity.BOTTOM
) {
    activity.getStatusBarHeight { statusBarHeight ->
        this?.run {
            val snack = Snackbar.make(this, message, duration)
            val params = snack.view.layoutParams
            (params as? FrameLayout.LayoutParams)?.gravity = gravity
            (params as? CoordinatorLayout.LayoutParams)?.gravity = gravity
            (params as? ViewGroup.MarginLayoutParams)?.setMargins(
                this@run.resources.getDimensionPixelSize(R.dimen.toast_start_offset),
                this@run.resources.getDimensionPixelSize(R.dimen.toast_top_offset) + statusBarHeight,
                this@run.resources.getDimensionPixelSize(R.dimen.toast_start_offset),
                0,
            )
            snack.view.layoutParams = params
            snack.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.GartatroTextAppearance_Regular_Body1)
                }
                this.gravity = Gravity.CENTER_VERTICAL
                maxLines = 4
                includeFontPadding = false
                setPadding(0, 0, 0, 0)
            }
            snack.view.findViewById<TextView>(R.id.snackbar_action)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.GartatroTextAppearance_Regular_Caption1_Caps)
                }
            }
            // An action button is added only when both a non-blank label and a listener are given,
            // so with the default null listener the snackbar has no button.
            if (buttonText.isNotBlank() && buttonAction != null) {
                snack.setAction(buttonText, buttonAction)
            }
            // The background is replaced with toast_bg, and both colors are resolved through the
            // snackbar's own context from the resource ids that were passed in.
            snack.view.background = ContextCompat.getDrawable(
                snack.context,
                R.drawable.toast_bg
            )
            snack.setTextColor(ContextCompat.getColor(snack.context, messageColor))
            snack.setActionTextColor(ContextCompat.getColor(snack.context, buttonColor))
            snack.show()
        }
    }
}
