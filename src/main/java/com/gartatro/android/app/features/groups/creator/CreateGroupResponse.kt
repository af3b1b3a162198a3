/*
 * Parses the create response into groupKey from user_group_key, ignoring other JSON fields.
 */
package com.gartatro.android.app.features.groups.creator

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateGroupResponse(@JsonProperty("user_group_key") val groupKey: String)
