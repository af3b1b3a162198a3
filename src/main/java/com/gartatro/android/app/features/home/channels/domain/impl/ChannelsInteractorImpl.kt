package com.gartatro.android.app.features.home.channels.domain.impl

/**
 * Result limits for followed channels, suggested channels and trending hashtags requests.
 */
private const val FOLLOWED_CHANNEL_SEARCH_LIMIT = 15
private const val SUGGESTED_CHANNEL_SEARCH_LIMIT = 30
private const val TRENDING_HASHTAGS_SEARCH_LIMIT = 10
