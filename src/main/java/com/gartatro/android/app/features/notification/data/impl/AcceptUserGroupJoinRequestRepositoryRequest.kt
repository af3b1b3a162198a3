/*
 * JSON body that names the group by group_key and lists user keys under users_to_approve.
 */
package com.gartatro.android.app.features.notification.data.impl

import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptUserGroupJoinRequestRepositoryRequest(
  @get:JsonProperty("group_key")
  val groupKey: String,
  @get:JsonProperty("users_to_approve")
  val usersToApproveKeys: List<String>
)
