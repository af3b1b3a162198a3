/*
 * Bundles what GroupProfileContentManager needs to lay out one group profile screen: group
 * details, the viewer's own profile key and avatar, the story, the map posts and the post feed.
 */
package com.gartatro.android.app.features.groups

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer

/**
 * loadMore defaults to null and is only read when the post list is long enough to build the grid.
 */
data class GroupProfileContentData(
    val groupProfileData: UserGroupProfileData,
    val personalProfileKey: ChannelKey?,
    val personalProfileAvatarUrl: String?,
    val channelStoryItem: StoryItem?,
    val geoPosts: List<PostGeoInfo>,
    val posts: List<GartatroPost>,
    val mapRenderer: MapRenderer,
    val loadMore: (() -> Unit)? = null
)
