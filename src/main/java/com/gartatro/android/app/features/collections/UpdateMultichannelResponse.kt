/*
 * Update result holding the updated flag; Jackson skips any other response fields when reading it.
 */
package com.gartatro.android.app.features.collections

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class UpdateMultichannelResponse(
    @JsonProperty("updated")
    val isUpdated: Boolean,
)
