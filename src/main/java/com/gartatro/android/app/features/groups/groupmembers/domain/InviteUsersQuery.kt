/*
 * Pairs a group with a set of user keys to invite, so duplicate keys collapse.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

data class InviteUsersQuery(
    val groupKey: GroupKey,
    val userKeys: Set<UserKey>
)
