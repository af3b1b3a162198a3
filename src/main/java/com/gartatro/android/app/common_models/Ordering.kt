/*
 * Sort direction that Jackson reads from the JSON strings "asc" and "desc".
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
enum class Ordering {
    @JsonProperty("asc")
    ASC,

    @JsonProperty("desc")
    DESC
}
