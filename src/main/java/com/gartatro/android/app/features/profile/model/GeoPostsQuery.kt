/*
 * Geo posts query settings; owner and user group are optional, sort defaults to TIME_REVERSE and
 * limit to 30.
 */
package com.gartatro.android.app.features.profile.model

import com.gartatro.android.app.common_models.searchposts.SortType

private const val DEFAULT_GEO_POSTS_LIMIT = 30

class GeoPostsQuery(
   val owner: String? = null,
   val userGroup: String? = null,
   val sortType: SortType = SortType.TIME_REVERSE,
   val limit: Int = DEFAULT_GEO_POSTS_LIMIT
)
