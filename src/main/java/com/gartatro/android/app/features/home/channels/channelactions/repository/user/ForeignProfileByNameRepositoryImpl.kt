/*
 * Loads another user's profile by user name, wrapping the key in a ForeignProfileByUserNameRequest
 * for the user API. request is inherited from SimpleResponseRepository and meets the interface.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.user

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileByUserNameRequest
import com.gartatro.android.app.features.profile.foreignprofile.model.ForeignProfileData
import com.gartatro.android.core.generic.repository.SimpleResponseRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single
import javax.inject.Inject

class ForeignProfileByNameRepositoryImpl @Inject constructor(
    private val service: UserAPI
) : SimpleResponseRepository<String, ForeignProfileData>(), ForeignProfileByNameRepository {

    /**
     * Public so that it meets the interface's apiRequest. Each call builds a fresh request object
     * from the name.
     */
    public override fun apiRequest(key: String): Single<Response<ForeignProfileData>> {
        return service.foreignProfileByName(ForeignProfileByUserNameRequest(key))
    }

}
