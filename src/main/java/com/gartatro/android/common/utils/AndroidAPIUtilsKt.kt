/*
 * Checks on the device's maker and its Android version.
 */
@file:JvmName("AndroidAPIUtilsKt")

package com.gartatro.android.common.utils

import android.os.Build

fun isXiaomi(): Boolean {
    return Build.MANUFACTURER == "Xiaomi"
}

fun isAfterMarshmallow(): Boolean {
    // Strictly greater, so a Marshmallow device itself returns false.
    return Build.VERSION.SDK_INT > Build.VERSION_CODES.M
}
