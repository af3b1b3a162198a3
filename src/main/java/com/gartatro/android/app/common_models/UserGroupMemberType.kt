/*
 * Lists the four roles a group member can hold, each mapped by Jackson from its lowercase JSON
 * string.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
enum class UserGroupMemberType {
    @JsonProperty("owner")
    OWNER,

    @JsonProperty("writer")
    WRITER,

    @JsonProperty("admin")
    ADMIN,

    @JsonProperty("reader")
    READER
}
