/*
 * Carries the PostLocation the user tapped in the search list, as a view event context.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.app.common.ViewEventContext
import com.gartatro.android.app.features.post.model.PostLocation

data class LocationSearchListItemClickContext(
        val selectedPlace: PostLocation
) : ViewEventContext
