/*
 * Carries the limit for a trending hashtags request, six by default.
 */
package com.gartatro.android.app.features.hashtag.api.models

data class TrendingHashtagsQuery(
    val limit: Int = 6
)
