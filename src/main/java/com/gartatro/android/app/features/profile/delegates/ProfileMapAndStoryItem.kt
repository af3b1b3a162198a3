/*
 * Holds the data for the profile grid row that shows a map of posts beside a story slot, which
 * ProfileMapAndStoryViewHolder binds. Its diff checks treat any two such rows as the same row, and
 * they compare only the posts and the story thumbnail.
 */
package com.gartatro.android.app.features.profile.delegates

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.recyclerview.GenericItem
import com.gartatro.android.common_views.story_view.StoryAddViewData
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer

data class ProfileMapAndStoryItem(
    val mapPosts: List<PostGeoInfo>,
    val isOwner: Boolean,
    val mapRenderer: MapRenderer,
    val storyThumbnailData: StoryThumbnailData? = null,
    val storyAddData: StoryAddViewData? = null
) : FlexGridItem() {

    override fun isTheSame(other: GenericItem): Boolean {
        return other is ProfileMapAndStoryItem
    }

    /**
     * isOwner, mapRenderer and storyAddData are not compared, so a change in only those is not
     * reported as changed content.
     */
    override fun isContentTheSame(other: GenericItem): Boolean {
        return other is ProfileMapAndStoryItem &&
                other.mapPosts == this.mapPosts &&
                other.storyThumbnailData == this.storyThumbnailData
    }
}
