/*
 * Checks whether a mobile number is already in use through the RPC phone uniqueness endpoint. It
 * mirrors the email check: the same null base-class argument, the same request call and the same
 * mapping of UserStateInfoV1 into UserIdentityData.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.api.models.UserStateInfoV1
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

import io.reactivex.Single

import javax.inject.Inject

internal class CheckMobilePhoneUniquenessRepositoryImpl @Inject constructor(private val service: AuthRPCAPI) : SimpleResponseRepository<String, UserStateInfoV1>(null), CheckMobilePhoneUniquenessRepository {
    override fun apiRequest(key: String): Single<Response<UserStateInfoV1>> = service.checkMobileNumberUniqueness(key)
    /**
     * The identity string is passed through as-is, so any formatting of the number has to happen
     * before this call.
     */
    override fun isIdentityInUse(identity: String): Single<UserIdentityData> = this.request(identity).map { it.mapToUserIdentityData() }
}
