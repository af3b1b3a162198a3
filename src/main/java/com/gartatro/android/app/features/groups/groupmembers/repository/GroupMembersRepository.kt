/*
 * Contract for loading a group's members page by page for a search query as an Rx Single, plus
 * per-query cache invalidation and a next-page check.
 */
package com.gartatro.android.app.features.groups.groupmembers.repository

import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMember
import com.gartatro.android.app.features.groups.groupmembers.domain.GroupMembersSearchQuery

import io.reactivex.Single

interface GroupMembersRepository {

    fun request(query: GroupMembersSearchQuery, forceApiRequest: Boolean):
            Single<List<GroupMember>>

    fun invalidateCache(query: GroupMembersSearchQuery)
    fun nextPageAvailable(query: GroupMembersSearchQuery): Boolean
}
