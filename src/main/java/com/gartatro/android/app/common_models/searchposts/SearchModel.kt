/*
 * Sets the default result limit to 100 and the default sort to time.
 */
package com.gartatro.android.app.common_models.searchposts

const val DEFAULT_SEARCH_RESULT_LIMIT = 100
internal val DEFAULT_SEARCH_RESULT_SORT = SortType.TIME
