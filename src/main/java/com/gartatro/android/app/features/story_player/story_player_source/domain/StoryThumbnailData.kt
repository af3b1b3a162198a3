/*
 * Carries a story thumbnail's data about its latest moment: image, key and user info, plus
 * optional creation dates and group and location-channel details.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.app.common_models.GartatroImage
import java.util.Date

data class StoryThumbnailData(
    val lastMomentImageEntity: GartatroImage,
    val lastMomentKey : String,
    val isViewed : Boolean = false,
    val lastMomentCreatedAt : Date? = null,
    val lastViewedMomentCreatedAt : Date? = null,
    val lastMomentUserInfo : MomentThumbnailUserInfoData,
    val groupInfo : MomentThumbnailGroupInfoData? = null,
    val locationChannelInfo: MomentThumbnailLocationChannelInfoData? = null
)
