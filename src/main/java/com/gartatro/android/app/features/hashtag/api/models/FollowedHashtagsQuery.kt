/*
 * Query that holds a result limit, which is six unless given.
 */
package com.gartatro.android.app.features.hashtag.api.models

data class FollowedHashtagsQuery(
	val limit: Int = 6
)
