/*
 * Supplies the ActionRepository base with the network call for a password change, passing the
 * request unchanged to UserAPI.changePassword and returning its single Unit response.
 */
package com.gartatro.android.app.features.profile.settings.account.changepassword.repository

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.core.generic.repository.ActionRepository
import com.gartatro.android.core.rest.Response
import io.reactivex.Single

internal class ChangePasswordRepository(private val api: UserAPI) : ActionRepository<ChangePasswordRequest>() {
    override fun apiRequest(key: ChangePasswordRequest): Single<Response<Unit>> {
        return api.changePassword(key)
    }
}
