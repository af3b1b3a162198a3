/*
 * Binds a RecentMomentItem to its grid cell, showing a thumbnail, the time it was added and its
 * view and like counts. Each tap becomes one of four ViewEventContext data classes sent to the
 * shared ViewEventDelegate. The listener owning the event decides what to open.
 */
package com.gartatro.android.app.features.storyhistory.personal.delegates

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.RecentMomentItemViewBinding
import com.gartatro.android.app.features.profile.getLastStoryAddedTime
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.utils.findMinimumFitImage
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.loadImage

class RecentMomentViewHolder(
        private val binding: RecentMomentItemViewBinding,
        private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<RecentMomentItem>(binding.root) {
    /**
     * Each event carries only what its handler needs: an id for views, likes and opening the
     * moment, and the whole MomentItem for options.
     */
    data class ShowViewsData(val momentId: String) : ViewEventContext

    data class ShowLikesData(val momentId: String) : ViewEventContext

    data class ShowOptionsData(val momentItem: MomentItem) : ViewEventContext

    data class ShowMomentData(val momentId: String) : ViewEventContext

    /**
     * Every listener is set again on each bind, because recycled holders must drop the closures
     * that captured the previous item's moment.
     */
    override fun bind(item: RecentMomentItem, savedItemViewState: Bundle) {
        val (momentItem) = item

        binding.root.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowMomentData(momentItem.momentId))
        }

        // The cell's dimension-based pixel height is what findMinimumFitImage uses to pick a
        // preview from mediaPreviews.
        val thumbnailHeight = binding.root.context.resources.getDimensionPixelSize(R.dimen.story_history_story_thumbnail_height)
        val thumbnailMedia = momentItem.mediaPreviews.findMinimumFitImage(thumbnailHeight)
        binding.thumbnail.loadImage(thumbnailMedia?.url)
        binding.momentTime.text =getLastStoryAddedTime(momentItem.momentAdditionalData.date)

        // The Int count is widened to Long because withSuffix is called on a Long.
        binding.viewCountTextview.text = momentItem.momentAdditionalData.viewCount.toLong().withSuffix()
        // The count text and the eye icon route to the same request, so either tap behaves alike.
        binding.viewCountTextview.setOnClickListener {
            requestShowViewData(momentItem.momentAdditionalData.viewCount, momentItem.momentId)
        }
        binding.eyeImage.setOnClickListener {
            requestShowViewData(momentItem.momentAdditionalData.viewCount, momentItem.momentId)
        }

        binding.likeCountTextview.text = momentItem.momentAdditionalData.likeCount.toLong().withSuffix()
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
     * A count of zero or less sends nothing, so tapping an empty count does nothing; with
     * viewCount 3 a ShowViewsData is sent. The count tested is the one captured when the cell was
     * bound.
     */
    private fun requestShowViewData(viewsCount: Int, momentId: String) {
        if (viewsCount > 0) viewEventDelegate.onViewEvent(ShowViewsData(momentId))
    }

    /**
     * Same guard as for views: likeCount 0 is ignored, while 1 or more sends ShowLikesData with
     * the moment's id.
     */
    private fun requestShowLikesData(likesCount: Int, momentId: String) {
        if (likesCount > 0) viewEventDelegate.onViewEvent(ShowLikesData(momentId))
    }

}
