package com.gartatro.android.app.features.explore.data

/**
 * Upper bound on popular videos kept in the combined content.
 */
private const val POPULAR_VIDEOS_REQUEST_LIMIT = 10
