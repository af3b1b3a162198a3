/*
 * User events the terms screen sends its presenter: button clicks, reaching the end of the
 * content, and storage permission results.
 */
package com.gartatro.android.app.features.termsandconditions

import com.gartatro.android.common.generic.GenericPresenter
import com.tbruyelle.rxpermissions2.Permission

interface TermsAndConditionsPresenter : GenericPresenter<TermsAndConditionsView> {
    fun onDownloadPdfClick()

    fun onAcceptClick()

    fun onOptionsClick()

    fun onScrolledToEnd()

    fun onRequestStoragePermissionRequestCompleted(permission: Permission)
}
