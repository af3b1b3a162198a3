/*
 * Action repository for adding an identity. Its apiRequest turns an AddIdentityRequest straight
 * into IdentityAPI's addPasswordIdentity call, with a Unit response body.
 */
package com.gartatro.android.app.features.profile.settings.account.updateidentities.data

import com.gartatro.android.app.features.identity.api.IdentityAPI
import com.gartatro.android.app.features.identity.api.models.AddIdentityRequest
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

internal class AddIdentityRepository(private val service: IdentityAPI) : ActionRepository<AddIdentityRequest>() {

    override fun apiRequest(key: AddIdentityRequest): Single<Response<Unit>> = service.addPasswordIdentity(key)
}
