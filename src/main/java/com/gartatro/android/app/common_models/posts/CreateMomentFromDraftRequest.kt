/*
 * Carries the post key, media key, tags and optional group and location for turning a draft into a
 * moment, using snake_case JSON names such as user_group_key for groupKey.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.GeoLocationView

/**
 * Unknown JSON fields are skipped when reading, so extra fields don't fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateMomentFromDraftRequest(
    @JsonProperty("post_key") val postKey: String,
    @JsonProperty("user_group_key") val groupKey: String?,
    @JsonProperty("media_key") val mediaKey: String,
    @JsonProperty("tags") val tags: List<String>,
    @JsonProperty("geo_location") val geoLocation: GeoLocationView?
)
