/*
 * Checks a password against the server by passing the request object as the key, which apiRequest
 * hands straight to PasswordAPI.checkPassword for a Boolean response.
 */
package com.gartatro.android.app.features.password.checkpassword.data

import com.gartatro.android.app.features.password.api.PasswordAPI
import com.gartatro.android.app.features.password.api.models.CheckPasswordRequest
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

/**
 * CheckPasswordRepository for checking password
 */
class CheckPasswordRepository constructor(
    private val service: PasswordAPI
) : SimpleResponseRepository<CheckPasswordRequest, Boolean>() {
    /**
     * Does no local work; the returned Single carries exactly what the API produces.
     */
    override fun apiRequest(key: CheckPasswordRequest): Single<Response<Boolean>> {
        return service.checkPassword(key)
    }
}
