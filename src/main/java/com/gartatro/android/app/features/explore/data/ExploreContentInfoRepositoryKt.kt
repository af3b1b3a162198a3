/*
 * Shared size limits for the explore content requests: six users, ten groups and four hashtags.
 */
package com.gartatro.android.app.features.explore.data

internal const val SUGGESTED_USERS_SEARCH_LIMIT = 6

internal const val SUGGESTED_GROUPS_SEARCH_LIMIT = 10

internal const val TRENDING_HASHTAGS_LIMIT = 4

// Todo: Unused
private const val STORIES_SEARCH_LIMIT = 10

private const val POPULAR_VIDEOS_REQUEST_LIMIT = 10
