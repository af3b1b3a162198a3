/*
 * Request body for one page of the users who liked a comment. By default it asks for 100 users and
 * sends no cursor.
 */
package com.gartatro.android.app.features.home.channels

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

data class GetCommentLikesRequest(
    @get:JsonProperty("key")
    val key: String,
    @get:JsonProperty("limit")
    val limit: Int = 100,
    @get:JsonProperty("cursor")
    val cursor: Cursor? = null

)
