/*
 * Binds one expired moment cell in the story history grid: a thumbnail, its date, view and like
 * counts, and an options button. Each click becomes a ViewEventContext payload sent through the
 * shared ViewEventDelegate for the host to handle. A tap on a count's text and a tap on its icon
 * go through the same private check, so views or likes data are requested only when that count is
 * above zero.
 */
package com.gartatro.android.app.features.storyhistory.personal.delegates

import android.os.Bundle

import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.ExpiredMomentItemViewBinding
import com.gartatro.android.app.features.profile.getDayWithShortMonth
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.app.features.story_player.story_player_source.utils.findMinimumFitImage
import com.gartatro.android.common.extensions.withSuffix
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common_ui.extensions.loadImage

class ExpiredMomentViewHolder(
    private val binding: ExpiredMomentItemViewBinding,
    private val viewEventDelegate: ViewEventDelegate,
) : GenericItemViewHolder<ExpiredMomentItem>(binding.root) {

    override fun bind(item: ExpiredMomentItem, savedItemViewState: Bundle) {
        val momentItem = item.momentItem

        // A tap on the cell itself requests the moment by its id, while children with their own
        // listeners handle their own taps.
        binding.root.setOnClickListener { viewEventDelegate.onViewEvent(ShowMomentData(momentId = momentItem.momentId)) }

        // The thumbnail height dimension is passed as the width bound when choosing among the
        // preview images.
        val maxPreviewWidthPx = binding.root.context.resources.getDimensionPixelSize(R.dimen.story_history_story_thumbnail_height)
        val media = momentItem.mediaPreviews.findMinimumFitImage(maxPreviewWidthPx)
        // When no preview is chosen, media is null and loadImage gets a null url.
        binding.thumbnail.loadImage(media?.url)
        binding.momentTime.text = getDayWithShortMonth(momentItem.momentAdditionalData.date)

        // Counts are widened to Long for withSuffix, and the click handlers read the same counts
        // again from the bound momentItem.
        binding.viewCountTextview.text = momentItem.momentAdditionalData.viewCount.toLong().withSuffix()
        binding.viewCountTextview.setOnClickListener {
            requestShowViewData(viewsCount = momentItem.momentAdditionalData.viewCount, momentId = momentItem.momentId)
        }
        binding.eyeImage.setOnClickListener {
            requestShowViewData(viewsCount = momentItem.momentAdditionalData.viewCount, momentId = momentItem.momentId)
        }

        binding.likeCountTextview.text = momentItem.momentAdditionalData.likeCount.toLong().withSuffix()
        binding.likeCountTextview.setOnClickListener {
            requestShowLikesData(likesCount = momentItem.momentAdditionalData.likeCount, momentId = momentItem.momentId)
        }
        binding.likeImage.setOnClickListener {
            requestShowLikesData(likesCount = momentItem.momentAdditionalData.likeCount, momentId = momentItem.momentId)
        }

        binding.optionsButton.setOnClickListener {
            viewEventDelegate.onViewEvent(ShowOptionsData(momentItem = momentItem))
        }
    }

    /**
     * A count of zero or less sends no event, so a viewsCount of 0 is ignored while 3 emits
     * ShowViewsData.
     */
    private fun requestShowViewData(viewsCount: Int, momentId: String) {
        if (viewsCount > 0) {
            viewEventDelegate.onViewEvent(ShowViewsData(momentId = momentId))
        }
    }

    private fun requestShowLikesData(likesCount: Int, momentId: String) {
        if (likesCount > 0) {
            viewEventDelegate.onViewEvent(ShowLikesData(momentId = momentId))
        }
    }

    /**
     * Each payload except ShowOptionsData carries only the moment id, and ShowOptionsData passes
     * the whole MomentItem to the host.
     */
    data class ShowMomentData(val momentId: String) : ViewEventContext
    data class ShowViewsData(val momentId: String) : ViewEventContext
    data class ShowLikesData(val momentId: String) : ViewEventContext
    data class ShowOptionsData(val momentItem: MomentItem) : ViewEventContext
}
