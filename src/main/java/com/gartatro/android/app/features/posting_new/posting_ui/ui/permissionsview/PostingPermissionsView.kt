/*
 * Callbacks the permission presenter drives: run a check or a request, open app settings, switch
 * or hide screens, and report close or success.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview

import com.gartatro.android.common.generic.GenericView

interface PostingPermissionsView : GenericView {
    fun checkRequiredPermissions()
    fun requestPermissions()
    fun openAppSettings()

    fun showOpenSettingsScreen()
    fun showGrantPermissionsScreen()
    fun hideContent()

    fun notifyClose()
    fun notifyPermissionsGranted()
}
