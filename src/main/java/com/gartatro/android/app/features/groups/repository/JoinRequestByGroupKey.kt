/*
 * Request body holding a group key, serialized by Jackson as group_key.
 */
package com.gartatro.android.app.features.groups.repository

import com.fasterxml.jackson.annotation.JsonProperty

data class JoinRequestByGroupKey(
        @get:JsonProperty("group_key")
        val groupKey: String
)
