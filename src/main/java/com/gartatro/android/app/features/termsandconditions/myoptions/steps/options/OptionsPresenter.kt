/*
 * Click handlers for the three option buttons, each mapped to one view request.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.options

import com.gartatro.android.common.generic.GenericPresenter

interface OptionsPresenter : GenericPresenter<OptionsView> {
    fun onDownloadMyDataClick()
    fun onDeleteAccountClick()
    fun onReadTermsClick()
}
