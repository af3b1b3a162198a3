/*
 * Declares the click handlers an alert presenter exposes to its view.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.alert

import com.gartatro.android.common.generic.GenericPresenter

interface AlertPresenter : GenericPresenter<AlertView> {
    fun onSeeOptionsClick()
    fun onReadTermsClick()
}
