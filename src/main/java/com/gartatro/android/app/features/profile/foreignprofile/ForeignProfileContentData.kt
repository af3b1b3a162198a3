/*
 * Holds in one value everything ForeignProfileContentBuilder needs: the profile, its geo posts and
 * posts, an optional story and collection name, the map renderer and two callbacks.
 */
package com.gartatro.android.app.features.profile.foreignprofile

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer

/**
 * loadMore reaches the list only through the grid path, which needs more than nine posts.
 */
data class ForeignProfileContentData(
    val foreignProfileData: ForeignProfileData,
    val geoPosts: List<PostGeoInfo>,
    val posts: List<GartatroPost>,
    val channelStoryItem: StoryItem?,
    val collectionName: String? = null,
    val mapRenderer: MapRenderer,
    val openMapScreen: () -> Unit = {},
    val loadMore: (() -> Unit)? = null
)
