/*
 * Request body for sharing a post: caption is serialized by Jackson as description and
 * userGroupKey as user_group.
 */
package com.gartatro.android.app.features.posting.repository

import com.fasterxml.jackson.annotation.JsonProperty

data class SharePostRequest(
    val postKey: String,
    @get:JsonProperty("description") val caption: String? = null,
    @get:JsonProperty("user_group") val userGroupKey: String? = null
)
