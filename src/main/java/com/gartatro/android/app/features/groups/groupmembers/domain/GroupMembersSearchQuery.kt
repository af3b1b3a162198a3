/*
 * Search key for member lookups: optional group, optional name filter, and a page limit defaulting
 * to 100.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

data class GroupMembersSearchQuery(
    val groupKey: GroupKey? = null,
    val query: String? = null,
    val limit: Int = 100
)
