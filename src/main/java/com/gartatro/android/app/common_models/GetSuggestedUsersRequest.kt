/*
 * Paged request for suggested users; every field has a default, so GetSuggestedUsersRequest() asks
 * for 100 shuffled users with null category and cursor.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetSuggestedUsersRequest(
    @get:JsonProperty("shuffle") val shuffle: Boolean = true,
    @get:JsonProperty("category") val category: String? = null,
    @get:JsonProperty("limit") val limit: Int = 100,
    @get:JsonProperty("cursor") val cursor: Cursor? = null
)
