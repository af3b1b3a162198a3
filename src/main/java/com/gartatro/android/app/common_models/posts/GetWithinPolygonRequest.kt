/*
 * Paging request for posts within a polygon of GeoLocation points, narrowed by time frame, a
 * followed-only flag and a PostRoleV2.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GeoLocation
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor
import com.gartatro.android.app.features.notification.data.impl.rest.PostRoleV2

/**
 * NON_NULL drops null fields on write, so a null timeFrame or cursor is left out of the JSON
 * instead of being sent as null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class GetWithinPolygonRequest(
    @JsonProperty("time_frame") val timeFrame: String?,
    @JsonProperty("only_followed") val onlyFollowed: Boolean,
    @JsonProperty("post_role") val postRole: PostRoleV2,
    @JsonProperty("polygon") val polygon: List<GeoLocation>,
    @JsonProperty("cursor") val cursor: Cursor? = null,
    @JsonProperty("limit") val limit: Int,
)
