package com.gartatro.android.app.features.groups.repository

import io.reactivex.Single

/**
 * Unlike the profile fetch, forceApiRequest defaults to true here.
 */
interface AddJoinRequestRepository {
    /** Sends a join request to a group by its [key]. */
    fun request(key: String, forceApiRequest: Boolean = true): Single<Unit>
}
