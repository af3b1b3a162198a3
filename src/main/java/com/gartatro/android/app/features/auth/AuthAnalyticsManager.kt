/*
 * Declares analytics hooks for the registration flow. Each tracked step, from start through
 * verification, username and age confirmation or decline to success, takes the identity type being
 * registered. Three separate methods set an invited-by value, identify a user by key, or clear
 * that identity.
 */
package com.gartatro.android.app.features.auth

import com.gartatro.android.app.features.auth.api.models.RegistrationIdentityType

interface AuthAnalyticsManager {
	fun trackOpenVerificationScreenAction(identityType: RegistrationIdentityType)
	fun trackOpenUserNameAndPasswordScreenAction(identityType: RegistrationIdentityType)
	fun trackOpenUsernameScreenAction(identityType: RegistrationIdentityType)
	fun trackRequestAgeConfirmationScreenAction(identityType: RegistrationIdentityType)
	fun trackAgeConfirmedAction(identityType: RegistrationIdentityType)
	fun trackAgeDeclinedAction(identityType: RegistrationIdentityType)
	fun trackRegistrationStartAction(identityType: RegistrationIdentityType)
	fun trackRegistrationSuccessAction(identityType: RegistrationIdentityType)


	fun setInvitedByParam(invitedBy: String)
	fun identifyUser(userKey: String)
	fun clearIdentity()
}
