/*
 * Holds the profile fields and counts that a profile info row displays.
 */
package com.gartatro.android.app.features.profile.delegates

data class ProfileInfoData constructor(
    val key: String,
    val description: String? = null,
    val location: String? = null,
    val website: String? = null,
    val followersCount: Int,
    val followingCount: Int,
    val groupsCount: Int
)
