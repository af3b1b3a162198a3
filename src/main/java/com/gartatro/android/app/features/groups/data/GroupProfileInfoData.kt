/*
 * Holds everything a group profile screen shows: the group's profile, the signed-in user's channel
 * key and avatar, an optional story item and geo-tagged posts.
 */
package com.gartatro.android.app.features.groups.data

import com.gartatro.android.app.common_models.ChannelKey
import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.profile.model.UserGroupProfileData
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

/**
 * channelStoryItem defaults to null; the data source later fills it with the first story item.
 */
data class GroupProfileInfoData(
    val groupProfileData: UserGroupProfileData,
    val personalProfileKey: ChannelKey?,
    val personalProfileAvatarUrl: String?,
    val channelStoryItem: StoryItem? = null,
    val geoPosts: List<PostGeoInfo>,
)
