/*
 * Request body for creating a group. Jackson takes the JSON names from the annotated getters.
 * Optional text fields default to null when omitted, and members defaults to an empty list.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateUserGroupRequestV1(
    @get:JsonProperty("is_private") val isPrivate: Boolean,
    @get:JsonProperty("favorite") val favorite: Boolean,
    @get:JsonProperty("name") val name: String,
    @get:JsonProperty("settings") val settings: Settings,
    @get:JsonProperty("description") val description: String? = null,
    @get:JsonProperty("location") val location: String? = null,
    @get:JsonProperty("members") val memberKeys: List<String> = listOf(),
    @get:JsonProperty("group_image_link") val imageUrl: String? = null,
    @get:JsonProperty("website") val website: String? = null
) {

    /**
     * whoCanInvite is a plain String, so the field's type does not limit it to the values of the
     * nested WhoCanInvite enum.
     */
    data class Settings(
        @get:JsonProperty("who_can_invite") val whoCanInvite: String,
        @get:JsonProperty("allow_join_requests") val allowJoinRequests: Boolean
    ) {
        enum class WhoCanInvite {
            ALL_MEMBERS,
            OWNER
        }
    }
}
