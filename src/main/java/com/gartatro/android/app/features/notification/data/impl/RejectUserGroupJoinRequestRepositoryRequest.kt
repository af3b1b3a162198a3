/*
 * Jackson request body naming one group and the user keys to reject from it.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.fasterxml.jackson.annotation.JsonProperty

data class RejectUserGroupJoinRequestRepositoryRequest(
        @get:JsonProperty("group_key") val groupKey: String,
        @get:JsonProperty("users_to_reject") val usersToRejectKeys: List<String>
)
