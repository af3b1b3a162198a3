/*
 * Account-state flags read from JSON: whether the user exists, is banned, deactivated or deleted.
 */
package com.gartatro.android.app.features.auth.api.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * ignoreUnknown makes Jackson skip extra keys instead of failing, so only these four flags are
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserStateInfoV1(
    @JsonProperty("exists") val exists: Boolean,
    @JsonProperty("banned") val banned: Boolean,
    @JsonProperty("deactivated") val deactivated: Boolean,
    @JsonProperty("deleted") val deleted: Boolean,
)
