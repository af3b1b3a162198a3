/*
 * Body for listing another user's groups, sent with that user's key as user_key; limit defaults to
 * 100 and cursor to null.
 */
package com.gartatro.android.app.features.profile.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetForeignUserGroupsRequest(
    @get:JsonProperty("user_key") val userKey: String,
    @get:JsonProperty("limit") val limit: Int = DEFAULT_PERSONAL_USER_GROUPS_LIMIT,
    @get:JsonProperty("cursor") val cursor: Cursor? = null
)
