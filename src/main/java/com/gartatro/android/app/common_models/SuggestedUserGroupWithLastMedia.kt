/*
 * Pairs a suggested user group with one media item, both read from JSON.
 */
package com.gartatro.android.app.common_models

import com.fasterxml.jackson.annotation.JsonProperty

data class SuggestedUserGroupWithLastMedia(
    @JsonProperty("user_group") val userGroup: UserGroupWithPostDatesMetaViewV1,
    @JsonProperty("media") val mediaViewV1: MediaViewV1
)
