/*
 * Holds a file-private threshold of 1000 milliseconds, one second.
 */
package com.gartatro.android.app.features.analytics.screen_duration_tracker

private const val DURATION_THRESHOLD_MILLIS = 1000
