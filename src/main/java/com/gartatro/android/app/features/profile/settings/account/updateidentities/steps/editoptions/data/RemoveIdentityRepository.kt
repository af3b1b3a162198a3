/*
 * Plugs the identity service into ActionRepository: its single override, apiRequest, passes the
 * DeleteIdentityRequest key unchanged to deletePasswordIdentity and returns that Single of
 * Response<Unit>.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.steps.editoptions.data

import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.api.models.DeleteIdentityRequest
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class RemoveIdentityRepository(val service: IdentityAPI) :
    ActionRepository<DeleteIdentityRequest>() {

    override fun apiRequest(key: DeleteIdentityRequest): Single<Response<Unit>> {
        return service.deletePasswordIdentity(key)
    }
}
