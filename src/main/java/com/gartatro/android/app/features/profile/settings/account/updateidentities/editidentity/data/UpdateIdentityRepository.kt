/*
 * Backs identity updates with a network call. apiRequest passes each UpdateIdentityRequest
 * unchanged to IdentityAPI.updatePasswordIdentity and returns its Single of a Unit response,
 * leaving request handling to the ActionRepository base.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.editidentity.data

import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.api.models.UpdateIdentityRequest
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

class UpdateIdentityRepository(
    private val service: IdentityAPI
) : ActionRepository<UpdateIdentityRequest>() {

    override fun apiRequest(key: UpdateIdentityRequest): Single<Response<Unit>> {
        return service.updatePasswordIdentity(key)
    }
}
