/*
 * Supplies the seconds, minutes, hours and days "ago" strings that formatEventDate uses.
 */
package com.gartatro.android.utils

interface TimestampFormatProvider {
    fun formatDaysAgo(days: Long): String

    fun formatHoursAgo(hours: Long): String

    fun formatMinutesAgo(minutes: Long): String

    fun formatSecondsAgo(seconds: Long): String
}
