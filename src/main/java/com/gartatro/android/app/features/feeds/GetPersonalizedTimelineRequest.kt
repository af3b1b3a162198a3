/*
 * Defines a paged personalized timeline request; cursor defaults to null, and callers must always
 * give a limit.
 */
package com.gartatro.android.app.features.feeds

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetPersonalizedTimelineRequest(
    @get:JsonProperty("cursor") val cursor: Cursor? = null,
    @get:JsonProperty("limit") val limit: Int
)
