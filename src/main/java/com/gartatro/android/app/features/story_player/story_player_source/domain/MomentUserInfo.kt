/*
 * Holds a user's identity and follow, favorite, personal and private flags; only userAvatars is
 * optional, defaulting to null.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

import com.gartatro.android.app.common_models.GartatroImage

data class MomentUserInfo(
    val userKey : String,
    val userName : String,
    val isFollowingUser : Boolean,
    val isFollowingRequested : Boolean,
    val isFavorite : Boolean,
    val userAvatars : List<GartatroImage>? = null,
    val isPersonal : Boolean,
    val isPrivate : Boolean
)
