/*
 * Forwards each button click to the attached view's screen request; with no view set, the click
 * does nothing.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.alert

import com.gartatro.android.common.generic.GenericPresenterImpl

class AlertPresenterImpl : GenericPresenterImpl<AlertView>(), AlertPresenter {
    override fun onSeeOptionsClick() {
        view?.requestOptionsScreen()
    }

    override fun onReadTermsClick() {
        view?.requestTermsAndConditionsScreen()
    }
}
