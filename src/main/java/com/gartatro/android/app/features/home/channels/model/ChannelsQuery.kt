/*
 * Bundles a channel lookup's post and channel keys, optional search text, a page size defaulting
 * to 100, and an optional paging cursor.
 */
package com.gartatro.android.app.features.home.channels.model

private const val DEFAULT_LIKED_USERS_LIMIT = 100

data class ChannelsQuery(
    val postId: String = "",
    val channelKey: String = "",
    val searchSubstring: String? = null,
    val limit: Int = DEFAULT_LIKED_USERS_LIMIT,
    val cursor: String? = null
)
