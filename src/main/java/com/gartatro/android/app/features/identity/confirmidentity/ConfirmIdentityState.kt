/*
 * Holds the identity being confirmed, its detected type and the launch type, set once per
 * presenter.
 */
package com.gartatro.android.app.features.identity.confirmidentity

import com.gartatro.android.app.features.identity.confirmidentity.models.LaunchType
import com.gartatro.android.app.features.identity.validation.IdentityType

data class ConfirmIdentityState(
    val identity: String,
    val checkIdentityType: IdentityType,
    val launchType: LaunchType
)
