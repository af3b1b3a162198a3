/*
 * Turns an optional post timestamp into a display label using formatEventDate.
 */
package com.gartatro.android.app.features.feeds

import android.content.Context
import com.gartatro.android.utils.formatEventDate
import java.util.Date

/**
 * A null timestamp gives null; otherwise the inner return exits with the formatted label.
 */
fun getPostTimestampLabel(context: Context, timestamp: Date?): String? {
    return timestamp?.let {
        return formatEventDate(context, it)
    }
}
