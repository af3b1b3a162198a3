/*
 * Maps one page of geo results: the posts with coordinates, the reported size and the cursor for
 * paging.
 */
package com.gartatro.android.app.common_models.searchposts

import com.fasterxml.jackson.annotation.JsonProperty

data class PostGeoInfoSet(
    @JsonProperty("post_key_with_geo") val postGeoInfos: List<PostGeoInfo>,
    @JsonProperty("size") val size: Int,
    @JsonProperty("cursor") val cursor: GeoInfoCursor
)
