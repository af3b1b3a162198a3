/*
 * Group details that MomentAdditionalData may attach to a moment; of its fields, only
 * groupAvatarUrl can be null.
 */
package com.gartatro.android.app.features.story_player.story_player_source.domain

data class MomentGroupInfo(
    val groupKey: String,
    val groupName: String,
    val isFollowingGroup: Boolean,
    val amIAdmin: Boolean,
    val isFavorite: Boolean,
    val groupAvatarUrl: String?,
    val isPrivate: Boolean,
)
