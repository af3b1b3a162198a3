package com.gartatro.android.core.rest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This class acts as an wrapper around the result and error field of a response.
 * The [result] represents the Successully returned data.
 * The [error] indicates that an failure occured on the backend for which the particular error
 * instance contains information about the failure.
 */
@JsonIgnoreProperties("status")
data class Response<T>(
    @JsonProperty("result")
    val result: T?,
    @JsonProperty("error")
    val error: Error?
)
