/*
 * Implements the privacy policy contract by wrapping each API call in its own
 * NoKeyResponseRepository. The wrapper's apiRequest returns Single<Response<T>>, and request hands
 * callers the bare Single<T>. Both public methods only delegate to their wrapper.
 */
package com.gartatro.android.app.features.termsandconditions.repository

import com.gartatro.android.app.features.termsandconditions.api.PrivacyPolicyAPI
import com.gartatro.android.app.features.termsandconditions.api.model.PrivacyPolicyStatus
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class PrivacyPolicyRepositoryImpl @Inject constructor(
        private val api: PrivacyPolicyAPI) : PrivacyPolicyRepository {

    private val getStatusRepository = object : NoKeyResponseRepository<PrivacyPolicyStatus>() {
        override fun apiRequest(): Single<Response<PrivacyPolicyStatus>> = api.getStatus()
    }

    private val acceptPolicyRepository = object : NoKeyResponseRepository<Unit>() {
        override fun apiRequest(): Single<Response<Unit>> = api.acceptPrivacyPolicy()
    }

    /**
     * Both methods pass forceApiRequest = true. Changing it in just one would make status reads
     * follow a different request policy from acceptance.
     */
    override fun getStatus(): Single<PrivacyPolicyStatus> = getStatusRepository.request(forceApiRequest = true)

    override fun acceptPolicy(): Single<Unit> = acceptPolicyRepository.request(forceApiRequest = true)
}
