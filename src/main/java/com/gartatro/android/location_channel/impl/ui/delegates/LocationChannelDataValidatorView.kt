/*
 * View callbacks that show or clear location name validation messages, one for each failure kind.
 */
package com.gartatro.android.location_channel.impl.ui.delegates

import com.gartatro.android.common.generic.GenericView

interface LocationChannelDataValidatorView : GenericView {
    fun showLocationNameTooLongError()
    fun showLocationEmptyNameError()
    fun hideLocationNameError()
    fun showLocationDataNotValidError()
}
