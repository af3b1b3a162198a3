/*
 * Date helpers for labelling post timestamps and measuring elapsed time.
 */
@file:JvmName("TimeUtilsKt")

package com.gartatro.android.comments.impl.ui.post_commnets.utils

import android.content.Context
import com.gartatro.android.utils.formatEventDate
import java.util.Date

fun Context.getPostTimestampLabel(timestamp: Date?): String? {
    return timestamp?.let {
        // A null timestamp yields null instead of a label.
        formatEventDate(this, it)
    }
}

/**
 * A null date counts as the epoch, so the result is the current epoch milliseconds; a future date
 * gives a negative value.
 */
fun Date?.getTimeDiffInMilliseconds(): Long = Date().time - (this ?: Date(0)).time
