/*
 * Defines what a location search screen can be asked to display: error and prompt states, a list
 * of grid items for results, and a selected location that may be null.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.app.features.post.model.PostLocation
import com.gartatro.android.common.flexgrid.FlexGridItem
import com.gartatro.android.common.generic.GenericView

interface LocationSearchListView : GenericView {

    fun close()

    fun showNoConnectionError()

    fun showGeneralError()

    fun setSelectedLocation(selectedLocation: PostLocation?)

    fun showStartSearchingMessage()

    fun showSearchResult(resultContent: List<FlexGridItem>)

}
