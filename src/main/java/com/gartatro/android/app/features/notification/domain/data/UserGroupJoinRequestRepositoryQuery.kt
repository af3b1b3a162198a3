/*
 * Pairs a group key with user keys; the secondary constructor wraps one key in a one-element list.
 */
package com.gartatro.android.app.features.notification.domain.data

data class UserGroupJoinRequestRepositoryQuery(
    val groupKey: String,
    val users: List<String>
) {
    @Suppress("unused")
    constructor(groupKey: String, usersKey: String) : this(groupKey, listOf(usersKey))
}
