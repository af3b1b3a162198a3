/*
 * Paging body for the groups-for-posting query: only a limit, defaulting to 100, and a cursor,
 * defaulting to null.
 */
package com.gartatro.android.app.features.profile.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetGroupsForPostingRequest(
    @get:JsonProperty("limit") val limit: Int = DEFAULT_PERSONAL_USER_GROUPS_LIMIT,
    @get:JsonProperty("cursor") val cursor: Cursor? = null
)
