/*
 * Paging body for the user's own groups, with the same fields and defaults as the
 * groups-for-posting request.
 */
package com.gartatro.android.app.features.profile.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetPersonalGroupsRequest(
    @get:JsonProperty("limit") val limit: Int = DEFAULT_PERSONAL_USER_GROUPS_LIMIT,
    @get:JsonProperty("cursor") val cursor: Cursor? = null,
)
