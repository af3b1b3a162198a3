package com.gartatro.android.common.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

const val SERVER_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS"

/**
 * Always formats in UTC, whatever the device zone.
 */
fun Date.formatDateWithPattern(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }.format(this)

/**
 * Returns null for input that doesn't match the pattern. Fractional digits past the third (the
 * server's microseconds) are dropped, as the pattern reads all of them as milliseconds.
 */
fun String.toDate(pattern: String = SERVER_DATE_PATTERN): Date? {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    var date: Date? = null
    try {
        date = format.parse(replace(Regex("(:\\d{2}\\.\\d{3})\\d+"), "\$1"))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun Date.isMoreThanDayAgo(): Boolean {
    val diff = Date().time - this.time
    // toDays truncates, so this is true only after a full 24 hours; future dates give false.
    return TimeUnit.MILLISECONDS.toDays(diff) > 0
}

/**
 * Compared with now using the default time zone's calendar.
 */
fun Date.isToday(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val otherCalendar = Calendar.getInstance()

    return calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
        calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR)
}

fun Date.isLessThanWeekAgo(): Boolean {
    val diff = Date().time - this.time
    // Truncation counts anything under 8 days; future dates also return true.
    return TimeUnit.MILLISECONDS.toDays(diff) <= 7
}

fun Date.roundToMonth(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this

    val newCalendar = Calendar.getInstance()
    // Only year and month are copied and the day is set to the first; the time of day comes from the epoch rather than now.
    newCalendar.time = Date(0L)
    newCalendar.set(Calendar.DAY_OF_MONTH, 1)
    newCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
    newCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))

    return newCalendar.time
}
