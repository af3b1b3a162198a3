/*
 * Contract for the account-deletion call, which emits a single server response.
 */
package com.gartatro.android.app.features.profile.settings.account.deleteaccount

import com.gartatro.android.core.rest.Response

import io.reactivex.Single

interface DeleteUserRepository {
    fun request(): Single<Response<Unit>>
}
