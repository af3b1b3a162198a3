/*
 * Runs a two-step password change: attach shows current-password entry, onPasswordConfirmed keeps
 * that password and switches to new-password entry, and onNewPasswordSet keeps the new one and
 * sends both to the repository. Each step replaces the shared state with a copy holding one more
 * field. A progress indicator spans the request. Success, like the reset path in onPasswordReset,
 * ends in notifyPasswordUpdated, and any error shows the generic message.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword

import com.gartatro.android.app.features.profile.settings.account.changepassword.repository.ChangePasswordRequest
import com.gartatro.android.app.features.profile.settings.account.changepassword.resourceprovider.ChangePasswordResourceProvider
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.core.generic.repository.ActionRepository

internal class ChangePasswordPresenterImpl(private val changePasswordRepository: ActionRepository<ChangePasswordRequest>, private val resourceProvider: ChangePasswordResourceProvider, private val currentIdentity: String) : GenericPresenterImpl<ChangePasswordView>(), ChangePasswordPresenter {

    /**
     * Both fields must be set before requestChangePassword runs, so the confirm step has to come
     * before the new-password step.
     */
    private var state: PasswordChangeState = PasswordChangeState()

    override fun attach(view: ChangePasswordView) {
        super.attach(view)
        view.showEnterCurrentPassword()
    }

    /**
     * The step argument is unused; the title is set to the same resource string on every update.
     */
    override fun oStepUpdated(step: Step) {
        view?.setTitle(resourceProvider.changePasswordTitle)
    }

    override fun onSetTitle(title: String) {
        view?.setTitle(title)
    }

    override fun onPasswordConfirmed(password: String) {
        state = state.copy(currentPassword = password)
        view?.showEnterNewPassword()
    }

    override fun onNewPasswordSet(newPassword: String) {
        state = state.copy(newPassword = newPassword)
        requestChangePassword()
    }

    override fun onForgotPasswordClicked() {
        view?.showForgotPassword(currentIdentity)
    }

    override fun onPasswordReset() {
        view?.notifyPasswordUpdated()
    }

    private fun requestChangePassword() {
        // Throws if a new password arrives before any current password has been confirmed.
        val oldPassword = state.currentPassword ?: throw IllegalArgumentException("Current password should be provided")
        val newPassword = state.newPassword ?: throw IllegalArgumentException("New password should be provided")

        view?.showProgress()
        // The finally block hides progress after either success or error, and the subscription is
        // added to disposables.
        changePasswordRepository.request(ChangePasswordRequest(oldPassword = oldPassword, newPassword = newPassword)).execute(
                onSuccess = {
                    view?.notifyPasswordUpdated()
                },
                onError = {
                    view?.showError(resourceProvider.generalError)
                },
                `finally` = {
                    view?.hideProgress()
                },
                subscriptionContainer = disposables
        )
    }
}
