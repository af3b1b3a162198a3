package com.gartatro.android.core.rest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Definition of an error response.
 */
@JsonIgnoreProperties("data")
data class Error(
    @JsonProperty("code")
    val code: String,
    @JsonProperty("msg")
    val message: String?,
    @JsonProperty("activation_code")
    val activationCode: String?
)
