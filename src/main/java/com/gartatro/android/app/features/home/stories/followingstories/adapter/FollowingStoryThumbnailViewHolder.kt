/*
 * Binds one FollowingStoryThumbnail: it picks a content layout, fills images and a label, and
 * routes clicks to the shared ViewEventDelegate. An entry counts as the user's own channel when
 * its last moment user is personal and it has no group. Such an entry with zero moments shows the
 * add-to-story layout, and clicking it sends ShowCreateStoryScreenEvent. Every other click sends
 * OnMomentClickedEvent with the story id.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MomentThumbnailItemViewBinding
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.inflate
import com.gartatro.android.common_views.story_view.StoryThumbnailViewData

class FollowingStoryThumbnailViewHolder(
    private val binding: MomentThumbnailItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<FollowingStoryThumbnail>(binding.root) {

    override fun bind(item: FollowingStoryThumbnail, savedItemViewState: Bundle) {
        val storyItem = item.storyItem
        val storyThumbnailData = storyItem.storyThumbnailData
        // A null isPersonal counts as false. A personal story inside a group is not treated as the
        // user's own channel, so it shows group data.
        val isPersonalChannelViewedStory = storyThumbnailData.lastMomentUserInfo.isPersonal == true &&
                storyThumbnailData.groupInfo == null
        val showAddToStoryButton = isPersonalChannelViewedStory && storyItem.size == 0

        // Show AddToStory button or not
        val layout = when {
            showAddToStoryButton -> R.layout.story_add_stories
            storyThumbnailData.isViewed ->
                R.layout.story_thumbnail_content_regular_avatar_viewed_stories
            else -> R.layout.story_thumbnail_content_regular_avatar_new
        }
        // The content view is replaced on every bind, because a recycled holder may still hold
        // another item's layout.
        binding.storyThumbnailView.setContentView(
            binding.storyThumbnailView.inflate(
                layout,
                false
            )
        )

        // Images come from the group thumbnail when a group is set, else from the location
        // thumbnail when a location is set, else from the last moment user's images.
        val groupOrUserImages = if (storyThumbnailData.groupInfo != null) {
            storyThumbnailData.groupInfo?.groupThumbnail
        } else when {
            storyThumbnailData.locationChannelInfo == null -> {
                storyThumbnailData.lastMomentUserInfo.userImages
            }
            else -> {
                storyThumbnailData.locationChannelInfo?.locationThumbnail
            }
        } ?: emptyList()

        binding.storyThumbnailView.let {
            it.populate(
                StoryThumbnailViewData(
                    storyPreviewImageUrl = storyThumbnailData.lastMomentImageEntity.url,
                    lastMomentAuthorProfileImageData = groupOrUserImages,
                    isViewed = storyThumbnailData.isViewed
                )
            )

            // The listener is reset on each bind and captures this bind's values, so a recycled
            // view reports the current item.
            it.setOnClickListener {
                if (showAddToStoryButton) {
                    viewEventDelegate.onViewEvent(ShowCreateStoryScreenEvent)
                } else {
                    viewEventDelegate.onViewEvent(OnMomentClickedEvent(storyItem.storyId))
                }
            }
        }

        binding.usernameView.let {
            // Own-channel entries always show the add-to-story label, even when they have moments.
            // Otherwise the label is the group name, then the location name, then the username.
            it.text = when {
                isPersonalChannelViewedStory -> binding.root.context.getString(R.string.story_player_moment_info_add_to_story_button_label)
                storyThumbnailData.groupInfo != null -> storyThumbnailData.groupInfo?.groupName
                storyThumbnailData.locationChannelInfo != null -> storyThumbnailData.locationChannelInfo?.locationName
                else -> storyThumbnailData.lastMomentUserInfo.username
            }
            // Only viewed entries that are not the user's own channel get dark_800; all others get
            // light_1000.
            val color = if (!isPersonalChannelViewedStory && storyThumbnailData.isViewed) {
                R.color.dark_800
            } else {
                R.color.light_1000
            }
            it.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    color
                )
            )
        }
    }

    /**
     * Sent when the add-to-story thumbnail is clicked; it carries no data.
     */
    object ShowCreateStoryScreenEvent : ViewEventContext

    /**
     * Sent for any other thumbnail click, carrying that item's story id.
     */
    data class OnMomentClickedEvent(val storyId: String) : ViewEventContext
}
