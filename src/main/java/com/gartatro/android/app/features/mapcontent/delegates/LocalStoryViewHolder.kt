/*
 * Draws one LocalStory row: the place name or a placeholder, and a story thumbnail whose layout
 * depends on whether all moments have been seen. Clicks on the thumbnail or on the watch button
 * both send the same LocalStoryViewData to the ViewEventDelegate. That payload is built at click
 * time, so it carries the thumbnail's current image view data.
 */
package com.gartatro.android.app.features.mapcontent.delegates

import android.content.Context
import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.databinding.MapContentSectionStoryBinding
import com.gartatro.android.app.features.story_player.story_player_source.domain.MomentItem
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common.extensions.visible
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.inflate
import com.gartatro.android.common_views.story_view.StoryThumbnailViewData

class LocalStoryViewHolder(
    private val binding: MapContentSectionStoryBinding,
    private val viewDelegate: ViewEventDelegate
) : GenericItemViewHolder<LocalStory>(binding.root) {

    override fun bind(item: LocalStory, savedItemViewState: Bundle) = with(binding) {
        setPlaceName(root.context, item.placeName)
        setLocalStoryImage(item.moment, item.allMomentsSeen)
        // Listeners are reset on every bind, so a recycled holder reports the item it now shows,
        // not an earlier one.
        storyThumbnailView.setOnClickListener { viewDelegate.onViewEvent(getLocalStoryViewData(item)) }
        watchButton.setOnClickListener { viewDelegate.onViewEvent(getLocalStoryViewData(item)) }
    }

    private fun getLocalStoryViewData(item: LocalStory) : LocalStoryViewData =
        LocalStoryViewData(
            binding.storyThumbnailView.getImageViewData(),
            LocalStoryData(item.moment.momentId, item.momentsRequest)
        )

    private fun setPlaceName(context: Context, placeName: String?) = with(binding) {
        // A null place name falls back to the unknown-place placeholder string.
        this.storyPlaceNameLabel.text = placeName
            ?: context.getString(R.string.main_map_place_name_unknown_placeholder)
    }

    private fun setLocalStoryImage(storyThumbnail: MomentItem, allMomentsSeen: Boolean) =
        with(binding) {
            val thumbnailView = this.storyThumbnailView

            // Without a media preview the thumbnail is hidden with gone(). With one, fresh content
            // is inflated on each bind and the view is made visible again, since a recycled holder
            // may have hidden it.
            storyThumbnail.mediaPreview?.let { mediaPreview ->
                val thumbnailViewId =
                    if (allMomentsSeen) R.layout.story_thumbnail_content_x_small_avatar_viewed
                    else R.layout.story_thumbnail_content_x_small_avatar_new

                val view = thumbnailView.inflate(thumbnailViewId, false)
                thumbnailView.setContentView(view)

                thumbnailView.populate(
                    StoryThumbnailViewData(
                        storyPreviewImageUrl = mediaPreview.url,
                        lastMomentAuthorProfileImageData = storyThumbnail.momentAdditionalData.addedByUserInfo.userAvatars,
                        isViewed = allMomentsSeen
                    )
                )
                thumbnailView.visible()
            } ?: thumbnailView.gone()

        }
}
