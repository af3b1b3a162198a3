package com.gartatro.android.common_views.post_feed_item

/**
 * Upper limit for liked icons.
 */
const val MAX_LIKED_ICONS_COUNT = 3
/**
 * Declared Long to match Android animation durations, which are in milliseconds.
 */
const val DARKEN_FADE_ANIMATION_DURATION = 300L
