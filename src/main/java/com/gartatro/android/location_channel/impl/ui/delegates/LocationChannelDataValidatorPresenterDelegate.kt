/*
 * Presenter contract for live validation of a location name as the user edits it.
 */
package com.gartatro.android.location_channel.impl.ui.delegates

import com.gartatro.android.common.generic.GenericPresenter

interface LocationChannelDataValidatorPresenterDelegate :
    GenericPresenter<LocationChannelDataValidatorView> {
    fun onLocationNameChanged(name: String?)
}
