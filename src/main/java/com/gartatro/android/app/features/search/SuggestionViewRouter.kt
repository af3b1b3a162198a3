/*
 * Declares the navigation actions available to suggestion items: the map, the history-clearing
 * confirmation, and per-type result screens for a query.
 */
package com.gartatro.android.app.features.search

import com.gartatro.android.common.location.Coordinates

interface SuggestionViewRouter {
    fun openMap(coordinates: Coordinates)
    fun showDeleteSuggestionsHistoryConfirmDialog()
    fun openGroupsScreen(query: String)
    fun openUsersScreen(query: String)
    fun openPostsScreen(query: String)
    fun openHashtagsScreen(query: String)
    fun openPlacesScreen(query: String)
}
