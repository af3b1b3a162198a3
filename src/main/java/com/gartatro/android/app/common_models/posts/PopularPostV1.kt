/*
 * Holds a post summary that Jackson fills from the JSON keys post_key, medias and owner, skipping
 * unknown keys instead of failing.
 */
package com.gartatro.android.app.common_models.posts

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.MediaViewV1
import com.gartatro.android.app.common_models.Owner

@JsonIgnoreProperties(ignoreUnknown = true)
data class PopularPostV1(
        @JsonProperty("post_key") val postKey: String,
        @JsonProperty("medias") val medias: List<MediaViewV1>,
        @JsonProperty("owner") val owner: Owner
)
