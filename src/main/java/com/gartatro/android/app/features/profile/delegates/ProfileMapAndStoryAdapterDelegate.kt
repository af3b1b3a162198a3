package com.gartatro.android.app.features.profile.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ProfileMapAndStoryViewBinding
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.flexgrid.FlexGridItemAdapterDelegate
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryData
import com.gartatro.android.app.common_models.posts.ChannelStoryViewV3
import com.gartatro.android.app.common_models.toGartatroImages
import com.gartatro.android.common_views.story_view.StoryThumbnailViewData

class ProfileMapAndStoryAdapterDelegate constructor(
    private val viewDelegate: ViewEventDelegate
) : FlexGridItemAdapterDelegate<ProfileMapAndStoryItem>() {

    override fun onCreateViewHolder(parent: ViewGroup): ProfileMapAndStoryViewHolder {
        val binding = ProfileMapAndStoryViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ProfileMapAndStoryViewHolder(binding, viewDelegate)
    }

    /**
     * Matched by type only; position and the rest of the list are ignored.
     */
    override fun isForViewType(
        item: FlexGridItem,
        items: List<FlexGridItem>,
        position: Int
    ): Boolean = item is ProfileMapAndStoryItem
}

// Returns null when the story has no image to show as its thumbnail.
fun ChannelStoryViewV3.toStoryThumbnailData(): StoryThumbnailData? {
    // A missing author profile image gives an empty list, so the thumbnail is still built, just
    // without avatar images.
    val images = lastMomentAuthorProfileImage?.toGartatroImages() ?: emptyList()
    val posterName = lastMomentPosterName
    // The return inside the argument list exits the whole function, so no data is built when there
    // is no image URL.
    val viewData = StoryThumbnailViewData(
        (lastMomentImageUrl ?: return null),
        images,
        posterName,
        isViewed
    )
    val storyData = ChannelStoryData(channelKey)
    return StoryThumbnailData(viewData, storyData)
}
