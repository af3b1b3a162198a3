/*
 * Binds one expired moment to a grid cell: its thumbnail, uploader avatar, date, and view and like
 * counts. It also turns taps into ViewEventContext events sent to the shared ViewEventDelegate.
 * Each bind rewires every click listener to the current moment, so a recycled holder never reports
 * the previous row's moment. Taps on the counts send events only when the count is above zero,
 * while the cell body and options button always send.
 */
package com.gartatro.android.app.features.storyhistory.group.delegates

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common_models.UserChannelKey
import com.gartatro.android.app.databinding.GroupExpiredMomentItemViewBinding
import com.gartatro.android.app.features.profile.getDayWithShortMonth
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

class GroupExpiredMomentViewHolder(
    private val binding: GroupExpiredMomentItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<GroupExpiredMomentItem>(binding.root) {
    /**
     * One avatar adapter per holder, reused across binds; it is pointed at the avatar view on each
     * bind before data is set.
     */
    private val avatarAdapter = ChannelAvatarAdapter(arrayOf<ChannelAvatarViewBuilder>(RegularAvatarViewBuilder()))

    override fun bind(item: GroupExpiredMomentItem, savedItemViewState: Bundle) {
        val momentItem = item.momentItem
        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowMomentData(momentItem.momentId))
        }
        // The thumbnail is the smallest preview that fits the thumbnail height dimension; if none
        // fits, the URL is null and loadImage receives null.
        val maxPreviewHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.story_history_story_thumbnail_height)
        val imageUrl = momentItem.mediaPreviews.findMinimumFitImage(maxPreviewHeight)?.url
        binding.thumbnail.loadImage(imageUrl)
        val addedByUserInfo = momentItem.momentAdditionalData.addedByUserInfo
        // The avatar image is chosen against the avatar view's current pixel height; a null avatar
        // list leaves avatarUrl null.
        val avatarUrl = addedByUserInfo.userAvatars?.let {
            PostMediaFileUtils.findMinimumFitImage(it, binding.avatarViewHolder.height)
        }?.url
        // The adapter is attached to this row's avatar view before setData is given the item.
        avatarAdapter.setViewHolder(binding.avatarViewHolder)
        // The channel key is the same fixed string for every row; only avatarUrl differs between
        // rows.
        avatarAdapter.setData(RegularChannelAvatarItem(UserChannelKey("FAKE_USER_CHANNEL_KEY_VALUE"), avatarUrl))
        binding.momentTime.text = getDayWithShortMonth(momentItem.momentAdditionalData.date)
        // Int counts are widened to Long for withSuffix, and its text is shown as returned.
        momentItem.momentAdditionalData.viewCount.toLong().withSuffix().also {
            binding.viewCountTextview.text = it
        }
        // The count text and eye icon share one handler; for example, with viewCount 0 tapping
        // either does nothing, while with 3 it sends ShowViewsData.
        binding.viewCountTextview.setOnClickListener {
            requestShowViewData(momentItem.momentAdditionalData.viewCount, momentItem.momentId)
        }
        binding.eyeImage.setOnClickListener {
            requestShowViewData(momentItem.momentAdditionalData.viewCount, momentItem.momentId)
        }
        momentItem.momentAdditionalData.likeCount.toLong().withSuffix().also {
            binding.likeCountTextview.text = it
        }
        binding.likeCountTextview.setOnClickListener {
            requestShowLikesData(momentItem.momentAdditionalData.likeCount, momentItem.momentId)
        }
        binding.likeImage.setOnClickListener {
            requestShowLikesData(momentItem.momentAdditionalData.likeCount, momentItem.momentId)
        }
        binding.optionsButton.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowOptionsData(momentItem))
        }
    }

    /**
     * The guard keeps empty viewer lists from being requested, and it also drops negative counts.
     */
    private fun requestShowViewData(viewsCount: Int, momentId: String) {
        if (viewsCount > 0) {
            viewEventDelegate.onViewEvent(ShowViewsData(momentId))
        }
    }

    private fun requestShowLikesData(likesCount: Int, momentId: String) {
        if (likesCount > 0) {
            viewEventDelegate.onViewEvent(ShowLikesData(momentId))
        }
    }

    /**
     * Event payloads: ShowOptionsData carries the whole MomentItem, and the others carry only the
     * moment id.
     */
    data class ShowMomentData(val momentId: String) : ViewEventContext
    data class ShowOptionsData(val momentItem: MomentItem) : ViewEventContext
    data class ShowViewsData(val momentId: String) : ViewEventContext
    data class ShowLikesData(val momentId: String) : ViewEventContext
}
