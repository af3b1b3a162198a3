/*
 * Paged lookup of users who may be invited to a group, keyed by a search query.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMembersSearchQuery
import com.gartatro.android.app.features.groups.groupmembers.domain.PotentialUserGroupMember

import io.reactivex.Single

interface GetUsersToInviteRepository {
    /**
     * forceApiRequest defaults to false here, unlike the cancel-invites contract.
     */
    fun request(
        key: GroupMembersSearchQuery,
        forceApiRequest: Boolean = false
    ): Single<List<PotentialUserGroupMember>>

    /**
     * Takes the same key as request, so paging state is tracked per query.
     */
    fun nextPageAvailable(key: GroupMembersSearchQuery): Boolean

    fun invalidateCache(key: GroupMembersSearchQuery)
}
