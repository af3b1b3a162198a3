/*
 * Computes width over height from the system display metrics on every read, so a portrait screen
 * gives a value below one.
 */
package com.gartatro.android.common.utils

import android.content.res.Resources

class ScreenParamsProviderImpl : ScreenParamsProvider {
    override val screenAspectRatio: Float
        get() = Resources.getSystem().displayMetrics.let {
            it.widthPixels.toFloat() / it.heightPixels
        }
}
