/*
 * Drives the terms-and-conditions screen. On attach it loads the terms text and shows it, or
 * reports the error and closes the screen. Accepting goes through the privacy-policy repository,
 * and the accept button is only enabled once the user has scrolled to the end. A PDF download that
 * fails with a SecurityException asks the view for storage permission, and a granted result starts
 * the download again. Every async call runs through execute with the inherited disposables
 * container, so all subscriptions share that one container.
 */
package com.gartatro.android.app.features.termsandconditions

import com.gartatro.android.app.features.termsandconditions.repository.PrivacyPolicyRepository
import com.gartatro.android.app.features.termsandconditions.repository.TermsAndConditionsRepository
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.tbruyelle.rxpermissions2.Permission
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import timber.log.Timber

/**
 * documentToDownloadTitle is not injected; it is supplied per screen through Factory and only used
 * as the download argument.
 */
internal class TermsAndConditionsPresenterImpl @AssistedInject constructor(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    @Assisted private val documentToDownloadTitle: String
) : GenericPresenterImpl<TermsAndConditionsView>(), TermsAndConditionsPresenter {

    /**
     * Dagger builds this factory, combining the injected repositories with the runtime title given
     * to create.
     */
    @AssistedFactory
    interface Factory : TermsAndConditionsPresenterFactory {
        override fun create(documentToDownloadTitle: String): TermsAndConditionsPresenterImpl
    }

    override fun attach(view: TermsAndConditionsView) {
        super.attach(view)
        // Progress shows before the request starts; the finally block is the only place that hides
        // it.
        view.showProgress()

        // On failure the screen is closed, because there is no content left to display.
        termsAndConditionsRepository.getTermsAndConditionsContent()
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    view.showTermsAndConditions(it)
                },
                onError = {
                    Timber.e(it)
                    view.showError()
                    view.closeScreen()
                },
                `finally` = {
                    view.hideProgress()
                }
            )
    }


    override fun onAcceptClick() {
        // view is read as nullable here because the callbacks can fire after the view has been
        // detached.
        view?.showProgress()
        privacyPolicyRepository.acceptPolicy()
            .execute(
                subscriptionContainer = disposables,
                onSuccess = {
                    view?.showMainScreen()
                },
                onError = {
                    view?.showError()
                },
                `finally` = {
                    view?.hideProgress()
                }
            )
    }

    override fun onOptionsClick() {
        view?.showOptionsScreen()
    }

    override fun onDownloadPdfClick() {
        this.downloadTermsAndConditionsPdf()
    }

    /**
     * There are three outcomes: granted retries the download, a denial that still allows a
     * rationale shows an error, and a permanent denial points the user to settings.
     */
    override fun onRequestStoragePermissionRequestCompleted(permission: Permission) {
        if (permission.granted) { // all of the permissions have been accepted
            this.downloadTermsAndConditionsPdf()
        } else if (permission.shouldShowRequestPermissionRationale) { // at least one of the permissions was denied
            this.view?.showMissingPermissionsErrorMessage()
        } else {
            // the user denied at least one of the permissions, cannot ask again,
            // so we need to tell the user that the settings are the only way to grant the permission
            this.view?.showOpenSettingsForPermissionsMessage()
        }
    }

    private fun downloadTermsAndConditionsPdf() {
        this.termsAndConditionsRepository.downloadTermsAndConditionsPdf(this.documentToDownloadTitle)
            .execute(
                subscriptionContainer = disposables,
                onSuccess = { fileName ->
                    this.view?.showDownloadMessage(fileName)
                },
                onError = ::handleDownloadTermsAndConditionsError
            )
    }

    /**
     * A SecurityException is taken to mean a missing storage permission, and the view's permission
     * request ends back in onRequestStoragePermissionRequestCompleted.
     */
    private fun handleDownloadTermsAndConditionsError(throwable: Throwable) {
        if (throwable is SecurityException) {
            this.view?.requestExternalStoragePermission()
        } else {
            this.view?.showError(throwable.localizedMessage)
        }
    }

    override fun onScrolledToEnd() {
        view?.enabledAcceptButton()
    }
}
