/*
 * Paging request for posts related to the one named by postKey, with a nullable MediaTypeV1; only
 * cursor defaults, so key, media type and limit must be passed.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.MediaTypeV1
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetRelatedPostsRequest(
    @JsonProperty("post_key") val postKey: String,
    @JsonProperty("media_type") val mediaType: MediaTypeV1?,
    @JsonProperty("cursor") val cursor: Cursor? = null,
    @JsonProperty("limit") val limit: Int,
)
