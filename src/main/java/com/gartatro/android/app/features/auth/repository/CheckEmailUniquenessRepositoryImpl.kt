/*
 * Checks whether an email is already in use by calling the RPC email uniqueness endpoint. The
 * UserStateInfoV1 it returns is then converted into UserIdentityData.
 */
package com.gartatro.android.app.features.auth.repository

import com.gartatro.android.app.features.auth.api.AuthRPCAPI
import com.gartatro.android.app.features.auth.api.models.UserStateInfoV1
import com.gartatro.android.core.rest.Response
import com.gartatro.android.core.generic.repository.SimpleResponseRepository

import io.reactivex.Single

import javax.inject.Inject

/**
 * The base repository is built with null here, while the OAuth repositories use its no-argument
 * constructor.
 */
internal class CheckEmailUniquenessRepositoryImpl @Inject constructor(
        private val service: AuthRPCAPI) : SimpleResponseRepository<String, UserStateInfoV1>(null), CheckEmailUniquenessRepository {

    override fun apiRequest(key: String): Single<Response<UserStateInfoV1>> = service.checkEmailUniqueness(key)

    /**
     * request comes from the base repository, and the map step turns the raw state into banned,
     * deactivated, deleted and exists flags.
     */
    override fun isIdentityInUse(identity: String): Single<UserIdentityData> = this.request(identity).map { it.mapToUserIdentityData() }
}
