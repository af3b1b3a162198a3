/*
 * Immutable holder for an account's email, phone number and list of user identities; every field
 * defaults to null.
 */
package com.gartatro.android.app.features.profile.settings.account

import com.gartatro.android.app.features.identity.api.models.UserIdentity

internal data class AccountIdentitiesState(
    val email: String? = null,
    val phoneNumber: String? = null,
    val socialIdentities: List<UserIdentity>? = null
)
