/*
 * Declares the leave-group request, which emits a single Unit once the request succeeds.
 */
package com.gartatro.android.app.features.home.channels.channelactions.repository.group

import io.reactivex.Single

interface LeaveGroupRepository {

    fun request(query: String, forceApiRequest: Boolean): Single<Unit>

}
