/*
 * Helpers that reach an Activity from a Context and scale by screen width.
 */
@file:JvmName("ActivityUtilsKt")

package com.gartatro.android.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import androidx.appcompat.app.AppCompatActivity

fun Context.getActivity(): Activity? {
    var context = this
    // Walks the wrapper chain through baseContext and returns null once it reaches a context that
    // is not a wrapper.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun AppCompatActivity.getScreenToDimensionsXY(dimensionsWidth: Int): Float {
    val display = this.windowManager?.defaultDisplay
    val size = Point()
    display?.getSize(size)
    // With 1080 pixels and a width of 360 this gives 3.0; a missing display leaves x at 0.
    return size.x.toFloat() / dimensionsWidth
}

/**
 * A direct cast only, which unlike getActivity does not unwrap; it returns null otherwise.
 */
fun Context.asActivity() = this as? AppCompatActivity
