/*
 * View contract for this screen; it takes all its UI calls from the update-identities flow view.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.add.passwordidentity

import com.gartatro.android.app.features.profile.settings.account.updateidentities.updateidentitiesflow.UpdateIdentitiesFlowView

interface AddPasswordIdentityView: UpdateIdentitiesFlowView
