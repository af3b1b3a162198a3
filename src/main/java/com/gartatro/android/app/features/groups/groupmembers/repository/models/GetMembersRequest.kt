/*
 * Paged request body for listing a group's members, optionally filtered by name.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

/**
 * cursor and limit override the base properties and are also passed to DataPagePayload's
 * constructor, so the base class receives the same values.
 */
data class GetMembersRequest(
    @get:JsonProperty("group_key") val groupKey: String,
    @get:JsonProperty("with_name") val withName: String?,
    override val cursor: Cursor?,
    override val limit: Int
) : DataPagePayload(cursor, limit)
