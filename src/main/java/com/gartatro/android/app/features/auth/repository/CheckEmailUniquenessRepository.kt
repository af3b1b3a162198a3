/*
 * Email-specific identity check contract that keeps IdentityInfoRepository's lookup signature
 * unchanged.
 */
package com.gartatro.android.app.features.auth.repository

import io.reactivex.Single

interface CheckEmailUniquenessRepository : IdentityInfoRepository {
    override fun isIdentityInUse(identity: String): Single<UserIdentityData>
}
