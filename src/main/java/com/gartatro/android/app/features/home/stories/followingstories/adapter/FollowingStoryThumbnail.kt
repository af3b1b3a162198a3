/*
 * Grid item wrapping one StoryItem. In diffing, two items are the same entry when their story ids
 * match. Their content is unchanged only when the whole StoryItem is equal, so any field change
 * triggers a rebind.
 */
package com.gartatro.android.app.features.home.stories.followingstories.adapter

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class FollowingStoryThumbnail(
    val storyItem: StoryItem
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is FollowingStoryThumbnail && other.storyItem.storyId == storyItem.storyId
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is FollowingStoryThumbnail && other.storyItem == storyItem
    }
}
