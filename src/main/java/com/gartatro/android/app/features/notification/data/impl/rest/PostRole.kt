/*
 * Post kinds and their JSON values; the JSON value moment maps to STORY.
 */
package com.gartatro.android.app.features.notification.data.impl.rest

import com.fasterxml.jackson.annotation.JsonProperty

enum class PostRole {
  @JsonProperty("regular") REGULAR,
  @JsonProperty("moment") STORY,
  @JsonProperty("market") MARKET
}
