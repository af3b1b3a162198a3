/*
 * Page request for a group's followers, keyed by group_key; cursor and limit are passed up to
 * DataPagePayload, with a null cursor by default.
 */
package com.gartatro.android.app.features.profile.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

data class GetGroupFollowersRequest(
   @get:JsonProperty("group_key") val groupKey: String,
   override val cursor: Cursor? = null,
   override val limit: Int,
) : DataPagePayload(cursor, limit)
