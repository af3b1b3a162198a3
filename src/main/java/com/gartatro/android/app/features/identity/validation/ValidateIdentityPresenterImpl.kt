/*
 * Validates an identity locally. If it passes, the code asks IdentityInfoRepository whether the
 * identity is already taken and sends each outcome to an abstract hook that a screen subclass
 * implements. The view shows progress only while that remote check runs, and its subscription goes
 * into the inherited disposables container.
 */
package com.gartatro.android.app.features.identity.validation

import com.gartatro.android.app.features.auth.repository.IdentityInfoRepository
import com.gartatro.android.common.GartatroException
import com.gartatro.android.common.extensions.execute
import com.gartatro.android.common.generic.GenericPresenterImpl
import com.gartatro.android.common.generic.GenericView

abstract class ValidateIdentityPresenterImpl<V : GenericView>(
    private val identityValidator: IdentityValidator,
    private val identityInfoRepository: IdentityInfoRepository
) : GenericPresenterImpl<V>(), ValidateIdentityPresenter<V> {

    /**
     * Local validation gates the network call, so invalid input goes to onIdentityNotValid and
     * never reaches the repository.
     */
    override fun submitIdentity(identity: String) = validateIdentity(identity, ::checkIdentityUniqueness)

    protected fun isIdentityValid(identity: String): Boolean = identityValidator.validateIdentity(identity)

    private fun validateIdentity(identity: String, successAction: (String) -> Unit) {
        if (isIdentityValid(identity)) {
            successAction(identity)
        } else {
            onIdentityNotValid(identity)
        }
    }

    private fun checkIdentityUniqueness(identity: String) {
        // Shown before the request starts and hidden again in finally.
        view?.showProgress()

        identityInfoRepository.isIdentityInUse(identity).execute(
            subscriptionContainer = disposables,
            onSuccess = { response ->
                when {
                    // The order matters here: an identity that is not unique is reported as in use
                    // even if it is also banned, deleted or deactivated.
                    response.isNotUnique -> onIdentityInUse(identity)
                    // Any one of these three account flags sends the identity to onIdentityError
                    // instead of onIdentityUnique.
                    response.isBanned || response.isDeleted || response.isDeactivated -> onIdentityError(identity)
                    else -> onIdentityUnique(identity)
                }
            },
            onError = { throwable ->
                handleError(throwable, identity)
            },
            `finally` = { view?.hideProgress() }
        )
    }

    private fun handleError(throwable: Throwable, identity: String) {
        // Only a missing connection has its own hook, and every other failure goes to
        // onIdentityCheckingFailed.
        if (throwable is GartatroException.NoConnectionException) {
            onNoConnectionError()
        } else {
            onIdentityCheckingFailed(identity)
        }
    }

    protected abstract fun onIdentityNotValid(identity: String?)
    protected abstract fun onIdentityValid(identity: String?)
    protected abstract fun onIdentityUnique(identity: String)
    protected abstract fun onIdentityError(identity: String?)
    protected abstract fun onIdentityCheckingFailed(identity: String?)
    protected abstract fun onNoConnectionError()
}
