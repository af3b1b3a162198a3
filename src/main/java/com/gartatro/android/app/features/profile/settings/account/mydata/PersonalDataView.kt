/*
 * Screen callbacks for the three export states and for opening the ready download link.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata

import com.gartatro.android.common.generic.GenericView

interface PersonalDataView : GenericView {
    fun showPersonalDataStateNotRequested()
    fun showPersonalDataStatePending(requestedDate: String?)
    fun showPersonalDataStateDone(expiresDate: String?)
    fun downloadData(url: String)
}
