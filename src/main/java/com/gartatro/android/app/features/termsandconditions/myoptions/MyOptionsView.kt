/*
 * Commands the presenter issues: open the alert or options step, other screens, or close.
 */
package com.gartatro.android.app.features.termsandconditions.myoptions

import com.gartatro.android.common.generic.GenericView

interface MyOptionsView : GenericView {

  fun showAlertScreen()

  fun showMyOptionsScreen()

  fun showDownloadDataScreen()

  fun showDeleteAccountScreen()

  fun closeScreen()
}
