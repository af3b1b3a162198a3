/*
 * Flex grid item holding the more-from posts, a user name, a see-all flag and an optional story.
 * Any two MoreFromItem instances count as the same item, and content equality compares all four
 * data class fields.
 */
package com.gartatro.android.app.features.post_single.post_carousel

import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem

data class MoreFromItem(val posts: List<MoreFromCarouselPost>, val userName: String, val showSeeAll: Boolean, val storyItem: StoryItem?) : FlexGridItem() {
    override fun isTheSame(other: GenericItem): Boolean {
        return other is MoreFromItem
    }

    override fun isContentTheSame(other: GenericItem): Boolean {
        return (other as? MoreFromItem) == this
    }
}
