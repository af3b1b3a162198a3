/*
 * Request body whose one field is serialized under the JSON name group_key.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptUserGroupInvitationRepositoryRequest(
  @get:JsonProperty("group_key")
  val groupKey: String,
)
