/*
 * Body for the followed-channels request, serialized by Jackson under snake_case keys; cursor and
 * limit are overridden here and also handed to DataPagePayload, defaulting to no cursor and 30.
 */
package com.gartatro.android.app.features.profile.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

class FollowingChannelDataPagePayload(
    @get:JsonProperty("user_key") val channelKey: String,
    @get:JsonProperty("with_name") val name: String = "",
    @get:JsonProperty("only_mutual") val onlyMutual: Boolean = false,
    override val cursor: Cursor? = null,
    override val limit: Int = 30
) : DataPagePayload(cursor, limit)
