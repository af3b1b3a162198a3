/*
 * Contract for reading the privacy policy status and accepting the policy, each delivered as a
 * single Rx result.
 */
package com.gartatro.android.app.features.termsandconditions.repository

import com.gartatro.android.app.features.termsandconditions.api.model.PrivacyPolicyStatus
import io.reactivex.Single

interface PrivacyPolicyRepository {

    fun getStatus(): Single<PrivacyPolicyStatus>

    fun acceptPolicy(): Single<Unit>
}
