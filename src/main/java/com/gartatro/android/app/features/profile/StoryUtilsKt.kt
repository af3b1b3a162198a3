/*
 * Formats story dates for display: an elapsed-time label plus several locale-dependent date
 * patterns.
 */
@file:JvmName("StoryUtilsKt")

package com.gartatro.android.app.features.profile

import com.gartatro.android.app.R
import com.gartatro.android.core.utils.stringFromWithAppContext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Each unit is the whole truncated total, not a remainder; the largest non-zero unit wins. For
 * example, 90 minutes gives 0 days and 1 hour, so it shows the hours string with 1.
 */
fun getLastStoryAddedTime(createdStoryTime: Date): String {
    val current = Date()
    // A creation time later than now makes this negative, so every unit is zero or less and the
    // seconds branch is taken.
    val difference = current.time - createdStoryTime.time
    val days = TimeUnit.MILLISECONDS.toDays(difference)
    val hours = TimeUnit.MILLISECONDS.toHours(difference)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)
    return when {
        days > 0 -> stringFromWithAppContext(R.string.main_foreign_profile_story_textview_story_time_days, days)
        hours > 0 -> stringFromWithAppContext(R.string.main_foreign_profile_story_textview_story_time_hours, hours)
        minutes > 0 -> stringFromWithAppContext(R.string.main_foreign_profile_story_textview_story_time_minutes, minutes)
        else -> stringFromWithAppContext(R.string.main_foreign_profile_story_textview_story_time_seconds, seconds)
    }
}

fun getDayOfWeek(date: Date): String {
    // A new formatter is built on every call and uses the device default locale, so day names
    // follow the user's language.
    val dateFormat2 = SimpleDateFormat("EEEE", Locale.getDefault())
    return dateFormat2.format(date)
}

fun getDayWithShortMonth(date: Date): String {
    val dateFormat2 = SimpleDateFormat("dd MMM", Locale.getDefault())
    return dateFormat2.format(date)
}

fun getFullMonthWithYear(date: Date): String {
    val dateFormat2 = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
    return dateFormat2.format(date)
}
