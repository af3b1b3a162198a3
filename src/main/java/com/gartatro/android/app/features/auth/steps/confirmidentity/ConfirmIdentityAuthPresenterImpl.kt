/*
 * Drives the confirmation step for one identity. It shows the confirmation screen on attach, and
 * once a token arrives it routes by identity type, records analytics and closes the view.
 */
package com.gartatro.android.app.features.auth.steps.confirmidentity

import com.gartatro.android.app.features.auth.AuthAnalyticsManager
import com.gartatro.android.app.features.auth.toRegistrationIdentityType
import com.gartatro.android.app.features.identity.validation.IdentityType
import com.gartatro.android.common.generic.GenericPresenterImpl

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ConfirmIdentityAuthPresenterImpl @AssistedInject constructor(
    @Assisted private val identity: String,
    private val authAnalyticsManager: AuthAnalyticsManager
) : GenericPresenterImpl<ConfirmIdentityAuthView>(),
    ConfirmIdentityAuthPresenter {

    override fun attach(view: ConfirmIdentityAuthView) {
        super.attach(view)
        // The base attach runs first so the view is stored before it is asked to show the screen.
        view.showConfirmIdentityScreen(identity)
    }

    /**
     * EMAIL opens the email user data screen and PHONE_NUMBER the phone one, each with the
     * original identity and the new token. Any other type opens nothing, but analytics is still
     * tracked and the view still exits.
     */
    override fun onIdentityConfirmed(token: String, identityType: IdentityType) {
        when (identityType) {
            IdentityType.EMAIL -> {
                view?.showSignUpWithEmailUserDataView(identity, token)
            }

            IdentityType.PHONE_NUMBER -> {
                view?.showSignUpWithPhoneNumberUserDataView(identity, token)
            }
            else -> { // DO NOTHING
            }
        }
        authAnalyticsManager.trackOpenUserNameAndPasswordScreenAction(
            identityType.toRegistrationIdentityType()
        )
        view?.exit()
    }

    /**
     * Dagger generates this factory and passes the identity as the assisted argument, while the
     * analytics manager is injected.
     */
    @AssistedFactory
    interface Factory : ConfirmIdentityAuthPresenterFactory {
        override fun create(identity: String): ConfirmIdentityAuthPresenterImpl
    }

}
