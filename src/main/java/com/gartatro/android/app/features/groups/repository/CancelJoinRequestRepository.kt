package com.gartatro.android.app.features.groups.repository

import io.reactivex.Single

/**
 * Like AddJoinRequestRepository, forceApiRequest defaults to true.
 */
interface CancelJoinRequestRepository {
    /** Cancels a join request that was previously sent for a group by its [key]. */
    fun request(key: String, forceApiRequest: Boolean = true): Single<Unit>
}
