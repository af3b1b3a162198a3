/*
 * Forwards authentication and sign-up analytics to the injected AnalyticsManager, which is this
 * class's only state. Identify, clear-identity and invite calls pass straight through. Each
 * registration-step method hands its identity type and a SignupEvents builder reference to
 * trackSignupEvent. That helper maps the type to a SignupEventParamValue, builds the Trackable
 * with it and tracks the result.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.analytics.AnalyticsManager
import com.gartatro.android.analytics.events.SignupEventParamValue
import com.gartatro.android.analytics.events.SignupEvents
import com.gartatro.android.analytics.events.Trackable
import com.gartatro.android.analytics.params.InviteParams
import com.gartatro.android.app.features.auth.api.models.RegistrationIdentityType
import javax.inject.Inject

class AuthAnalyticsManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : AuthAnalyticsManager {

    override fun identifyUser(userKey: String) {
        analyticsManager.identifyUser(userKey)
    }

    override fun clearIdentity() {
        analyticsManager.clearUserIdentity()
    }

    /**
     * Wraps the raw invitedBy value with InviteParams.invitedBy and sets it as a parameter; it is
     * not tracked as an event.
     */
    override fun setInvitedByParam(invitedBy: String) {
        analyticsManager.setParameter(InviteParams.invitedBy(invitedBy))
    }

    /**
     * Each track method differs only in the SignupEvents builder it passes; the identity type
     * alone selects the parameter value.
     */
    override fun trackRegistrationStartAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupStartEvent)
    }

    override fun trackRegistrationSuccessAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupSuccessEvent)
    }

    override fun trackOpenUsernameScreenAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupOpenUsernameScreenEvent)
    }

    override fun trackRequestAgeConfirmationScreenAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupRequestAgeConfirmationEvent)
    }

    override fun trackAgeConfirmedAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupAgeConfirmedEvent)
    }

    override fun trackAgeDeclinedAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupAgeDeclinedEvent)
    }

    override fun trackOpenUserNameAndPasswordScreenAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupOpenUsernameAndPasswordScreenEvent)
    }

    override fun trackOpenVerificationScreenAction(identityType: RegistrationIdentityType) {
        trackSignupEvent(identityType, SignupEvents::signupOpenVerificationScreenEvent)
    }

    /**
     * The builder receives the mapped parameter, so one path serves every sign-up event. For
     * example, trackAgeDeclinedAction(REGISTRATION_PHONE_NUMBER) maps to PHONE and tracks
     * signupAgeDeclinedEvent(PHONE).
     */
    private fun trackSignupEvent(
        identityType: RegistrationIdentityType,
        signupEventBuilder: (SignupEventParamValue) -> Trackable
    ) {
        val signupEventParam = getSignupEventParam(identityType)
        analyticsManager.track(signupEventBuilder(signupEventParam))
    }

    /**
     * This `when` is an expression with no else branch, so it must cover every
     * RegistrationIdentityType; a newly added type will not compile until it is mapped here.
     */
    private fun getSignupEventParam(identityType: RegistrationIdentityType): SignupEventParamValue =
        when (identityType) {
            RegistrationIdentityType.REGISTRATION_EMAIL -> SignupEventParamValue.EMAIL

            RegistrationIdentityType.REGISTRATION_PHONE_NUMBER -> SignupEventParamValue.PHONE

            RegistrationIdentityType.REGISTRATION_FACEBOOK -> SignupEventParamValue.FB

            RegistrationIdentityType.REGISTRATION_GOOGLE -> SignupEventParamValue.GOOG

            RegistrationIdentityType.REGISTRATION_VK -> SignupEventParamValue.VK
        }
}
