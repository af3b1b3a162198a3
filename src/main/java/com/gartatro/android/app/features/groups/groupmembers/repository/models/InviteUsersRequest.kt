/*
 * Request body that invites users to one group; users is a Set, so each entry appears once.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

data class InviteUsersRequest(
    @get:JsonProperty("group_key")
    val groupKey: String,
    @get:JsonProperty("users_to_invite")
    val users: Set<String>,
)
