/*
 * Names a related-users page request by post key, with a default page size of 30.
 */
package com.gartatro.android.app.features.post.related.repository

data class UsersRelatedToPostQuery(
  val postKey: String,
  val limit: Int = 30
)
