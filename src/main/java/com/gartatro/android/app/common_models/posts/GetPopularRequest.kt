/*
 * Paging request with a nullable MediaTypeV1 filter sent as media_type; the Kotlin property keeps
 * the snake_case name, so named arguments use media_type too.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetPopularRequest(
    @JsonProperty("media_type") val media_type: MediaTypeV1?,
    @JsonProperty("cursor") val cursor: Cursor? = null,
    @JsonProperty("limit") val limit: Int,
)
