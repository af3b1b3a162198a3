/*
 * Paging request for saved posts: the cursor defaults to null, the limit must be passed, and
 * unknown JSON keys are ignored.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

@JsonIgnoreProperties(ignoreUnknown = true)
data class GetPersonalSavedRequest(
    @JsonProperty("cursor") val cursor: Cursor? = null,
    @JsonProperty("limit") val limit: Int,
)
