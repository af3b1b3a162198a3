/*
 * Holds what populate needs for one thumbnail; only the preview URL is required, and isViewed
 * false shows new moments.
 */
package com.gartatro.android.common_views.story_view

import com.gartatro.android.app.common_models.GartatroImage

data class StoryThumbnailViewData(
    val storyPreviewImageUrl: String,
    val lastMomentAuthorProfileImageData: List<GartatroImage>? = null,
    val lastMomentAuthorUsername: String? = null,
    val isViewed: Boolean = false,
)
