/*
 * Handlers the options view calls for each user request; the implementation answers through
 * MyOptionsView.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions

import com.gartatro.android.common.generic.GenericPresenter

interface MyOptionsPresenter : GenericPresenter<MyOptionsView> {

  fun onShowOptionsRequested()

  fun onTermsAndServicesRequested()

  fun onDownloadDataRequested()

  fun onDeleteAccountRequested()
}
