/*
 * Identifies a post author by a user channel key, with privacy and favorite flags.
 */
package com.gartatro.android.app.features.post.model

data class GartatroPostUser(
    val userKey: GartatroChannelKey.UserKey,
    val userName: String,
    val isPrivate: Boolean,
    val isFavorite: Boolean
)
