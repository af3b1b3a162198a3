/*
 * Pairs what a story thumbnail displays with the story data that is sent when the thumbnail is
 * tapped.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryData
import com.gartatro.android.common_views.story_view.StoryThumbnailViewData

data class StoryThumbnailData(
    val viewData: StoryThumbnailViewData,
    val storyData: ChannelStoryData
)
