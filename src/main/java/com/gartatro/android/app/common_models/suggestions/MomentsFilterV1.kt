/*
 * Moment filter whose two constants Jackson serializes and deserializes as the strings "actual"
 * and "expired".
 */
package com.gartatro.android.app.common_models.suggestions

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
enum class MomentsFilterV1 {
    @JsonProperty("actual")
    ACTUAL,

    @JsonProperty("expired")
    EXPIRED
}
