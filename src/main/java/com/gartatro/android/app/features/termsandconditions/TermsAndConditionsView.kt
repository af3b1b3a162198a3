/*
 * Lists the callbacks the presenter uses on top of GenericView, covering content display,
 * navigation, accept-button enabling, download feedback and the storage-permission prompts.
 */
package com.gartatro.android.app.features.termsandconditions

import com.gartatro.android.common.generic.GenericView

interface TermsAndConditionsView : GenericView {

    fun showTermsAndConditions(content: String)

    fun showOptionsScreen()

    fun closeScreen()

    fun showMainScreen()

    fun enabledAcceptButton()

    fun showDownloadMessage(fileName: String)

    fun requestExternalStoragePermission()

    fun showMissingPermissionsErrorMessage()

    fun showOpenSettingsForPermissionsMessage()
}
