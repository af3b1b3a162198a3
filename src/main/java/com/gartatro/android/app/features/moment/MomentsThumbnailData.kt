/*
 * Input for the thumbnail content builder: the moments, a see-all flag and paging settings, which
 * default to button loading.
 */
package com.gartatro.android.app.features.moment

data class MomentsThumbnailData(
    val moments: List<MomentThumbnailData>,
    val shouldShowSeeAll: Boolean,
    val hasMoreCollectionStories: Boolean = false,
    val nextPageLoadingType: NextPageLoadingType = NextPageLoadingType.BUTTON
)
