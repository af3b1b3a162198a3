/*
 * Declares loading personal profile data as a Single, with an option to force a network request,
 * and invalidating it.
 */
package com.gartatro.android.app.features.profile.repository

import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1

import io.reactivex.Single

interface PersonalProfileDataRepository {

    fun request(forceApiRequest: Boolean): Single<PersonalProfileDataV1>

    fun invalidate()

}
