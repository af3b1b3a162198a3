/*
 * Request body naming a group and the member keys to remove from it, serialized under "members".
 */
package com.gartatro.android.app.common_models.groups.editor

import com.fasterxml.jackson.annotation.JsonProperty

data class UserGroupMembersRequestRemove(
    val groupKey: String,
    @get:JsonProperty("members")
    val memberKeys: Set<String>
)
