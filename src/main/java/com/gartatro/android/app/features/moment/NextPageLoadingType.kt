package com.gartatro.android.app.features.moment

/**
 * Two ways to load the next page. MomentsThumbnailData defaults to BUTTON.
 */
enum class NextPageLoadingType {
    PROGRESS,
    BUTTON
}
