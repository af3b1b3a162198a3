/*
 * Paged request for personally blocked users; Jackson writes each property through its getter
 * under the annotated key.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetPersonalBlockedUsersRequest(
    @get:JsonProperty("limit") val limit: Int = 100,
    @get:JsonProperty("cursor") val cursor: Cursor? = null
)
