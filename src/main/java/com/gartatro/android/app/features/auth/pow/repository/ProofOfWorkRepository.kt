/*
 * Fetches a proof-of-work reply for a string key by wrapping the key in a request body and calling
 * the auth API. The class only supplies the network call, and the generic base repository takes
 * care of the rest.
 */
package com.gartatro.android.app.features.auth.pow.repository

import com.gartatro.android.app.features.auth.AuthAPI
import com.gartatro.android.app.features.auth.pow.models.ProofOfWorkRequestBody
import com.gartatro.android.app.features.auth.pow.models.ProofOfWorkResponse
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

internal class ProofOfWorkRepository(private val api: AuthAPI) : SimpleResponseRepository<String, ProofOfWorkResponse>() {

    /**
     * Each call builds a new ProofOfWorkRequestBody, and the key becomes its data field.
     */
    override fun apiRequest(key: String): Single<Response<ProofOfWorkResponse>> = api.proofOwWork(ProofOfWorkRequestBody(key))
}
