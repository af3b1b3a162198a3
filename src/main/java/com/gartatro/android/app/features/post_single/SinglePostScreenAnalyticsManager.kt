/*
 * Analytics contract for the single post screen: start and stop of screen tracking, and a
 * post-viewed event whose group key may be null.
 */
package com.gartatro.android.app.features.post_single

interface SinglePostScreenAnalyticsManager {
    fun startScreenTracking()
    fun stopScreenTracking()
    fun trackPostViewed(
        data: PostViewedData
    )

    data class PostViewedData(
        val postKey: String,
        val ownerKey: String,
        val groupKey: String?,
        val source: SinglePostOpeningSource
    )
}
