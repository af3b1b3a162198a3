/*
 * Sends an identity confirmation code request through IdentityAPI and returns its reply, letting
 * the generic SimpleResponseRepository base handle everything around that single call.
 */
package com.gartatro.android.app.features.identity.confirmidentity.data

import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.api.models.IdentityCodeConfirmationRequest
import com.gartatro.android.app.features.identity.api.models.IdentityCodeConfirmationResponse
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class IdentityCodeConfirmationRepository constructor(
    private val service: IdentityAPI
) : SimpleResponseRepository<IdentityCodeConfirmationRequest, IdentityCodeConfirmationResponse>() {

    /**
     * The request object itself serves as the key, and verifyConfirmationCode receives it
     * unchanged.
     */
    override fun apiRequest(key: IdentityCodeConfirmationRequest): Single<Response<IdentityCodeConfirmationResponse>> {
        return service.verifyConfirmationCode(key)
    }
}
