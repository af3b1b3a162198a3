/*
 * Sends a confirmation code by passing the prepared request object, unchanged, to the identity
 * API. The request already holds the identity, the proof-of-work string and the optional device
 * id, so nothing is mapped here. The base repository's type arguments tie the key to
 * SendConformationCodedRequest and the result to SendConformationCodedResponse.
 */
package com.gartatro.android.app.features.auth.pow.repository

import com.gartatro.android.app.features.auth.pow.models.SendConformationCodedRequest
import com.gartatro.android.app.features.auth.pow.models.SendConformationCodedResponse
import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

internal class SendIdentityConfirmationRepository(private val api: IdentityAPI) : SimpleResponseRepository<SendConformationCodedRequest, SendConformationCodedResponse>() {
    override fun apiRequest(key: SendConformationCodedRequest): Single<Response<SendConformationCodedResponse>> = api.sendConfirmationCoded(key)
}
