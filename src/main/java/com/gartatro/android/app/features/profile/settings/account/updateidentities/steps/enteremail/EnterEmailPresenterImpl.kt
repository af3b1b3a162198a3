package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail

import com.gartatro.android.app.features.auth.repository.CheckEmailUniquenessRepository
import com.gartatro.android.app.features.auth.steps.emailpassword.resourceprovider.EnterEmailResourceProvider
import com.gartatro.android.app.features.identity.validation.IdentityValidator
import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenterImpl

class EnterEmailPresenterImpl(
    private val resourceProvider: EnterEmailResourceProvider,
    emailValidator: IdentityValidator,
    emailUniquenessRepository: CheckEmailUniquenessRepository,
    private val launchType: LaunchType,
) : ValidateIdentityPresenterImpl<EnterEmailView>(emailValidator, emailUniquenessRepository),
    EnterEmailPresenter {

    /**
     * The title follows the launch type; a new LaunchType value needs its own branch here or no
     * title is set.
     */
    override fun attach(view: EnterEmailView) {
        super.attach(view)
        when (launchType) {
            LaunchType.ADD_EMAIL -> view.setTitle(resourceProvider.getAddEmailTitle())
            LaunchType.NEW_EMAIL -> view.setTitle(resourceProvider.getNewEmailTitle())
        }
    }

    /**
     * Any edit clears the previous error message.
     */
    override fun onIdentityChanged(identity: String) {
        view?.hideEmailError()
    }

    override fun onIdentityCheckingFailed(identity: String?) {
        view?.showError(resourceProvider.getGeneralErrorMessage())
    }

    override fun onIdentityValid(identity: String?) {
        view?.hideEmailError()
    }

    /**
     * Null and "" get the empty-field message; any other rejected text gets the invalid-format
     * message.
     */
    override fun onIdentityNotValid(identity: String?) {
        if (identity.isNullOrEmpty()) {
            view?.showEmailNotValidError(resourceProvider.getEmailEmptyMessage())
        } else {
            view?.showEmailNotValidError(resourceProvider.getEmailNotValidMessage())
        }
    }

    /**
     * An email already in use is shown through the same field error as an invalid one.
     */
    override fun onIdentityInUse(identity: String) {
        view?.showEmailNotValidError(resourceProvider.getEmailInUsedMessage())
    }

    override fun onIdentityError(identity: String?) {
        view?.showEmailIdentityGeneralError()
    }

    /**
     * Hands the email to the view, which forwards it to the verified-email listener if one is set.
     */
    override fun onIdentityUnique(identity: String) {
        view?.setVerifiedEmail(identity)
    }

    override fun onNoConnectionError() {
        view?.showNoConnectionError()
    }
}
