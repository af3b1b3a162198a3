/*
 * Presenter contract for the location search list: it takes query changes with a search center,
 * and it takes the final location choice.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.generic.GenericPresenter
import com.gartatro.android.common.location.Coordinates

interface LocationSearchListPresenter : GenericPresenter<LocationSearchListView> {
    fun onSearchQueryChanged(searchCenter: Coordinates, query: String)
    fun onLocationSelected(location: PostLocation)
}
