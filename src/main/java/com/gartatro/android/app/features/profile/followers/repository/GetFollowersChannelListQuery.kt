/*
 * Followers list query; a data class, so equal field values make equal keys.
 */
package com.gartatro.android.app.features.profile.followers.repository

data class GetFollowersChannelListQuery(
    val channelKey: String,
    val withName: String? = null,
    val onlyMutual: Boolean = false,
    val limit: Int = 100
)
