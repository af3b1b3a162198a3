/*
 * Contract for cancelling group invites; forceApiRequest defaults to true here.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.features.groups.groupmembers.domain.CancelInvitesQuery

import io.reactivex.Single

interface CancelInvitesRepository {
    fun request(
        key: CancelInvitesQuery,
        forceApiRequest: Boolean = true
    ): Single<Unit>
}
