/*
 * Binds a MapMomentItem to a story thumbnail. It picks a viewed or new content layout and fills it
 * with the moment's preview image, the author's avatar and the author's name. When the thumbnail
 * is tapped, it sends a MomentsStoryViewData to the shared ViewEventDelegate. That event carries
 * the thumbnail's image view data plus the item's moment and story ids, channel story type and map
 * bounds.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import android.os.Bundle

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryData
import com.gartatro.android.app.common.vieweventdelegates.MomentsStoryViewData
import com.gartatro.android.app.common_models.GartatroImage
import com.gartatro.android.app.databinding.MomentItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.inflate
import com.gartatro.android.common_views.story_view.StoryThumbnailViewData

class MomentViewHolder(
    private val binding: MomentItemViewBinding,
    private val viewDelegate: ViewEventDelegate,
) :
    GenericItemViewHolder<MapMomentItem>(binding.root) {

    override fun bind(item: MapMomentItem, savedItemViewState: Bundle) {
        val moment = item.moment
        val storyThumbnailView = binding.storyThumbnailView
        // The content layout is set again on every bind from isViewed, because a recycled holder
        // may have shown a moment in the other state.
        storyThumbnailView.setContentView(
            storyThumbnailView.inflate(
                if (moment.isViewed) R.layout.story_thumbnail_content_big_avatar_username_viewed else R.layout.story_thumbnail_content_big_avatar_username_new,
                false,
            ),
        )

        val profileImageData = getProfileImageData(moment)
        storyThumbnailView.populate(
            StoryThumbnailViewData(
                storyPreviewImageUrl = moment.imageEntity.url,
                lastMomentAuthorProfileImageData = profileImageData,
                lastMomentAuthorUsername = moment.userInfo.name.toString(),
                isViewed = moment.isViewed,
            ),
        )

        // The listener is replaced on each bind and uses the item passed here, so a tap reports
        // the moment bound now. The image view data is read when the tap happens, not at bind
        // time.
        storyThumbnailView.setOnClickListener {
            viewDelegate.onViewEvent(
                MomentsStoryViewData(
                    storyThumbnailView.getImageViewData(),
                    MomentsStoryData(
                        momentId = item.moment.momentId,
                        storyId = item.moment.storyId,
                        storyChannelKey = null,
                        momentChannelKeys = listOf(),
                        foreignChannelStoryType = item.foreignChannelStoryType,
                        mapBounds = item.mapBounds,
                    ),
                ),
            )
        }
    }

    /**
     * Returns an empty list when the user has no avatar URL, and otherwise a single image for that
     * URL with zero dimensions.
     */
    private fun getProfileImageData(moment: MomentItemData): List<GartatroImage> {
        val userAvatarUrl = moment.userInfo.userAvatarUrl
        return if (userAvatarUrl == null) emptyList() else listOf(GartatroImage(userAvatarUrl, GartatroImage.Dimensions(0, 0)))
    }
}
