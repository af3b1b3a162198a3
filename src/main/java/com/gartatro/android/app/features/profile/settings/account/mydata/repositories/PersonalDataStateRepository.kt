/*
 * Repository that fetches the current collection state through UserAPI, wrapped in an envelope
 * whose state may be null.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata.repositories

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.app.features.profile.settings.account.mydata.model.PersonalDataCollectingStateResponse
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class PersonalDataStateRepository(
    private val api: UserAPI
) : NoKeyResponseRepository<PersonalDataCollectingStateResponse>(null) {
    /**
     * Request hook for the NoKeyResponseRepository base; it calls the API on each invocation and
     * adds no caching or mapping of its own.
     */
    override fun apiRequest(): Single<Response<PersonalDataCollectingStateResponse>> {
        return api.getPersonalDataState()
    }
}
