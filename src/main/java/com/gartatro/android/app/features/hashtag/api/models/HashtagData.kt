/*
 * Declares the Jackson-mapped pair of a hashtag and whether it is followed.
 */
package com.gartatro.android.app.features.hashtag.api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class HashtagData(
   @JsonProperty("hashtag") val hashtag: String,
   @JsonProperty("following") val following: Boolean
)
