/*
 * Bundles group settings as one immutable value: callers must supply isPrivate, name, whoCanInvite
 * and allowJoinRequests, while the rest default to false, null or an empty key list.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

data class CreateGroupQuery(
    val isPrivate: Boolean,
    val favorite: Boolean = false,
    val name: String,
    val whoCanInvite: WhoCanInvite,
    val allowJoinRequests: Boolean,
    val description: String? = null,
    val location: String? = null,
    val memberKeys: List<String> = emptyList(),
    val imageUrl: String? = null,
    val website: String? = null
)
