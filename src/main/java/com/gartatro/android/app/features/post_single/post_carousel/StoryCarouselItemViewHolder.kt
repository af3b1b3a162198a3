/*
 * Shows a story thumbnail in the carousel. It picks a viewed or new avatar layout from the story's
 * isViewed flag, fills that layout with the mapped thumbnail data, and sends a story event when
 * tapped.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import android.os.Bundle
import com.gartatro.android.app.R
import com.gartatro.android.app.common.ViewEventDelegate
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryData
import com.gartatro.android.app.common.vieweventdelegates.ChannelStoryViewData
import com.gartatro.android.app.databinding.MoreFromStoryCarouselItemBinding
import com.gartatro.android.app.story_player_new.mappers.toStoryThumbnailData
import com.gartatro.android.common.recyclerview.GenericItemViewHolder
import com.gartatro.android.common.utils.inflate

class StoryCarouselItemViewHolder(private val binding: MoreFromStoryCarouselItemBinding,
                                  private val viewEventDelegate: ViewEventDelegate
) : GenericItemViewHolder<StoryCarouselItem>(binding.root){

    override fun bind(item: StoryCarouselItem, savedItemViewState: Bundle) {

        binding.storyView.apply {
            // The layout is picked again on every bind, so a recycled holder switches between
            // viewed and new as the bound story changes.
            setContentView (
                if(item.storyItem.storyThumbnailData.isViewed)
                    inflate(R.layout.story_thumbnail_content_regular_avatar_viewed, false)
                else
                    inflate(R.layout.story_thumbnail_content_regular_avatar_new, false)
            )
            populate(item.storyItem.toStoryThumbnailData().viewData)
            // The image view data is read when the tap happens. The channel key comes from the
            // item that was bound at that time.
            setOnClickListener {
                viewEventDelegate.onViewEvent(
                    ChannelStoryViewData(
                        viewData = this.getImageViewData(),
                        contextData = ChannelStoryData(item.storyItem.channelKey)
                    )
                )
            }
        }
    }
}
