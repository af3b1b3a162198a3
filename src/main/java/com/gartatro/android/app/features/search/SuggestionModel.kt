/*
 * Numeric limits shared by the search suggestion and place lookup code.
 */
package com.gartatro.android.app.features.search

const val MAPBOX_PLACES_SEARCH_LIMIT_DEFAULT = 10
const val SUGGESTIONS_MAX_LIMIT = 100
const val MAPBOX_PLACES_SUGGESTIONS_MAX_LIMIT = 5
