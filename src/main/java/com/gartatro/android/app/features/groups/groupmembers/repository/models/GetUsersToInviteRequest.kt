/*
 * Request body for fetching one page of users who may be invited to a group, optionally narrowed
 * by name, with cursor and limit handed on to DataPagePayload.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

/**
 * groupKey and withName default to null, but cursor and limit must always be given.
 */
data class GetUsersToInviteRequest(
    @get:JsonProperty("group_key")
    val groupKey: String? = null,
    @get:JsonProperty("with_name")
    val withName: String? = null,
    override val cursor: Cursor?,
    override val limit: Int,
) : DataPagePayload(cursor, limit)
