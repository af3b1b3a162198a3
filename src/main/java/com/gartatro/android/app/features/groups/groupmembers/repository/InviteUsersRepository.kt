/*
 * Contract for inviting users to a group; forceApiRequest defaults to true, and the result carries
 * no value.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.features.groups.groupmembers.domain.InviteUsersQuery

import io.reactivex.Single

interface InviteUsersRepository {

    fun request(key: InviteUsersQuery, forceApiRequest: Boolean = true): Single<Unit>

}
