/*
 * Holds the flattened group details shown in the info block; only the two counts and isPrivate
 * have no default and must be passed.
 */
package com.gartatro.android.app.features.groups

data class GroupProfileData(
    val isMember: Boolean = false,
    val description: String? = null,
    val location: String? = null,
    val website: String? = null,
    val followersCount: Int,
    val groupMembersCount: Int,
    val isPrivate:Boolean
)
