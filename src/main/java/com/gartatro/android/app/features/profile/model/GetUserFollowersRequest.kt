/*
 * Page request for a user's followers, sent with user_key, optional with_name text and
 * only_mutual, which defaults to false; cursor and limit go to DataPagePayload.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

data class GetUserFollowersRequest(
   @get:JsonProperty("user_key") val userKey: String,
   @get:JsonProperty("with_name") val withName: String? = null,
   @get:JsonProperty("only_mutual") val onlyMutual: Boolean = false,
   override val cursor: Cursor? = null,
   override val limit: Int,
) : DataPagePayload(cursor, limit)
