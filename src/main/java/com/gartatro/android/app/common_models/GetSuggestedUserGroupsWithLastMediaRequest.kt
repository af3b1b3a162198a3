/*
 * Paged request for suggested user groups, serialized by Jackson under snake_case keys; unlike
 * GetSuggestedUsersRequest, only cursor has a default.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

/**
 * When Jackson reads this type, JSON keys with no matching property are ignored instead of
 * failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetSuggestedUserGroupsWithLastMediaRequest(
    @get:JsonProperty("shuffle") val shuffle: Boolean,
    @get:JsonProperty("category") val category: String?,
    @get:JsonProperty("limit") val limit: Int,
    @get:JsonProperty("cursor") val cursor: Cursor? = null
)
