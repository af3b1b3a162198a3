/*
 * Builds relative-time strings from string resources, passing the count to stringFrom as the
 * format argument.
 */
package com.gartatro.android.utils

import android.content.Context
import com.gartatro.android.app.common_ui.R
import com.gartatro.android.common.utils.stringFrom

/**
 * Holds a Context for resource lookup, and formatEventDate(context, …) creates a new one on each
 * call.
 */
class TimestampFormatProviderImpl(private val context: Context) : TimestampFormatProvider {

    override fun formatDaysAgo(days: Long) =
        context.stringFrom(R.string.main_feed_post_timestamp_days, days)

    override fun formatHoursAgo(hours: Long) =
        context.stringFrom(R.string.main_feed_post_timestamp_hours, hours)

    override fun formatMinutesAgo(minutes: Long) =
        context.stringFrom(R.string.main_feed_post_timestamp_minutes, minutes)

    override fun formatSecondsAgo(seconds: Long) =
        context.stringFrom(R.string.main_feed_post_timestamp_seconds, seconds)
}
