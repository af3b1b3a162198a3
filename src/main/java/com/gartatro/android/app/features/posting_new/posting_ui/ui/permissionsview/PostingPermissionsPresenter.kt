/*
 * Presenter contract for the permissions screen: lifecycle and button events come in, and the view
 * reports required-permission counts back after checking or requesting.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview

import com.gartatro.android.common.generic.GenericPresenter

interface PostingPermissionsPresenter : GenericPresenter<PostingPermissionsView> {
    fun onViewResumed()
    fun onGrantPermissionsClicked()
    fun onOpenSettingsClicked()
    fun onCloseClicked()
    fun onRequiredPermissionsCheckResult(total: Int, granted: Int)
    fun onRequiredPermissionsRequestResult(
        total: Int,
        granted: Int,
        temporaryDenied: Int
    )
}
