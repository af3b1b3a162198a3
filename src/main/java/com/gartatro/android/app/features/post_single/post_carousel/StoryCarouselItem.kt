/*
 * Wraps a StoryItem as a flex-grid entry for the story holder in the carousel.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class StoryCarouselItem(val storyItem: StoryItem): FlexGridItem() {
    /**
     * Any two story entries count as the same item whatever their story. Their content matches
     * only when data-class equality finds an equal storyItem.
     */
    override fun isTheSame(other: GenericItem): Boolean {
        return other is StoryCarouselItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is StoryCarouselItem && other == this
    }
}
