/*
 * Shows one recent moment of a group as a tappable row. It loads a thumbnail sized to the
 * thumbnail dimension, the adding user's avatar, a relative time and view and like counts. It then
 * sends every tap through viewEventDelegate as one of the four nested event classes. The avatar
 * adapter lives once per holder and is pointed at this row's avatar view on each bind, so recycled
 * rows reuse it instead of building a new one.
 */
package com.gartatro.android.app.features.storyhistory.group.delegates

import android.os.Bundle

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.databinding.GroupRecentMomentItemViewBinding
import com.gartatro.android.app.features.profile.getLastStoryAddedTime
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.utils.findMinimumFitImage
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.loadImage
import com.gartatro.android.common_views.channel_avatar.ChannelAvatarAdapter
import com.gartatro.android.common_views.channel_avatar.RegularChannelAvatarItem
import com.gartatro.android.common_views.channel_avatar.viewbuilders.ChannelAvatarViewBuilder
import com.gartatro.android.common_views.channel_avatar.viewbuilders.RegularAvatarViewBuilder
import com.gartatro.android.utils.PostMediaFileUtils

class GroupRecentMomentViewHolder(
        private val binding: GroupRecentMomentItemViewBinding,
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<GroupRecentMomentItem>(binding.root) {
    /**
     * Built with the regular avatar builder only; one instance serves every item this holder is
     * bound to.
     */
    private val avatarAdapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(RegularAvatarViewBuilder()))

    override fun bind(
            item: GroupRecentMomentItem,
            savedItemViewState: Bundle
    ) {
        val momentItem = item.momentItem
        binding.apply {
            // Each bind replaces all listeners with lambdas that capture the current item, so a
            // recycled row never reports the moment it showed before.
            root.setOnClickListener {
                viewEventDelegate.onViewEvent(
                        ShowMomentData(momentItem.momentId))
            }

            val minImageHeight = root.context.resources.getDimensionPixelSize(
                    R.dimen.story_history_story_thumbnail_height)
            // The pixel height comes from resources, so the choice follows screen density; a null
            // result reaches loadImage as a null url.
            val thumbnailImage = momentItem.mediaPreviews.findMinimumFitImage(minImageHeight)
            thumbnail.loadImage(thumbnailImage?.url)

            // With no avatar view the minimum size is 0.
            val minAvatarSize = avatarViewHolder?.getHeight() ?: 0
            // When the user has no avatar list, avatarUrl stays null and the avatar item gets no
            // image.
            val avatarUrl = momentItem.momentAdditionalData.addedByUserInfo.userAvatars?.let {
                PostMediaFileUtils.findMinimumFitImage(it, minAvatarSize)?.url
            }
            // The adapter is pointed at this row's avatar view before it is given the new data.
            avatarAdapter.setViewHolder(avatarViewHolder)
            avatarAdapter.setData(RegularChannelAvatarItem(
                    channelKey = UserChannelKey("FAKE_USER_CHANNEL_KEY_VALUE"),
                    imageUrl = avatarUrl))
            momentTime.text = getLastStoryAddedTime(momentItem.momentAdditionalData.date)

            viewCountTextview.text = momentItem.momentAdditionalData.viewCount.toLong().withSuffix()
            viewCountTextview.setOnClickListener {
                // The count text and the eye icon share one handler, so both targets act the same.
                requestShowViewData(momentItem.momentAdditionalData.viewCount, momentItem.momentId)
            }
            eyeImage.setOnClickListener {
                requestShowViewData(momentItem.momentAdditionalData.viewCount, momentItem.momentId)
            }

            likeCountTextview.text = momentItem.momentAdditionalData.likeCount.toLong().withSuffix()
            likeCountTextview.setOnClickListener {
                requestShowLikesData(momentItem.momentAdditionalData.likeCount, momentItem.momentId)
            }
            likeImage.setOnClickListener {
                requestShowLikesData(momentItem.momentAdditionalData.likeCount, momentItem.momentId)
            }

            optionsButton.setOnClickListener {
                viewEventDelegate.onViewEvent(ShowOptionsData(momentItem))
            }
        }
    }

    private fun requestShowViewData(
            viewsCount: Int,
            momentId: String
    ) {
        // A zero or negative count sends nothing, so tapping an empty count is a no-op.
        if (viewsCount > 0) {
            viewEventDelegate.onViewEvent(ShowViewsData(momentId))
        }
    }

    private fun requestShowLikesData(
            likesCount: Int,
            momentId: String
    ) {
        if (likesCount > 0) {
            viewEventDelegate.onViewEvent(ShowLikesData(momentId))
        }
    }

    /**
     * The views, likes and moment events carry only the id; ShowOptionsData below carries the full
     * MomentItem.
     */
    data class ShowViewsData(
            val momentId: String
    ) : ViewEventContext

    data class ShowLikesData(
            val momentId: String
    ) : ViewEventContext

    data class ShowOptionsData(
            val momentItem: MomentItem
    ) : ViewEventContext

    data class ShowMomentData(
            val momentId: String
    ) : ViewEventContext
}
