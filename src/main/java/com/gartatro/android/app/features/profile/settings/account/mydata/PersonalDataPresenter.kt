/*
 * Contract the screen uses to load the export state and route taps.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata

import com.gartatro.android.common.generic.GenericPresenter

interface PersonalDataPresenter : GenericPresenter<PersonalDataView> {
    fun requestPersonalDataState()
    fun onDataButtonClicked()
}
