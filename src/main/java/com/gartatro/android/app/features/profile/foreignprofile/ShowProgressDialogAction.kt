/*
 * Shows the presenter's progress dialog when invoked, and skips the call if no view is attached.
 */
package com.gartatro.android.app.features.profile.foreignprofile

private class ShowProgressDialogAction(
  private val presenter: ForeignProfilePresenterImpl
) : Function0<Unit> {

  override fun invoke() {
    presenter.view?.showProgressDialog()
  }

}
