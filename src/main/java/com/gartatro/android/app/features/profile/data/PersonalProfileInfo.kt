package com.gartatro.android.app.features.profile.data

import com.gartatro.android.app.common_models.searchposts.PostGeoInfo
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.app.features.story_player.story_player_source.domain.StoryItem

/**
 * Personal profile data together with the user's geo posts and channel story item
 */
data class PersonalProfileInfo(
    val personalProfileData: PersonalProfileDataV1,
    val geoPosts: List<PostGeoInfo>,
    val channelStoryItem: StoryItem? = null,
)
