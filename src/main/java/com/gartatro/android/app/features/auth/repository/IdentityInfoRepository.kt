package com.gartatro.android.app.features.auth.repository

import io.reactivex.Single

/**
 * Looks up an identity's owner; result flags are described by UserIdentityData.
 */
interface IdentityInfoRepository {

    /**
     * Check whether specified [identity] is in use by any profile
     *
     * @return Either user identity data or error
     */
    fun isIdentityInUse(identity: String): Single<UserIdentityData>
}
