package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Role of a member within a user group, serialized by its lowercase name.
 *
 * @see UserGroupMemberPreviewV1
 */
@JsonIgnoreProperties(ignoreUnknown = true)
enum class UserGroupMemberTypeV1 {
    /**
     * Parcels store the constant name read back by valueOf, so renaming a constant changes what
     * unparceling accepts.
     */
    @JsonProperty("owner")
    OWNER,

    @JsonProperty("admin")
    ADMIN,

    @JsonProperty("writer")
    WRITER,

    @JsonProperty("reader")
    READER
}
