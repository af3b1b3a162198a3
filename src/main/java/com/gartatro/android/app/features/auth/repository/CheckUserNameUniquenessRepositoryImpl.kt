/*
 * Checks whether a username is already taken through the RPC username uniqueness endpoint. The
 * returned UserStateInfoV1 becomes UserIdentityData through the shared mapping function. Its
 * structure matches the email and phone checks except for the extra request argument below.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.api.models.UserStateInfoV1
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

internal class CheckUserNameUniquenessRepositoryImpl @Inject constructor(private val service: AuthRPCAPI) : SimpleResponseRepository<String, UserStateInfoV1>(null), CheckUserNameUniquenessRepository {
    override fun apiRequest(key: String): Single<Response<UserStateInfoV1>> = service.checkUsernameUniqueness(key)
    /**
     * Passes true as a second argument to the base request method, an argument that the email and
     * phone checks leave out.
     */
    override fun isIdentityInUse(identity: String): Single<UserIdentityData> = this.request(identity, true).map { it.mapToUserIdentityData() }
}
