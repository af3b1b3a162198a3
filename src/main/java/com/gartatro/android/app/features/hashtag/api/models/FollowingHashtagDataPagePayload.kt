/*
 * Paging payload that adds the channel key, serialized as follower, to a cursor that is null by
 * default and a limit of 30.
 */
package com.gartatro.android.app.features.hashtag.api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.common_models.rpc.datapaging.DataPagePayload

class FollowingHashtagDataPagePayload(@get:JsonProperty("follower") val channelKey : String, cursor: Cursor? = null, limit: Int = 30) : DataPagePayload(cursor, limit)
