/*
 * Requests the presenter can make of the fragment; each is relayed to a host listener.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.options

import com.gartatro.android.common.generic.GenericView

interface OptionsView : GenericView {
    fun requestDownloadDataScreen()
    fun requestDeleteAccount()
    fun requestTermsAndConditionsScreen()
}
