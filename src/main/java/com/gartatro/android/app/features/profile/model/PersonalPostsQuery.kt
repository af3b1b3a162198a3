/*
 * Personal posts query carrying only a result limit, 30 unless given.
 */
package com.gartatro.android.app.features.profile.model

private const val DEFAULT_SEARCH_RESULT_LIMIT = 30

data class PersonalPostsQuery(
   val limit: Int = DEFAULT_SEARCH_RESULT_LIMIT
)
