/*
 * Minimum leftward drag, in pixels, before ItemSwipeHelper swipes a row.
 */
@file:JvmName("ItemSwipeHelperKt")

package com.gartatro.android.comments.impl.ui.post_commnets.utils

internal const val MIN_SWIPE_THRESHOLD = 100.0f
