/*
 * View for the edit-name screen. It inherits the validation message callbacks and adds name
 * setting, visibility and outcome callbacks.
 */
package com.gartatro.android.location_channel.impl.ui.edit

import com.gartatro.android.common.generic.GenericView
import com.gartatro.android.location_channel.impl.ui.delegates.LocationChannelDataValidatorView

interface EditLocationNameView : GenericView, LocationChannelDataValidatorView {
    fun setName(name: String)
    fun open()
    fun close()
    fun hide()
    fun onSuccess(locationChannelName: String?)
    fun onFailure()
}
