/*
 * Holds one snapshot of what the personal profile screen shows: profile data, geo-tagged posts,
 * the post list, an optional channel story, the selected post category, a key and a map renderer.
 */
package com.gartatro.android.app.features.profile

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.post.model.GartatroPost
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.profile.postfilters.ProfileCategory
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem
import com.gartatro.android.core_new.domain.map_renderrer.MapRenderer

/**
 * Both callbacks default to null, so a snapshot built without them carries no tab-anchor or
 * load-more action.
 */
data class PersonalProfileContentData(
    val personalProfileData: PersonalProfileDataV1,
    val geoPosts: List<PostGeoInfo>,
    val posts: List<GartatroPost>,
    val channelStoryItem: StoryItem?,
    val selectedPostsCategory: ProfileCategory,
    val personalKey: String,
    val mapRenderer: MapRenderer,
    val onTabsAnchorItemBindAction: (() -> Unit)? = null,
    val loadMore: (() -> Unit)? = null
)
