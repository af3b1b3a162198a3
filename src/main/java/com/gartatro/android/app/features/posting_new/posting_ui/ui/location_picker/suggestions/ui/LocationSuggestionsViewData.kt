/*
 * Holds the suggested post locations that the content builder turns into carousel items.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.suggestions.ui

import com.gartatro.android.app.features.post.model.PostLocation

data class LocationSuggestionsViewData(val locationSuggestions: List<PostLocation>)
