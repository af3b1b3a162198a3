package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.enteremail

import com.gartatro.android.app.features.identity.validation.ValidateIdentityPresenter

/**
 * Specializes the shared identity-validation presenter contract to EnterEmailView, adding no
 * methods.
 */
interface EnterEmailPresenter : ValidateIdentityPresenter<EnterEmailView>
