/*
 * Post kinds for V2 data: the same as PostRole, but without MARKET.
 */
package com.gartatro.android.app.features.notification.data.impl.rest

import com.fasterxml.jackson.annotation.JsonProperty

enum class PostRoleV2 {
  @JsonProperty("regular") REGULAR,
  @JsonProperty("moment") STORY
}
