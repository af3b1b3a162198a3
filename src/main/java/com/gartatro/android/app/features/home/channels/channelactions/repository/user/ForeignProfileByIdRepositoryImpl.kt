/*
 * Loads another user's profile by id. The key string is wrapped in a ForeignProfileByIdRequest and
 * sent to the user API, while request comes from SimpleResponseRepository.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileByIdRequest
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class ForeignProfileByIdRepositoryImpl @Inject constructor(
    private val service: UserAPI
) : SimpleResponseRepository<String, ForeignProfileData>(), ForeignProfileByIdRepository {

    /**
     * Declared public so that it meets the interface's apiRequest and callers can get the raw
     * Response directly.
     */
    public override fun apiRequest(key: String): Single<Response<ForeignProfileData>> {
        return service.foreignProfileById(ForeignProfileByIdRequest(key))
    }
}
