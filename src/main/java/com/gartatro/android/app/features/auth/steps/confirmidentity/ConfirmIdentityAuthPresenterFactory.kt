/*
 * Creates a presenter bound to the identity being confirmed.
 */
package com.gartatro.android.app.features.auth.steps.confirmidentity

interface ConfirmIdentityAuthPresenterFactory {
    fun create(identity: String): ConfirmIdentityAuthPresenter
}
