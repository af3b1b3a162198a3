/*
 * Renders how long ago a timestamp was. Under a minute, an hour or a day it uses seconds, minutes
 * or hours ago, and up to 7 days it uses days ago. Up to 365 days it shows day and month, and
 * older or future dates include the year.
 */
package com.gartatro.android.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * TimeUnit truncates, so a 90-minute gap gives 5400 seconds, 90 minutes and 1 hour, and falls to
 * the hours branch with 1.
 */
fun formatEventDate(formatProvider: TimestampFormatProvider, locale: Locale, now: Date, timestamp: Date): String {
    val diffTime = now.time - timestamp.time
    val days = TimeUnit.MILLISECONDS.toDays(diffTime)
    val hours = TimeUnit.MILLISECONDS.toHours(diffTime)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(diffTime)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(diffTime)

    return when {
        // Every relative branch requires diffTime >= 0, so a future timestamp always gets the full
        // date with year.
        diffTime >= 0 && seconds in 0..59 -> formatProvider.formatSecondsAgo(seconds)
        diffTime >= 0 && minutes in 0..59 -> formatProvider.formatMinutesAgo(minutes)
        diffTime >= 0 && hours in 0..23 -> formatProvider.formatHoursAgo(hours)
        diffTime >= 0 && days in 0..7 -> formatProvider.formatDaysAgo(days)
        diffTime >= 0 && days in 0..365 -> SimpleDateFormat("dd MMMM", locale).format(timestamp)
        else -> SimpleDateFormat("dd MMMM yyyy", locale).format(timestamp)
    }
}

/**
 * Uses the current time and the device's default locale.
 */
fun formatEventDate(context: Context, timestamp: Date): String =
    formatEventDate(
        formatProvider = TimestampFormatProviderImpl(context),
        locale = Locale.getDefault(),
        now = Date(),
        timestamp = timestamp
    )
