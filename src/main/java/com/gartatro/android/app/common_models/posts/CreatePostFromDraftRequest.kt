/*
 * Describes publishing a draft as a post, with the snake_case JSON names Jackson reads and writes.
 * Unlike the moment request, it takes a list of media keys and also carries caption, category and
 * PostSettings. Every one of those extras is nullable, groupKey goes as user_group_key, and
 * unknown fields are ignored when reading.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GeoLocationView
import com.gartatro.android.app.common_models.posting.PostSettings

@JsonIgnoreProperties(ignoreUnknown = true)
data class CreatePostFromDraftRequest(
    @JsonProperty("post_key") val postKey: String,
    @JsonProperty("user_group_key") val groupKey: String?,
    @JsonProperty("category_key") val categoryKey: String?,
    @JsonProperty("media_keys") val mediaKeys: List<String>,
    @JsonProperty("tags") val tags: List<String>,
    @JsonProperty("caption") val caption: String?,
    @JsonProperty("geo_location") val geoLocation: GeoLocationView?,
    @JsonProperty("settings") val settings: PostSettings?
)
