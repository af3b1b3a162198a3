/*
 * Body for rejecting a group invitation, with groupKey written to JSON as "group_key".
 */
package com.gartatro.android.app.features.notification.data.impl

import com.fasterxml.jackson.annotation.JsonProperty

data class RejectUserGroupInvitationRepositoryRequest(
    @get:JsonProperty("group_key") val groupKey: String
)
