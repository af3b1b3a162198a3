/*
 * Holds the JSON request body for fetching a page of users related to a post.
 */
package com.gartatro.android.app.features.post.related.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.gartatro.android.app.common_models.rpc.datapaging.Cursor

/**
 * Unknown fields are ignored when this is read. Each property is written under its snake_case
 * name. The cursor may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetUsersRelatedToPostRequest(
  @get:JsonProperty("post_key")
  val postKey: String,
  @get:JsonProperty("cursor")
  val cursor: Cursor? = null,
  @get:JsonProperty("limit")
  val limit: Int,
)
