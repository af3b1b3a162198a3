/*
 * Holds what the foreign profile screen shows: the profile data, its PostGeoInfo list, and an
 * optional channel story item and collection name, both null by default.
 */
package com.gartatro.android.app.features.profile.foreignprofile.data

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

data class ForeignProfileInfoData(
    val foreignProfileData: ForeignProfileData,
    val geoPosts: List<PostGeoInfo>,
    val channelStoryItem: StoryItem? = null,
    val collectionName: String? = null,
)
