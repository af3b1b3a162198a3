package com.gartatro.android.app.features.story_player.story_player_source.domain

import java.util.Date

/**
 * location and momentGroupInfo are nullable and need handling; date and addedByUserInfo are always
 * present.
 */
data class MomentAdditionalData(
    val location: MomentLocation?,
    val date: Date,
    /**
     * number of likes of the moment
     */
    val likeCount: Int,
    /**
     * number of views of the moment
     */
    val viewCount: Int,
    val addedByUserInfo: MomentUserInfo,
    val momentGroupInfo: MomentGroupInfo?,
    val isLiked: Boolean,
    val isViewed: Boolean,
)
