package com.gartatro.android.core.rest

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This represents an no-data response. Any request made which return no data is usually not
 * deserizable by the Jackson converter. Therefore use this class as the return type for any service
 * definition that you do not expect any data to be return only success or failed.
 * You can find out the reason of failure by looking at the [error] field.
 */
@JsonIgnoreProperties("status", "result")
data class EmptyResponse(
    @JsonProperty("error")
    val error: Error?
)
