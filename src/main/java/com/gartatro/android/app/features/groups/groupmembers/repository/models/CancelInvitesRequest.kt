/*
 * Request body naming a group and the set of user keys whose invitations are cancelled; repeated
 * keys collapse because the field is a Set.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CancelInvitesRequest(
    @get:JsonProperty("group_key") val groupKey: String,
    @get:JsonProperty("users_to_cancel") val users: Set<String>
)
