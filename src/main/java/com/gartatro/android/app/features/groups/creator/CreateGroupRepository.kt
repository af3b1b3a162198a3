/*
 * Sends a create-group query and returns the new group's key in the response.
 */
package com.gartatro.android.app.features.groups.creator

import com.gartatro.android.app.features.groups.groupmembers.domain.CreateGroupQuery

import io.reactivex.Single

interface CreateGroupRepository {

    fun request(key: CreateGroupQuery, forceApiRequest: Boolean = false): Single<CreateGroupResponse>
}
