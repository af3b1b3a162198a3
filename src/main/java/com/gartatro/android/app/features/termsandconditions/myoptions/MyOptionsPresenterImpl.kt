/*
 * Maps each request from the view onto one view command, and opens the alert screen as soon as a
 * view is attached.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions

import com.gartatro.android.common.generic.GenericPresenterImpl

class MyOptionsPresenterImpl :
  GenericPresenterImpl<MyOptionsView>(),
  MyOptionsPresenter {

  override fun attach(view: MyOptionsView) {
    super.attach(view)
    view.showAlertScreen()
  }

  override fun onShowOptionsRequested() {
    view?.showMyOptionsScreen()
  }

  /**
   * Terms requests close the whole screen rather than opening another one.
   */
  override fun onTermsAndServicesRequested() {
    view?.closeScreen()
  }

  override fun onDownloadDataRequested() {
    view?.showDownloadDataScreen()
  }

  override fun onDeleteAccountRequested() {
    view?.showDeleteAccountScreen()
  }
}
