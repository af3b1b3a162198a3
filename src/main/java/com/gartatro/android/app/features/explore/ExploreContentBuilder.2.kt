package com.gartatro.android.app.features.explore

internal const val POPULAR_VIDEOS_VIEW_LIMIT = 9

internal const val TRENDING_STORIES_VIEW_LIMIT = 9

internal const val TRENDING_HASHTAGS_VIEW_LIMIT = 3

/**
 * Minimum counts stay below their view limits: stories 6 of 9, groups 6 of 9.
 */
internal const val TRENDING_STORIES_MIN_COUNT = 6

internal const val SUGGESTED_GROUPS_MIN_COUNT = 6

internal const val SUGGESTED_GROUPS_VIEW_LIMIT = 9
