/*
 * Response item for one candidate group member: the user with post-date metadata, whether an
 * invite is allowed, and optional flags for existing membership and a pending invite.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.UserWithPostDatesMetaViewV1

/**
 * Unknown JSON fields are ignored rather than failing the read, so newer server fields do not
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PotentialUserGroupMemberViewV1(
    @JsonProperty("user")
    val user: UserWithPostDatesMetaViewV1,
    @JsonProperty("can_be_invited")
    val canBeInvited: Boolean,
    @JsonProperty("already_member")
    val alreadyMember: Boolean? = null,
    @JsonProperty("invited")
    val invited: Boolean? = null,
)
