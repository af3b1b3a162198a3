/*
 * Sends a password reset request through the password API, using the request object as the
 * repository key and expecting a response with no body.
 */
package com.gartatro.android.app.features.password.resetpassword.data

import com.gartatro.android.app.features.password.api.PasswordAPI
import com.gartatro.android.app.features.password.api.models.ResetPasswordRequest
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.EmptyResponse
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

internal class ResetPasswordRepository(
    private val passwordAPI: PasswordAPI
) : SimpleResponseRepository<ResetPasswordRequest, EmptyResponse>() {

    override fun apiRequest(key: ResetPasswordRequest): Single<Response<EmptyResponse>> {
        // The key is passed through unchanged as the reset request.
        return passwordAPI.resetPassword(resetPasswordRequest = key)
    }
}
