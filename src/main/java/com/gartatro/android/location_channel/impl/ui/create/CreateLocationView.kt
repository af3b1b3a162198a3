/*
 * View contract for the creation form, which also inherits validation feedback from the validator
 * view. The presenter pushes the place name, channel name, focus changes, a discard-changes
 * confirmation and connection or general errors into it.
 */
package com.gartatro.android.location_channel.impl.ui.create

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.core_new.domain.location.model.PlaceDescription
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorView

interface CreateLocationView : GenericView, LocationChannelDataValidatorView {
    fun showPlaceName(placeDescription: PlaceDescription?)
    fun setLocationChannelName(name: String)
    fun showConfirmDiscardChangesDialog()
    fun clearFocusForEdit()
    fun showNoConnectionError()
    fun showGeneralError()
}
