/*
 * Creates the search list presenter for a given search center, supplied as an assisted argument.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.location_picker.search

import com.gartatro.android.common.location.Coordinates

interface LocationSearchListPresenterFactory {
    fun create(searchCenter: Coordinates): LocationSearchListPresenterImpl
}
