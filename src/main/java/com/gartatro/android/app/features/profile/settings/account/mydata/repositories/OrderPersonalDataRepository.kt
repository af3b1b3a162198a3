/*
 * Repository that sends the order-personal-data request through UserAPI; the reply has no body, so
 * its payload type is Unit.
 */
package com.gartatro.android.app.features.profile.settings.account.mydata.repositories

import com.gartatro.android.app.features.profile.api.UserAPI
import com.gartatro.android.core.generic.repository.NoKeyResponseRepository
import com.gartatro.android.core.rest.Response

import io.reactivex.Single

class OrderPersonalDataRepository(
    private val api: UserAPI
) : NoKeyResponseRepository<Unit>(null) {
    override fun apiRequest(): Single<Response<Unit>> {
        return api.orderPersonalData()
    }
}
