/*
 * Holds a search keyword and a result limit, which defaults to five.
 */
package com.gartatro.android.app.features.search

data class SuggestionsQuery(val keyword: String,
                            val limit: Int = 5)
