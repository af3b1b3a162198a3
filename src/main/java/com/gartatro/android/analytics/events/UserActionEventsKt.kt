@file:JvmName("UserActionEventsKt")

package com.gartatro.android.analytics.events

/**
 * Event showing user navigation - time spent on a particular screen
 */
internal const val NAVIGATION_DURATION_EVENT = "App navigation"

/**
 * Duration event for the whole posting process
 */
internal const val POSTING_PROCESS_DURATION_EVENT = "Posting process"

/**
 * Duration event for the user waiting until the post is created
 */
internal const val POSTING_WAIT_FOR_POST_CREATED_DURATION_EVENT = "User waiting for post created"
