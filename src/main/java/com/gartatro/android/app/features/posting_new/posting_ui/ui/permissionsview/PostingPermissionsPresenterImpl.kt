/*
 * Drives a permission prompt screen. On attach it asks the view to request permissions. Each
 * request result is sorted into granted, denied but askable again, or denied so that only settings
 * can help, and the view is told which screen to show. Checks on resume go through onViewResumed,
 * and grantedNotified makes the granted callback fire at most once per attach.
 */
package com.gartatro.android.app.features.posting_new.posting_ui.ui.permissionsview

import com.gartatro.android.common.generic.GenericPresenterImpl
import javax.inject.Inject

class PostingPermissionsPresenterImpl @Inject constructor() : GenericPresenterImpl<PostingPermissionsView>(), PostingPermissionsPresenter {

    override fun attach(view: PostingPermissionsView) {
        super.attach(view)
        onAttach()
    }

    /**
     * Reset on each attach. It guards handleRequiredPermissionsGranted so that a request result
     * and a resume check that both report success notify the view only once.
     */
    private var grantedNotified = false

    private fun onAttach() {
        grantedNotified = false
        view?.requestPermissions()
    }

    override fun onCloseClicked() {
        view?.notifyClose()
    }

    override fun onGrantPermissionsClicked() {
        view?.requestPermissions()
    }

    override fun onOpenSettingsClicked() {
        view?.openAppSettings()
    }

    private fun handleRequiredPermissionsDenied() {
        view?.showGrantPermissionsScreen()
    }

    private fun handleRequiredPermissionsDeniedNeverAsk() {
        view?.showOpenSettingsScreen()
    }

    private fun handleRequiredPermissionsGranted() {
        if (grantedNotified) return
        grantedNotified = true
        view?.hideContent()
        view?.notifyPermissionsGranted()
    }

    override fun onRequiredPermissionsRequestResult(
        total: Int,
        granted: Int,
        temporaryDenied: Int,
    ) {
        // Example: total 3, granted 1, temporaryDenied 1 leaves one permission that cannot be
        // asked for again, so the settings screen is shown.
        when {
            // A zero or negative total is ignored, so an empty result never counts as granted.
            total <= 0 -> return

            granted == total -> handleRequiredPermissionsGranted()

            // Every missing permission can still be requested again
            temporaryDenied + granted == total -> handleRequiredPermissionsDenied()

            else -> handleRequiredPermissionsDeniedNeverAsk()
        }
    }

    override fun onRequiredPermissionsCheckResult(total: Int, granted: Int) {
        // A partial check changes nothing and leaves the current screen in place. Unlike a request
        // result, a total of 0 with 0 granted counts as granted here.
        if (total == granted) {
            handleRequiredPermissionsGranted()
        }
    }

    override fun onViewResumed() {
        view?.checkRequiredPermissions()
    }
}
