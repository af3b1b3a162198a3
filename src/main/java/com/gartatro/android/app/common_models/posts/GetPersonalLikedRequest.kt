/*
 * Jackson body asking for a page of liked posts, with a cursor that defaults to null and a
 * required limit.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetPersonalLikedRequest(
    @JsonProperty("cursor") val cursor: Cursor? = null,
    @JsonProperty("limit") val limit: Int,
)
