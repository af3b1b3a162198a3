/*
 * Paging request filtered by a nullable hashtag; only the cursor has a default, so hashtag and
 * limit must be passed explicitly.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetPopularByHashtagRequest(
    @JsonProperty("hashtag") val hashtag: String?,
    @JsonProperty("cursor") val cursor: Cursor? = null,
    @JsonProperty("limit") val limit: Int,
)
