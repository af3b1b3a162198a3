/*
 * Creates a username presenter bound to a given set of registration params.
 */
package com.gartatro.android.app.features.auth.steps.username.content

interface UserNameContentPresenterFactory {

    fun create(params: RegistrationParams): UserNameContentPresenter
}
