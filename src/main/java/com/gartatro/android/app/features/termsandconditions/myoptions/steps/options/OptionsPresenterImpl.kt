/*
 * Maps each click to one view request: data download, account deletion or terms. With no view
 * attached, clicks are ignored.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions.steps.options

import com.gartatro.android.common.generic.GenericPresenterImpl

class OptionsPresenterImpl : GenericPresenterImpl<OptionsView>(), OptionsPresenter {
    override fun onDownloadMyDataClick() {
        view?.requestDownloadDataScreen()
    }

    override fun onDeleteAccountClick() {
        view?.requestDeleteAccount()
    }

    override fun onReadTermsClick() {
        view?.requestTermsAndConditionsScreen()
    }
}
