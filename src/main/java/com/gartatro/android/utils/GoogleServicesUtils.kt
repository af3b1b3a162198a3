/*
 * Opens this app's store listing, first through the market scheme and, if no activity handles
 * that, through the web URL; if that also fails, the error is logged and a toast is shown.
 */
package com.gartatro.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.extensions.toast
import timber.log.Timber

fun openPlaystore(context: Context) {
    // Strips the .dev and then the .stg3 suffix so those builds open the base package's listing,
    // e.g. com.example.app.dev becomes com.example.app.
    val appPackageName = context.packageName.removeSuffix(".dev").removeSuffix(".stg3")
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")
            )
        )
    } catch (e: ActivityNotFoundException) {
        Timber.e(e)
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=$appPackageName"
                    )
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            context.toast(R.string.welcome_force_update_error_message)
        }
    }
}
