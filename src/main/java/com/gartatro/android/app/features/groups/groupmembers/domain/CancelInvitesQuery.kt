/*
 * Holds a group key and a duplicate-free set of user strings.
 */
package com.gartatro.android.app.features.groups.groupmembers.domain

data class CancelInvitesQuery(
    val groupKey: String,
    val users: Set<String>
)
