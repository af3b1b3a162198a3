/*
 * Supplies the identity API call that fetches the user's identity list as the apiRequest of a
 * keyless response repository, so no key or parameter shapes the call.
 */
package com.gartatro.android.app.features.profile.settings.account.data

import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.api.models.UserIdentity
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class GetIdentitiesRepository(private val service: IdentityAPI) : NoKeyResponseRepository<List<UserIdentity>>() {

    override fun apiRequest(): Single<Response<List<UserIdentity>>> {
        return service.getUserIdentities()
    }
}
