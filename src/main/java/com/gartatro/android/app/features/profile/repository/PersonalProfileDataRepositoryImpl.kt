/*
 * Supplies personal profile data by inheriting request and invalidate from NoKeyResponseRepository
 * and providing only the network call. The interface members are satisfied by those inherited
 * ones.
 */
package com.gartatro.android.app.features.profile.repository

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.model.PersonalProfileDataV1
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

import javax.inject.Inject

class PersonalProfileDataRepositoryImpl
@Inject constructor(
    private val service: UserAPI) : PersonalProfileDataRepository, NoKeyResponseRepository<PersonalProfileDataV1>() {

    // Takes no key, so every call goes to the same personalProfileData endpoint.
    override fun apiRequest(): Single<Response<PersonalProfileDataV1>> {
        return service.personalProfileData()
    }

}
